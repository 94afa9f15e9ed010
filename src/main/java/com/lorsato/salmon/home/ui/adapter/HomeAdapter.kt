/*
 * Drives the home page list: items are bound by data binding, with the listener in variable id 6
 * and the item in id 1, and the banner, exhibition icon and exhibition part rows go through their
 * own delegates. One HomeItemListener serves every delegate and nested adapter. The adapter also
 * starts and stops banner auto scroll as the banner row enters and leaves the window, and sizes
 * grid cells from each item's spanSize.
 */
package com.lorsato.salmon.home.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.base.adapter.ItemDelegateManager
import com.lorsato.salmon.databinding.LinePageIndicatorBinding
import com.lorsato.salmon.home.model.AdModel
import com.lorsato.salmon.home.model.ChosenGoodsModel
import com.lorsato.salmon.home.model.ExhibitionPartModel
import com.lorsato.salmon.home.model.IHomeModelType

/**
 * 首页列表
 */
class HomeAdapter(private val listener: HomeItemListener) : BindingAdapter<IHomeModelType>() {

    /**
     * Joins every row's listener interface, so one object can be passed to all three delegates.
     */
    interface HomeItemListener : BannerPagerAdapter.OnBannerClickListener,
            ExhibitionIconAdapter.ExhibitionIconListener,
            AdModel.OnItemEventListener,
            ExhibitionPartModel.OnItemEventListener,
            ExhibitionPartGoodsAdapter.ExhibitionPartGoodsListener,
            ChosenGoodsModel.OnItemEventListener


    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(6, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(1, m)
    }


    override fun registerDelegates(manager: ItemDelegateManager<IHomeModelType>) {
        super.registerDelegates(manager)
        manager.addDelegate(BannerListIVD(listener))
        manager.addDelegate(ExhibitionIconListIVD(listener))
        manager.addDelegate(ExhibitionPartIVD(listener))
    }

    /**
     * Auto scroll runs only while the banner row is attached; the detach method below stops it.
     */
    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding
        if (binding is LinePageIndicatorBinding) {
            binding.viewpagerBanner.startAutoScroll()
        }
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.binding
        if (binding is LinePageIndicatorBinding) {
            binding.viewpagerBanner.stopAutoScroll()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Set only when the layout manager is already a grid as the adapter attaches; each
            // position then spans its item's spanSize.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return getItems()[position].spanSize
                }
            }
        }
    }
}
