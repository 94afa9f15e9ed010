/*
 * Abstract binding for the order confirmation screen that exposes its RecyclerView and holds a
 * ConfirmActions listener and an OrderConfirmViewModel in protected fields. It declares abstract
 * setters for both, so subclasses implement how each one is bound.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.order.ui.confirm.OrderConfirmFragment;
import com.lorsato.salmon.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmBinding2 extends ViewDataBinding {
    protected OrderConfirmFragment.ConfirmActions listener;
    protected OrderConfirmViewModel viewModel;

    public final RecyclerView recyclerView;

    protected OrderConfirmBinding2(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(OrderConfirmFragment.ConfirmActions listener);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);

}
