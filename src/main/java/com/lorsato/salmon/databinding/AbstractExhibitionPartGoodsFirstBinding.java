/*
 * Abstract data-binding base for the first goods item of an exhibition section. It keeps the icon,
 * price and title views and the RoundFrameLayout item container, and holds the model and listener
 * that a subclass sets and binds.
 */
package com.lorsato.salmon.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsFirstModel;

public abstract class AbstractExhibitionPartGoodsFirstBinding extends ViewDataBinding {

    protected ExhibitionPartGoodsFirstModel.OnItemEventListener listener;

    protected ExhibitionPartGoodsFirstModel model;

    /**
     * ExhibitionPartGoodsFirstBinding passes these views cast from its bindings array: icon from
     * slot 1, item layout from 0, price from 4 and title from 3.
     */
    protected AbstractExhibitionPartGoodsFirstBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView goodsIcon, com.lorsato.salmon.widget.RoundFrameLayout itemLayout, android.widget.TextView goodsPrice, android.widget.TextView goodsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.goodsIcon = goodsIcon;
        this.itemLayout = itemLayout;
        this.goodsPrice = goodsPrice;
        this.goodsTitle = goodsTitle;
    }

    public final android.widget.ImageView goodsIcon;
    public final com.lorsato.salmon.widget.RoundFrameLayout itemLayout;
    public final android.widget.TextView goodsPrice;
    public final android.widget.TextView goodsTitle;
}
