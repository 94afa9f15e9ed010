/*
 * Abstract binding for an invalid-goods row in the shopping cart. It keeps a
 * ShoppingCartInvalidGoodsVhModel for subclasses and publicly exposes an icon ImageView and a
 * LinearLayout passed in by the subclass constructor.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidGoodsVhModel;

public abstract class ShoppingCartInvalidGoodsBaseBinding extends ViewDataBinding {

    protected ShoppingCartInvalidGoodsVhModel model;
    public final ImageView iconView;
    public final LinearLayout layoutView;

    protected ShoppingCartInvalidGoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout layoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.layoutView = layoutView;
    }

}
