/*
 * Abstract binding for the header of the invalid goods section that exposes its title TextView and
 * holds a ShoppingCartInvalidHeadVhModel and its item event listener in protected fields, which
 * subclasses can read and set.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidHeadVhModel;

public abstract class ShoppingCartInvalidHeadBinding2 extends ViewDataBinding {
    protected ShoppingCartInvalidHeadVhModel.OnItemEventListener listener;
    protected ShoppingCartInvalidHeadVhModel vm;

    public final TextView titleView;

    protected ShoppingCartInvalidHeadBinding2(Object bindingComponent, View root, int localFieldCount,
                                              TextView tv_title) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = tv_title;
    }

}
