/*
 * Shows one goods item's detail page as a RecyclerView list fed by GoodsDetailViewModel, with a
 * title bar that fades in on scroll and a back-to-top button. The item id arrives in the arguments
 * from newInstance and is passed to the view model in onActivityCreated. That method also wires
 * the layout's handler, the list and the LiveData observers, once, and then starts the first load.
 * Taps from the layout go through eventListener, and taps inside rows go through adapterListener.
 * Buying and cart actions open GoodsSelectFragment with a request code, and onActivityResult uses
 * the returned selection to check out or add to cart through the view model.
 */
package com.lorsato.salmon.exhibition.goods.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.binding.setVisible
import com.lorsato.salmon.databinding.GoodsDetailBaseBinding
import com.lorsato.salmon.exhibition.goods.model.DetailCertificateVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel
import com.lorsato.salmon.exhibition.goods.model.IDetailVhModelType
import com.lorsato.salmon.exhibition.goods.ui.adapter.DetailAdapter
import com.lorsato.salmon.exhibition.goods.ui.ensure.GoodsEnsureDialogFragment
import com.lorsato.salmon.exhibition.goods.ui.select.GoodsSelectFragment
import com.lorsato.salmon.exhibition.goods.ui.select.GoodsSelectFragment.Companion.SelectData
import com.lorsato.salmon.exhibition.goods.viewmodel.GoodsDetailViewModel
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.share.ui.ShareDialogFragment
import com.lorsato.salmon.utils.CookieHelper
import com.lorsato.salmon.utils.adaptscreen.dpToPx
import com.lorsato.salmon.widget.DialogCallback
import com.lorsato.salmon.widget.ImageDialog
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.widget.countdown.JlCountdownView
import okhttp3.internal.Util

class GoodsDetailFragment : CBaseFragment() {
    /**
     * The three request codes tell onActivityResult which selection flow a result belongs to: buy
     * now, add to cart, or the row's combined cart-or-buy picker.
     */
    private val REQUEST_SELECT_ID = 1001

    private val REQUEST_ADD_CART = 1100

    private val REQUEST_CART_BUY = 2000

    /**
     * Inflated once with no parent and kept for the fragment's life, so every onCreateView returns
     * this same root view.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<GoodsDetailBaseBinding>(layoutInflater, R.layout.exhibition_goods_detail_fragment, null, false)
    }

    private val vm by lazy {
        getViewModel(GoodsDetailViewModel::class.java)
    }

    private val mAdapter by lazy {
        DetailAdapter(adapterListener)
    }

    /**
     * Guards the one-time setup in onActivityCreated, which can run again for this instance when
     * its view is recreated; repeating the setup would register the LiveData observers a second
     * time.
     */
    private var isFirst = true

