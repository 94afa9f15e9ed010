/*
 * Holds two bindable variables for a certificate row, its model and its event listener, which
 * subclasses read when they bind the layout; no views are declared.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailCertificateVhModel;

public abstract class DetailCertificateVhBinding extends ViewDataBinding {

    @Bindable
    protected DetailCertificateVhModel vhModel;

    @Bindable
    protected DetailCertificateVhModel.OnItemEventListener itemEventListener;

    protected DetailCertificateVhBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
