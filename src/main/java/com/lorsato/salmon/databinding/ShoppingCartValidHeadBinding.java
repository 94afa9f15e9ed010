/*
 * Abstract binding that exposes a container LinearLayout and a title TextView, with nullable slots
 * for an item model and its event listener that a concrete subclass fills and binds.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel;

public abstract class ShoppingCartValidHeadBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView titleText;
    @Nullable
    protected ShoppingCartValidHeadVhModel.OnItemEventListener mItemListener;
    @Nullable
    protected ShoppingCartValidHeadVhModel mItem;

    /**
     * Subclasses pass the container first, then the title text.
     */
    protected ShoppingCartValidHeadBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

}
