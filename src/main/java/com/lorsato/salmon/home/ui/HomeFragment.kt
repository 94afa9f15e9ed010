/*
 * Shows the home page as a RecyclerView fed by the homeItems LiveData of HomeVm. Item clicks
 * become Navigator calls, and header clicks run search, share, retry and scroll-to-top.
 * onActivityCreated binds the view model and click listener, attaches the adapter, starts
 * observing and only then calls initData. The scroll offset is summed by hand to fade the top bar
 * in over the first HEIGHT pixels. Pull-to-refresh reloads everything, while load-more picks
 * chosen goods or exhibition parts depending on whether the advertisement is shown.
 */
package com.lorsato.salmon.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.BaseHomeBinding
import com.lorsato.salmon.home.model.AdModel
import com.lorsato.salmon.home.model.BannerModel
import com.lorsato.salmon.home.model.ChosenGoodsModel
import com.lorsato.salmon.home.model.ExhibitionIconModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsFirstModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsLastModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsModel
import com.lorsato.salmon.home.model.ExhibitionPartModel
import com.lorsato.salmon.home.ui.adapter.HomeAdapter
import com.lorsato.salmon.home.viewmodel.HomeVm
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.ICategoryService
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.router.provider.IExhibitionService.RouterBean
import com.lorsato.salmon.router.provider.IExhibitionService.RouterMeetingBean
import com.lorsato.salmon.share.ui.ShareDialogFragment

class HomeFragment : CBaseFragment() {

    /**
     * 滚动距离的成员变量
     */
    private var mDistanceY: Int = 0

