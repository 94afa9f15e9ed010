/*
 * Base for the shopping cart binding. It exposes the bottom bars, refresh layout, list, and the
 * total and checkout TextViews as public fields. It declares setters for a ShoppingCartViewModel
 * and a ShoppingCartFragment.EventListener, which concrete subclasses implement; the protected
 * mViewModel and mHandler fields are available to them.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.shoppingcart.ui.ShoppingCartFragment;
import com.lorsato.salmon.shoppingcart.viewmodel.ShoppingCartViewModel;
import com.lorsato.widget.JLFitView;

public abstract class ShoppingCartBaseBinding extends ViewDataBinding {


    public final LinearLayout llBottom;
    public final LinearLayout bottomLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView tvTotal;
    public final TextView tvCheckout;

    protected ShoppingCartViewModel mViewModel;

    protected ShoppingCartFragment.EventListener mHandler;

    protected ShoppingCartBaseBinding(Object obj, View root, int localFieldCount, ImageView ivBack, View divider, LinearLayout llBottom, LinearLayout llBottom2,
                                      RelativeLayout titleLayout, SmartRefreshLayout refreshLayout, RelativeLayout bottomLayout, RecyclerView recyclerView,
                                      JLFitView fitView, TextView tvTotal, TextView tvAll, TextView tvCheckout) {
        super(obj, root, localFieldCount);
        this.llBottom = llBottom;
        // The llBottom2 argument is stored as bottomLayout, so callers must follow the
        // constructor's parameter order rather than the field names.
        this.bottomLayout = llBottom2;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvTotal = tvTotal;
        this.tvCheckout = tvCheckout;
    }

    /**
     * Declared abstract so callers can set the view model and handler through this base type.
     */
    public abstract void setViewModel(ShoppingCartViewModel viewModel);

    public abstract void setHandler(ShoppingCartFragment.EventListener eventListener);
}
