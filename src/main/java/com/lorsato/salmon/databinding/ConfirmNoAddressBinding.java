/*
 * Abstract binding over a root view with no exposed child views; its only state is a nullable item
 * listener slot, which a concrete subclass assigns and reads.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmNoAddressVhModel;

public abstract class ConfirmNoAddressBinding extends ViewDataBinding {
    @Nullable
    protected ConfirmNoAddressVhModel.OnItemEventListener mItemListener;

    protected ConfirmNoAddressBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