    companion object {
        /**
         * Icon types are matched against TYPE_EXHIBITION_PART and TYPE_CATEGORY. Banner and ad
         * link types are matched against TYPE_EXHIBITION_PART, TYPE_GOODS, TYPE_VIP and TYPE_H5.
         * Any other value makes the click do nothing.
         */
        const val TYPE_EXHIBITION_PART: Int = 1
        const val TYPE_CATEGORY: Int = 2
        const val TYPE_GOODS: Int = 7
        const val TYPE_VIP: Int = 6
        const val TYPE_H5: Int = 25
        const val HEIGHT = 150 //当RecyclerView滚动距离超过该值即状态栏显示不透明
        /**
         * Tab index passed to Navigator.gotoMainTab when a banner or ad links to the VIP type.
         */
        const val MAIN_PAGE_VIP = 1
        /**
         * Sent with every navigation, search and share call as the name of the page they start
         * from.
         */
        const val PAGE_NAME = "HomeFragment"

        fun createInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private val vm: HomeVm by lazy {
        getViewModel(HomeVm::class.java)
    }

    /**
     * Inflated without a parent on first access and then reused, so onCreateView returns the same
     * root each time it is called.
     */
    private val binding: BaseHomeBinding by lazy {
        DataBindingUtil.inflate<BaseHomeBinding>(layoutInflater, R.layout.home_fragment, null, false)
    }

    /**
     * Set on the layout through binding.setClickListener; clicks on ids not listed here are
     * ignored.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            // The network-error view's retry reloads all home data.
            R.id.refresh_btn -> vm.initData()
            R.id.search_icon -> Navigator.openSearch(vm.getSearchWord(), PAGE_NAME)
            R.id.scroll_to_top -> {
                binding.rvHome.scrollToPosition(0)
                // scrollToPosition jumps without adding the skipped distance to the dy total, so
                // the sum is reset by hand to keep the bar fade in step.
                mDistanceY = 0
            }
            R.id.share_image -> {
                val fragment = ShareDialogFragment.newInstance(vm.createShareParams())
                // fragmentManager is null while the fragment is detached, and then the share
                // dialog is simply not shown.
                fragmentManager?.let {
                    fragment.show(it, this.tag)
                }
            }
        }
    }

    /**
     * Lazy so that when it is first read in onActivityCreated, the onClickHandlerListener declared
     * below has already been set; an eager initialiser here would run before it.
     */
    private val homeAdapter: HomeAdapter by lazy {
        HomeAdapter(onClickHandlerListener)
    }

    /**
     * Both exhibition-entry callbacks open the exhibition by exhibitionParkId, and all goods
     * callbacks open goods detail by pitemId.
     */
    private val onClickHandlerListener: HomeAdapter.HomeItemListener = object : HomeAdapter.HomeItemListener {

        override fun onFindMoreItemClick(model: ExhibitionPartGoodsLastModel) {
            Navigator.gotoExhibition(RouterMeetingBean(model.exhibitionParkId), PAGE_NAME)
        }

        override fun onfirstGoodsItemClick(model: ExhibitionPartGoodsFirstModel) {
            Navigator.gotoGoodsDetail(RouterBean(model.pitemId), PAGE_NAME)
        }

        override fun onExhibitionParkItemClick(model: ExhibitionPartModel) {
            Navigator.gotoExhibition(RouterMeetingBean(model.exhibitionParkId), PAGE_NAME)
        }

        override fun onGoodsItemClick(model: ChosenGoodsModel) {
            Navigator.gotoGoodsDetail(RouterBean(model.pitemId), PAGE_NAME)
        }

        override fun onGoodsItemClick(model: ExhibitionPartGoodsModel) {
            Navigator.gotoGoodsDetail(RouterBean(model.pitemId), PAGE_NAME)
        }

        override fun onExhibitionIconItemClick(model: ExhibitionIconModel) {
            // Only the two icon types shown here navigate; any other iconType is ignored.
            if (model.iconType == TYPE_EXHIBITION_PART) {
                Navigator.gotoExhibition(RouterMeetingBean(model.parkId), PAGE_NAME)
            } else if (model.iconType == TYPE_CATEGORY) {
                Navigator.gotoCategory(ICategoryService.RouterBean(model.categoryId, model.iconName), PAGE_NAME)
            }
        }

        // emptyView takes on each colour the banner reports while it scrolls.
        override fun onBannerScrolled(color: Int) {
            binding.emptyView.setBackgroundColor(color)
        }

        override fun onBannerItemClick(model: BannerModel) {
            // For exhibition and goods links, linkId is the target id; H5 links use linkUrl
            // instead, and VIP links open the main tab.
            if (model.linkType == TYPE_EXHIBITION_PART) {
                Navigator.gotoExhibition(RouterMeetingBean(model.linkId), PAGE_NAME)
            } else if (model.linkType == TYPE_GOODS) {
                Navigator.gotoGoodsDetail(RouterBean(model.linkId), PAGE_NAME)
            } else if (model.linkType == TYPE_VIP) {
                Navigator.gotoMainTab(MAIN_PAGE_VIP, PAGE_NAME)
            } else if (model.linkType == TYPE_H5) {
                Navigator.openWebviewWithPayMode(model.linkUrl, PAGE_NAME)
            }
        }

        // Uses the same link-type mapping as banner clicks.
        override fun onAdItemClick(model: AdModel) {
            if (model.linkType == TYPE_EXHIBITION_PART) {
                Navigator.gotoExhibition(RouterMeetingBean(model.linkId), PAGE_NAME)
            } else if (model.linkType == TYPE_GOODS) {
                Navigator.gotoGoodsDetail(RouterBean(model.linkId), PAGE_NAME)
            } else if (model.linkType == TYPE_VIP) {
                Navigator.gotoMainTab(MAIN_PAGE_VIP, PAGE_NAME)
            } else if (model.linkType == TYPE_H5) {
                Navigator.openWebviewWithPayMode(model.linkUrl, PAGE_NAME)
            }
        }
    }

    private fun initListener() {
        binding.rvHome.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    //滚动距离的计算
                    mDistanceY += dy
                    if(mDistanceY <= 0 ){ //第一个item全部完全露出
                        binding.rlBar1.alpha = 0f
                        binding.backIcon.visibility = View.GONE
                    } else {
                        if(mDistanceY in 1..HEIGHT){ //根据滚动距离设置透明度
                            // For example, a total of 75 gives alpha 75 / 150 = 0.5. The 1f factor
                            // makes the division floating point; integer division would give 0.
                            binding.rlBar1.alpha = 1f * mDistanceY / HEIGHT
                            binding.backIcon.visibility = View.GONE
                        } else {
                            binding.rlBar1.alpha = 1f
                            // Past 150 the bar stays fully opaque, and only then is the back icon
                            // shown.
                            binding.backIcon.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
        // Pull-to-refresh runs the same full reload as the error view's retry button.
        binding.refreshLayout.setOnRefreshListener { vm.initData() }
        binding.refreshLayout.setOnLoadMoreListener {
            // Once the advertisement is shown, load-more fetches more chosen goods; before that,
            // it fetches more exhibition parts.
            if (vm.isAdvertisementShown()) vm.loadChosenGoods() else vm.loadExhibitionParts()
        }
    }

    private fun subscribeUI() {
        // Observed with the fragment as lifecycle owner; each emitted list is handed to the
        // adapter as a whole.
        vm.homeItems.observe(this, Observer { list ->
            homeAdapter.setItems(list)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(vm)
        binding.setClickListener(onClickListener)
        binding.rvHome.adapter = homeAdapter
        initListener()
        subscribeUI()
        // Called last, so the adapter, listeners and observer are all in place before any loaded
        // items arrive.
        vm.initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Ignores the given inflater and container and returns the root of the lazily inflated
        // binding.
        return binding.root
    }
}
