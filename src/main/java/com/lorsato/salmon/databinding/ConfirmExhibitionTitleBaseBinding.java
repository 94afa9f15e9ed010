/*
 * Abstract binding that only holds a ConfirmExhibitionTitleVhModel for subclasses to read; it
 * exposes no views and declares no setter for the model.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmExhibitionTitleVhModel;

public abstract class ConfirmExhibitionTitleBaseBinding extends ViewDataBinding {

    protected ConfirmExhibitionTitleVhModel model;

    protected ConfirmExhibitionTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
