/*
 * Base for the goods detail binding. It exposes the screen's title, two images, list, refresh
 * layout and footer views as public fields. It also declares setters for a GoodsDetailViewModel
 * and a GoodsDetailFragment.EventListener, which concrete subclasses implement; the protected
 * mViewModel and mHandler fields are available to them.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.exhibition.goods.ui.detail.GoodsDetailFragment;
import com.lorsato.salmon.exhibition.goods.viewmodel.GoodsDetailViewModel;
import com.lorsato.widget.JLFitView;

public abstract class GoodsDetailBaseBinding extends ViewDataBinding {

    public final JLFitView fitView;
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvFooter;
    public final TextView tvTitle;

    protected GoodsDetailViewModel mViewModel;
    protected GoodsDetailFragment.EventListener mHandler;

    protected GoodsDetailBaseBinding(Object obj, View root, int localFieldCount, TextView tvTitle, JLFitView fitView, ImageView tvDetail,
                                     ImageView ivRecommend, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvFooter) {
        super(obj, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.fitView = fitView;
        // The tvDetail argument becomes ivImage1 and ivRecommend becomes ivImage2, so callers must
        // follow the constructor's parameter order rather than the field order.
        this.ivImage1 = tvDetail;
        this.ivImage2 = ivRecommend;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFooter = tvFooter;
    }

    /**
     * Declared abstract so callers can set the view model and handler through this base type
     * without knowing the concrete binding.
     */
    public abstract void setViewModel(GoodsDetailViewModel viewModel);

    public abstract void setHandler(GoodsDetailFragment.EventListener eventListener);
}
