/*
 * Abstract base for bindings that hold a DetailSkuTipVhModel item and its event listener in
 * protected fields for subclasses to use.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel;

public abstract class DetailSkuTipBaseBinding extends ViewDataBinding {
    protected DetailSkuTipVhModel skuTipItem;
    protected DetailSkuTipVhModel.OnItemEventListener skuTipListener;
    protected DetailSkuTipBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
