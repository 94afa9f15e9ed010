/*
 * Shows an exhibition meeting page for one park id, which newInstance passes in through the
 * arguments. On the first onActivityCreated the view model is bound, the listeners and list are
 * wired, and listLiveData is observed, with every emission replacing the adapter items before
 * reloadAll starts the first load. A cart tap first passes vm.checkInventory, then opens
 * GoodsSelectFragment with REQUEST_ADD_CART_CODE, and onActivityResult hands the selection to
 * vm.addToCart. Goods taps go to the host through MeetingRouter, and scrolling fades in the title
 * bar.
 */
package com.lorsato.salmon.exhibition.meeting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.binding.setVisible
import com.lorsato.salmon.databinding.MeetingFragmentBinding
import com.lorsato.salmon.exhibition.goods.ui.select.GoodsSelectFragment
import com.lorsato.salmon.exhibition.meeting.model.MeetingGoodsVhModel
import com.lorsato.salmon.exhibition.meeting.viewmodel.MeetingViewModel
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.share.ui.ShareDialogFragment
import com.lorsato.salmon.utils.adaptscreen.dpToPx
import com.lorsato.salmon.widget.DialogCallback
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.widget.countdown.JlCountdownView

class MeetingFragment : CBaseFragment() {

    /**
     * Ties the GoodsSelectFragment result back to this fragment in onActivityResult.
     */
    private val REQUEST_ADD_CART_CODE = 2000

    private var iRouter: MeetingRouter? = null

    /**
     * Inflated once with no parent and kept for the fragment's lifetime, so onCreateView returns
     * the same root view every time it is called.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<MeetingFragmentBinding>(layoutInflater, R.layout.exhibition_meeting_fragment, null, false)
    }

    private val vm: MeetingViewModel by lazy {
        getViewModel(MeetingViewModel::class.java)
    }

    private val mAdapter: MeetingAdapter by lazy {
        MeetingAdapter(adapterListener)
    }

    /**
     * Because the binding is reused, rerunning setup when onActivityCreated fires again would add
     * a second scroll listener and observer and trigger another reloadAll.
     */
    private var isFirst = true

    private val eventListener: EventListener = object : EventListener {
        override fun goBack() {
            requireActivity().onBackPressed()
        }

        override fun trackPage() {
            Navigator.gotoShoppingCart("meeting")
        }

        override fun scrollToTop() {
            binding.rvList.smoothScrollToPosition(0)
        }

        override fun share() {
            val fragment = ShareDialogFragment.newInstance(vm.buildShareParams())
            fragmentManager?.let {
                fragment.show(it, tag)
            }
        }

        // onConfirm leaves the page, while onCancel reloads everything instead.
        override fun onConfirm() {
            goBack()
        }

        override fun onCancel() {
            vm.reloadAll()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.onRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            vm.onLoadMore()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isFirst) {
            initViewModel()
            initListener()
            initRecyclerView()
            subscribeUI()
            isFirst = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data and the cart request code reaches addToCart,
        // and a null selection is skipped.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_ADD_CART_CODE) {
            //设置购物车商品
            GoodsSelectFragment.getSelectData(data)?.run {
                vm.addToCart(this.exhibitionParkId, this.itemId, this.num)
            }
        }
    }

    private fun initListener() {
        binding.setListener(eventListener)
    }

    private fun initRecyclerView() {
        binding.rvList.adapter = mAdapter
        binding.rvList.itemAnimator = null
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sums the dy deltas instead of reading the list's real offset, so the value is only
            // as accurate as the callbacks received.
            private var totalDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // scroll distance over which the title bar fades in
                val totalY = dpToPx(HEAD_HEIGHT) - binding.fvTitle.height - binding.rlRoot.height
                if (totalDy < totalY) {
                    val alpha = totalDy.toFloat() / totalY.toFloat()
                    binding.tvTitle.alpha = alpha
                    binding.fvTitle.alpha = alpha
                    setVisible(binding.ivSecond, false)
                } else {
                    setVisible(binding.ivSecond, true)
                    binding.tvTitle.alpha = MAX_ALPHA
                    binding.fvTitle.alpha = MAX_ALPHA
                }
                // After more than 10px of summed scroll, the status bar and icons switch to their
                // dark versions, and they switch back once the sum falls to 10 or below.
                if (totalDy > 10) {
                    StatusBarUtil.setStatusBarColorBlack(requireActivity())
                    binding.ivFirst.setImageResource(R.drawable.ic_navigation_bar_back_black)
                    binding.ivThird.setImageResource(R.drawable.ic_forward_shopping_cart_black)
                } else {
                    StatusBarUtil.setStatusBarColorWhite(requireActivity())
                    binding.ivFirst.setImageResource(R.drawable.ic_navigation_bar_back_white)
                    binding.ivThird.setImageResource(R.drawable.ic_forward_shopping_cart_white)
                }
            }
        })
    }

    private fun initViewModel() {
        binding.setViewModel(vm)
        arguments?.run {
            // getLong gives 0 when PARK_ID is absent, and with no arguments at all the id is never
            // set.
            vm.setExhibitionParkId(this.getLong(PARK_ID))
        }
    }

    private fun subscribeUI() {
        // Bound to the fragment's own lifecycle rather than the view's, and null emissions leave
        // the list as it is.
        vm.listLiveData.observe(this, Observer {
            it?.run {
                mAdapter.setItems(it)
            }
        })
        // Runs after the observer is registered, so the first result reaches the adapter.
        vm.reloadAll()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        StatusBarUtil.setStatusBarColorWhite(requireActivity())
        // The host activity must implement MeetingRouter, or attaching throws.
        if (context is MeetingRouter) {
            this.iRouter = context
        } else {
            throw RuntimeException("$context must implement IRouter")
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Cleared here, so goods taps after detach do nothing through the safe call.
        this.iRouter = null
    }

    private val adapterListener = object : MeetingAdapter.AdapterListener {
        override fun onCartClick(model: MeetingGoodsVhModel) {
            // The selection sheet opens only if checkInventory invokes this callback and a
            // fragment manager is still present.
            vm.checkInventory(model) {
                if (fragmentManager != null) {
                    GoodsSelectFragment.show(fragmentManager!!, this@MeetingFragment, REQUEST_ADD_CART_CODE, model.pitemId, true, false)
                }
            }
        }

        // When an item's countdown ends, the whole page reloads.
        override fun onEnd(view: JlCountdownView) {
            vm.reloadAll()
        }

        override fun onGoodsClick(goodsId: Long) {
            this@MeetingFragment.iRouter?.goGoods(goodsId)
        }

    }


    /**
     * Bound into the layout through setListener, it combines the dialog callbacks and the refresh
     * and load-more callbacks with the toolbar actions.
     */
    interface EventListener : DialogCallback, OnRefreshLoadMoreListener {
        fun goBack()
        fun trackPage()
        fun scrollToTop()
        fun share()
    }

    companion object {
        private const val PARK_ID = "PARK_ID"

        private const val HEAD_HEIGHT = 168.0f

        private const val MAX_ALPHA = 1.0f

        fun newInstance(parkId: Long): MeetingFragment {
            return MeetingFragment().apply {
                arguments = Bundle().apply {
                    putLong(PARK_ID, parkId)
                }
            }
        }
    }
}