    /**
     * One object answers every action from the layout and is passed to it by initListener.
     */
    private val eventListener = object : EventListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.retryFetch()
        }

        override fun scrollToTop() {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        override fun share() {
            val fragment: DialogFragment = ShareDialogFragment.newInstance(vm.buildShareParams())
            // When there is no fragment manager, as when the fragment is detached, the share
            // dialog is not shown.
            fragmentManager?.let {
                fragment.show(it, tag)
            }
        }

        override fun onSelectSpec() {
            showSelectView(REQUEST_SELECT_ID, addToCart = false, showSubmit = true)
        }

        override fun onAddToCart() {
            showSelectView(REQUEST_ADD_CART)
        }

        // Navigates to the shopping cart with source "goods"; trackGoodsView below likewise opens
        // main tab 0.
        override fun trackGoodsClick() {
            Navigator.gotoShoppingCart("goods")
        }

        override fun trackGoodsView() {
            Navigator.gotoMainTab(0, "goods")
        }


        // Opens the customer-service web page in a webview, with the user's cookie value filled
        // into its query string.
        override fun openCustomerService() {
            Navigator.openWebview(Util.format("https://h5.shop.example/activity/web-h5/customerApp/index.html?c=%s&env=online", CookieHelper.getUsCookie()), "GoodsDetails")
        }

        override fun onConfirm() {
            onBack()
        }

        // Cancelling the dialog reloads the page data instead of leaving the page.
        override fun onCancel() {
            vm.reload()
        }

        override fun onBack() {
            requireActivity().onBackPressed()
        }
    }

    private val adapterListener = object : DetailAdapter.DetailEventListener {
        override fun onImageClick(imgList: List<String>, i: Int) {
            // Only an ArrayList is handed to ImageDialog, so any other List makes the tap do
            // nothing; i is the image the viewer opens at.
            if(imgList is ArrayList<String>) {
                ImageDialog(requireContext())
                        .setPosition(i)
                        .setImgUrlList(imgList)
                        .setHideDownLoad(false)
                        .show()
            }
        }

        override fun onCertificateClick(model: DetailCertificateVhModel) {
            ImageDialog(requireContext())
                    .setPosition(0)
                    .setImgUrlList(model.fileList)
                    .setHideDownLoad(false)
                    .show()
        }

        // When a row's countdown finishes, the whole page reloads so it shows the state after the
        // deadline.
        override fun onEnd(view: JlCountdownView) {
            vm.reload()
        }

        override fun onEnsureClick() {
            GoodsEnsureDialogFragment.newInstance().show(childFragmentManager, null)

        }

        override fun onSkuClick() {
            // Uses its own request code and sets both cartMode and buyMode, so the mode of the
            // result decides in onActivityResult whether to check out or add to cart.
            // fragmentManager must be non-null here, so the fragment must be attached.
            GoodsSelectFragment.show(fragmentManager!!, this@GoodsDetailFragment, REQUEST_CART_BUY, vm.getPitemId(), cartMode = true, buyMode = true)
        }

        override fun onImageListChanged(list: List<DetailImageVhModel>) {
            vm.setImageList(list)
        }
    }

    private fun initListener() {
        binding.setHandler(eventListener)
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
        // Disabled so the partial updates from itemLiveData redraw rows in place, with no change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running total of vertical scroll in pixels, summed from each dy; scrolling back up
            // subtracts. It lives in this listener object, so it starts at 0 only when the list is
            // first set up.
            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy

                // Title and fit view fade in linearly over the first MAX_SCROLL_Y dp. For example,
                // if that converts to 390 px and scrollY is 195, alpha is 0.5; from 390 px on,
                // alpha stays at 1.
                if(scrollY < dpToPx(MAX_SCROLL_Y)) {
                    val alpha = scrollY.toFloat() / dpToPx(MAX_SCROLL_Y)
                    binding.tvTitle.alpha = alpha
                    binding.fitView.alpha = alpha
                }else {
                    binding.tvTitle.alpha = MAX_ALPHA
                    binding.fitView.alpha = MAX_ALPHA
                }

                // Back-to-top button only shows after scrolling far enough
                if(scrollY < dpToPx(SHOW_BUTTON_SCROLL_Y)) {
                    setVisible(binding.ivImage2, false)
                }else{
                    setVisible(binding.ivImage2, true)
                }
            }
        })
    }

    private fun initViewModel() {
        binding.setViewModel(vm)
        arguments?.let {
            // getLong yields 0 if the key is missing; with no arguments at all, the id is never
            // set.
            vm.setPitemId(it.getLong(PITEM_ID))
        }
    }

    /**
     * The defaults serve add to cart; onSelectSpec instead passes addToCart false and showSubmit
     * true for the buy-now flow.
     */
    private fun showSelectView(requestCode: Int, addToCart: Boolean = true, showSubmit: Boolean = false) {
        GoodsSelectFragment.show(fragmentManager!!, this, requestCode, vm.getPitemId(), addToCart, showSubmit)
    }

    private fun subscribeUI() {
        // A new full list replaces all adapter items, while itemLiveData carries a type whose rows
        // are refreshed in place; null values are ignored.
        vm.listLiveData.observe(this, Observer { list ->
            list?.let {
                mAdapter.setItems(it)
            }
        })
        vm.itemLiveData.observe(this, Observer { type ->
            type?.let {
                mAdapter.notifyItemsChanged(it)
            }
        })
        // Starts the first load once both observers are in place.
        vm.reload()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(isFirst) {
            initViewModel()
            initListener()
            initRecyclerView()
            subscribeUI()
            isFirst = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no data are dropped for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_SELECT_ID) {
            // Buy now: the view model checks the order, and its callback opens order confirmation
            // with the result.
            GoodsSelectFragment.getSelectData(data)?.let {
                vm.checkOut(it.itemId, it.num) { orderCheckData ->
                    Navigator.gotoOrderConfirm(orderCheckData, "goodsDetail")
                }
            }
        }else if (requestCode == REQUEST_ADD_CART) {
            GoodsSelectFragment.getSelectData(data)?.let {
                vm.addToCart(it.itemId, it.num)
            }
        }else if (requestCode == REQUEST_CART_BUY) {
            GoodsSelectFragment.getSelectData(data)?.let {
                // The combined picker returns its mode: BUY checks out the same way as
                // REQUEST_SELECT_ID, and any other mode adds to cart.
                if(it.mode == SelectData.BUY) {
                    vm.checkOut(it.itemId, it.num) { orderCheckData ->
                        Navigator.gotoOrderConfirm(orderCheckData, "goodsDetail")
                    }
                }else {
                    vm.addToCart(it.itemId, it.num)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets the host activity's status bar color as soon as the fragment attaches.
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }


    /**
     * Bound into the layout; inherits onRefresh from OnRefreshListener and onConfirm and onCancel
     * from DialogCallback.
     */
    interface EventListener : DialogCallback, OnRefreshListener {
        fun onBack()
        fun scrollToTop()
        fun share()
        fun onSelectSpec()
        fun onAddToCart()
        fun trackGoodsClick()
        fun trackGoodsView()
        fun openCustomerService()
    }

    companion object {
        private const val MAX_SCROLL_Y = 130f
        private const val SHOW_BUTTON_SCROLL_Y = 400f
        private const val MAX_ALPHA = 1f
        private const val PITEM_ID = "pItem_id"
        /**
         * Stores the item id under PITEM_ID in the arguments, where initViewModel reads it back.
         */
        fun newInstance(pitemId: Long): GoodsDetailFragment {
            val args = Bundle()
            args.putLong(PITEM_ID, pitemId)
            val fragment = GoodsDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
