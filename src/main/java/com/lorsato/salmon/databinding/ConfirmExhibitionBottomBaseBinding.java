/*
 * Base for a binding that holds a ConfirmExhibitionBottomVhModel in a protected field, for a
 * concrete subclass to read and bind to its views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmExhibitionBottomVhModel;

public abstract class ConfirmExhibitionBottomBaseBinding extends ViewDataBinding {

    protected ConfirmExhibitionBottomVhModel mViewModel;

    protected ConfirmExhibitionBottomBaseBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }
}
