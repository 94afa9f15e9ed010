/*
 * Binds detail-page items through data binding. Each binding gets the shared listener once at
 * setup and its item model on every bind. Delegates chosen per item type render the image pager,
 * color and params rows. One listener that implements every detail callback is handed to the
 * bindings and to the pager and color delegates.
 */
package com.lorsato.salmon.exhibition.goods.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.BR
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.base.adapter.ItemDelegateManager
import com.lorsato.salmon.exhibition.goods.model.DetailCertificateVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailInfoVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel
import com.lorsato.salmon.exhibition.goods.model.IDetailVhModelType
import com.lorsato.salmon.exhibition.goods.ui.detail.adapter.DetailColorAdapter
import com.lorsato.salmon.exhibition.goods.ui.detail.ivd.DetailColorIVD
import com.lorsato.salmon.exhibition.goods.ui.detail.ivd.DetailParamsIVD
import com.lorsato.salmon.exhibition.goods.ui.detail.ivd.DetailViewPagerIVD

class DetailAdapter(private val listener: DetailEventListener) : BindingAdapter<IDetailVhModelType>() {

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: IDetailVhModelType) {
        binding.setVariable(BR.item, m)
    }

    override fun registerDelegates(manager: ItemDelegateManager<IDetailVhModelType>) {
        // Calling super first keeps whatever registration the base adapter does before the three
        // detail delegates are added.
        super.registerDelegates(manager)
        manager.apply {
            addDelegate(DetailViewPagerIVD(listener))
            addDelegate(DetailColorIVD(listener))
            addDelegate(DetailParamsIVD())
        }
    }


    /**
     * Merging all the callback interfaces lets a single object serve as BR.listener for every item
     * layout and also feed the pager and color adapters.
     */
    interface DetailEventListener : DetailViewPagerAdapter.OnImageClickListener, DetailColorAdapter.ImageListListener,
        DetailInfoVhModel.OnItemEventListener, DetailEnsureVhModel.OnItemEventListener,
        DetailCertificateVhModel.OnItemEventListener, DetailSkuTipVhModel.OnItemEventListener
}
