/*
 * Abstract binding for an ExhibitionPartGoodsLastModel cell that exposes its RoundFrameLayout and
 * holds the model and its item event listener in protected fields, which subclasses can read and
 * set.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.ExhibitionPartGoodsLastModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class ExhibitionPartGoodsLastBinding extends ViewDataBinding {

    protected ExhibitionPartGoodsLastModel.OnItemEventListener listener;
    protected ExhibitionPartGoodsLastModel model;

    /**
     * Only the rounded frame is kept; the constructor stores no other view.
     */
    public final RoundFrameLayout roundLayout;

    protected ExhibitionPartGoodsLastBinding(Object bindingComponent, View root, int localFieldCount,
                                             ImageView imgv,
                                             RoundFrameLayout roundLayout) {
        super(bindingComponent, root, localFieldCount);
        this.roundLayout = roundLayout;
    }
}
