/*
 * Base for a binding that exposes a RoundFrameLayout and holds an ExhibitionPartGoodsLastModel
 * plus its item event listener for a concrete subclass to bind to its views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class ExhibitionPartGoodsLastBaseBinding extends ViewDataBinding {

    public final RoundFrameLayout frameLayout;

    protected ExhibitionPartGoodsLastModel mModel;
    protected ExhibitionPartGoodsLastModel.OnItemEventListener mListener;

    protected ExhibitionPartGoodsLastBaseBinding(Object obj, View root, int localFieldCount, ImageView ivCover, RoundFrameLayout frameLayout) {
        super(obj, root, localFieldCount);
        // frameLayout is public, so callers can reach the container directly through the binding.
        this.frameLayout = frameLayout;
    }
}
