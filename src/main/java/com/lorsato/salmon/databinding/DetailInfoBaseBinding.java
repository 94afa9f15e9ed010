/*
 * Abstract binding for a goods detail info block. It keeps the DetailInfoVhModel and its item
 * event listener for subclasses, and publicly exposes the original-price and end-time text views
 * that the subclass constructor passes in.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailInfoVhModel;

public abstract class DetailInfoBaseBinding extends ViewDataBinding {

    protected DetailInfoVhModel model;
    protected DetailInfoVhModel.OnItemEventListener eventListener;
    public final TextView originPriceText;
    public final TextView endTimeText;

    protected DetailInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView originPriceText
        , TextView endTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originPriceText = originPriceText;
        this.endTimeText = endTimeText;
    }

}
