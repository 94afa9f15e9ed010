/*
 * Abstract binding for a goods tile in an exhibition section. It keeps the
 * ExhibitionPartGoodsModel and its item event listener for subclasses. It also publicly exposes
 * the image, its RoundFrameLayout frame, and the price and name texts, all handed in by the
 * subclass constructor.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.ExhibitionPartGoodsModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class ExhibitionPartGoodsBaseBinding extends ViewDataBinding {

    protected ExhibitionPartGoodsModel.OnItemEventListener eventListener;
    protected ExhibitionPartGoodsModel model;
    public final ImageView goodsImage;
    public final RoundFrameLayout goodsFrame;
    public final TextView priceText;
    public final TextView nameText;

    protected ExhibitionPartGoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goodsImage
        , RoundFrameLayout goodsFrame
        , TextView priceText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.goodsFrame = goodsFrame;
        this.priceText = priceText;
        this.nameText = nameText;
    }

}
