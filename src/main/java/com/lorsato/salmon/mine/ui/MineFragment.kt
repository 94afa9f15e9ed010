/*
 * Shows the user's own page by binding MineViewModel and an EventListener into a data-binding
 * layout. It asks the view model to load data on creation, pull-to-refresh, resume and un-hide,
 * and sends taps to Navigator destinations. Web pages go through a permission gate:
 * goWebViewWithPermission checks four permissions and either navigates at once or requests them.
 * The request code it uses also names the destination. onRequestPermissionsResult later feeds that
 * same code into goWebViewWithType. The view model's linkType, linkId and linkUrl decide where
 * openByType goes.
 */
package com.lorsato.salmon.mine.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.binding.setRefreshListener
import com.lorsato.salmon.databinding.MineFragmentBinding
import com.lorsato.salmon.mine.viewmodel.MineViewModel
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.utils.CookieHelper
import com.lorsato.salmon.utils.toHtml
import com.lorsato.salmon.utils.PermissionUtils
import com.lorsato.salmon.widget.TranslucentScrollView
import com.lorsato.utils.device.DimensionUtil
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.view.ClipboardUtil

import okhttp3.internal.Util

class MineFragment : CBaseFragment() {

    companion object {

        fun newInstance() = MineFragment()
        private const val TAG = "MineFragment"

        /**
         * Values of vm.linkType that openByType handles; any other value makes that tap do
         * nothing.
         */
        const val TYPE_EXHIBITION_PART = 1
        const val TYPE_VIP = 6 // 会员专区页面
        const val TYPE_GOODS = 7 // 分类列表页面
        const val TYPE_H5 = 25 // 单个H5页面

        // 待付款
        private const val ORDER_UNPAY = "/order/orderList?status=1"

        // 待发货
        private const val ORDER_UNDELIVER = "/order/orderList?status=2"

        // 待收货
        private const val ORDER_UNRECIEVER = "/order/orderList?status=3"

        // 所有订单
        private const val ORDER_ALL = "/order/orderList"

        // 我的粉丝
        private const val ORDER_MYFANS = "/user/fans"

        // 售后
        private const val ORDER_AFTERSALE = "/order/afterList"

        // 钱包
        private const val MINE_ACCOUNT = "/user/assets"
        /**
         * Tab index passed to Navigator.gotoMainTab when linkType is TYPE_VIP.
         */
        const val MAIN_PAGE_VIP = 1

        /**
         * Codes 1003 to 1010 are sent as the permission request code and also act as the
         * destination key in goWebViewWithType. Each code must stay distinct and have a branch
         * there; a code without a branch navigates nowhere.
         */
        private const val REQUEST_PERMISSION_MINE_ACCOUNT = 1003

        private const val REQUEST_PERMISSION_ORDER_ALL = 1004

        private const val REQUEST_PERMISSION_ORDER_UNPAY = 1005

        private const val REQUEST_PERMISSION_ORDER_UNDELIVER = 1006

        private const val REQUEST_PERMISSION_ORDER_UNRECIEVER = 1007

        private const val REQUEST_PERMISSION_ORDER_AFTERSALE = 1008

        private const val REQUEST_PERMISSION_ORDER_MYFANS = 1009

        private const val REQUEST_PERMISSION_CUSTOMER = 1010
    }

    /**
     * Resolved through getViewModel on first use, which is when onActivityCreated binds it to the
     * layout.
     */
    private val vm: MineViewModel by lazy {
        this.getViewModel(MineViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent and without attaching. The cached binding lives as long as
     * the fragment object, so every onCreateView call returns the same root view.
     */
    private val binding: MineFragmentBinding by lazy {
        DataBindingUtil.inflate<MineFragmentBinding>(layoutInflater, R.layout.mine_fragment, null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding the view model and handler before the first loads lets the layout observe the
        // view model's fields and send taps to eventListener.
        binding.setViewModel(vm)
        binding.setHandler(eventListener)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableLoadMore(false)
        // Pull-down clears loading3 and reloads all four data sets; load-more is switched off
        // above, so only pull-down triggers reloads.
        refreshLayout.setOnRefreshListener {
            vm.loading3.set(false)
            vm.loadUserInfo()
            vm.loadOrderNums()
            vm.loadAccountInfo()
            vm.loadAdInfo()
        }
        // Only account and ad info load here. User info and order counts come from onResume, which
        // runs after this on first display, so the first show still covers all four loads.
        vm.loadAccountInfo()
        vm.loadAdInfo()

        val scrollView: TranslucentScrollView = binding.scrollView


        val titleText = binding.root.findViewById<View>(R.id.titleText)
        val color = resources.getColor(R.color.white)
        val titleLayout = binding.menuLayout
        val blackColor = resources.getColor(R.color.color_black)
        // The values computed from 50 and 150 through DimensionUtil.dp2px are handed to
        // setTransView, together with titleText, the menu layout and the white and black color
        // resources.
        val dp2px = DimensionUtil.dp2px(requireActivity(), 50f)
        val dp2px1 = DimensionUtil.dp2px(requireActivity(), 150f)
        scrollView.setTransView(
            titleText, color, titleLayout, blackColor, dp2px, dp2px1
        )

    }

    /**
     * Implemented by eventListener and set on the binding as its handler, so these are the actions
     * the layout can call.
     */
    interface EventListener {

        // 所有订单
        fun openAllOrders()

        // 待付款订单
        fun openUnpaidOrders()

        // 待发货订单
        fun openUndeliveredOrders()

        // 待收货订单
        fun openUnreceivedOrders()

        // 售后订单
        fun openAfterSale()

        // 我的粉丝
        fun openFans()

        // 拷贝邀请码
        fun copyInviteCode(code: String)

        // 钱包
        fun openMineAccount()

        //  拷贝id
        fun copyCode(code: String)

        // 打开
        fun openHome()

        // 打开设置
        fun openMine()

        // 打开联系客服
        fun openCustomerService()

        // 按类型打开 1.会展 6.VIP会员专区 7.分类专区 25.单个H5页面
        fun openByType()
    }

    /**
     * Order, fans, wallet and customer-service actions all go through goWebViewWithPermission with
     * their own request code; the rest navigate or copy directly.
     */
    private val eventListener = object : EventListener {
        override fun openAllOrders() {
            goWebViewWithPermission(REQUEST_PERMISSION_ORDER_ALL)
        }

        override fun openUnpaidOrders() {
            goWebViewWithPermission(REQUEST_PERMISSION_ORDER_UNPAY)
        }

        override fun openUndeliveredOrders() {
            goWebViewWithPermission(REQUEST_PERMISSION_ORDER_UNDELIVER)
        }

        override fun openUnreceivedOrders() {
            goWebViewWithPermission(REQUEST_PERMISSION_ORDER_UNRECIEVER)
        }

        override fun openAfterSale() {
            goWebViewWithPermission(REQUEST_PERMISSION_ORDER_AFTERSALE)
        }

        override fun openHome() {
            Navigator.openAddressManager()
        }

        override fun openMine() {
            val tiket = MineFragment::class.java.simpleName
            Navigator.gotoSetting(tiket)
        }

        override fun openCustomerService() {
            goWebViewWithPermission(REQUEST_PERMISSION_CUSTOMER)
        }

        // Both copy methods put the given text on the clipboard and show the same success toast.
        override fun copyCode(code: String) {
            ClipboardUtil.copyText(requireActivity(), code)
            showToast(R.string.copy_success)
        }

        override fun copyInviteCode(code: String) {
            ClipboardUtil.copyText(requireActivity(), code)
            showToast(R.string.copy_success)
        }

        override fun openFans() {
            goWebViewWithPermission(REQUEST_PERMISSION_ORDER_MYFANS)
        }

        override fun openMineAccount() {
            goWebViewWithPermission(REQUEST_PERMISSION_MINE_ACCOUNT)
        }

        override fun openByType() {
            // The link fields are read from the view model at tap time. Types 1 and 7 use linkId,
            // 25 uses linkUrl, and 6 uses neither and opens main tab 1.
            when (vm.linkType) {
                TYPE_EXHIBITION_PART -> { // 展会
                    Navigator.gotoExhibition(
                        IExhibitionService.RouterMeetingBean(vm.linkId),
                        MineFragment::class.java.simpleName
                    )
                }
                TYPE_VIP -> { // Vip会员
                    // 首页位置为1
                    Navigator.gotoMainTab(MAIN_PAGE_VIP, MineFragment::class.java.simpleName)
                }
                TYPE_GOODS -> { // 分类专区
                    Navigator.gotoGoodsDetail(
                        IExhibitionService.RouterBean(vm.linkId),
                        MineFragment::class.java.simpleName
                    )
                }
                TYPE_H5 -> { // h5页面
                    Navigator.openWebviewWithPayMode(
                        vm.linkUrl, MineFragment::class.java.simpleName
                    )
                }
            }
        }


    }

    /**
     * If any of the four permissions is missing, all four are requested and navigation waits for
     * onRequestPermissionsResult with the same code; otherwise it navigates at once. activity!!
     * throws if the fragment is detached.
     */
    private fun goWebViewWithPermission(requestCode: Int) {
        if (!PermissionUtils.hasPermissions(
                activity!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            PermissionUtils.requestPermissionsIfNeeded(
                requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), requestCode
            )
        } else {
            goWebViewWithType(requestCode)
        }
    }

    /**
     * Navigation goes ahead whatever the outcome. A denial shows only one toast because the loop
     * stops at the first non-granted entry, and an empty grantResults shows none.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        for (item in grantResults) {
            if (item != PackageManager.PERMISSION_GRANTED) {
                showToast(R.string.app_no_permission)
                break
            }
        }
        // 继续跳转
        goWebViewWithType(requestCode)
    }

    /**
     * Maps a request code back to its page. Order, fans, after-sale and wallet paths pass through
     * toHtml and open in pay mode. Customer service opens a plain web view at a fixed address
     * whose %s is filled with CookieHelper.getUsCookie(). Unknown codes do nothing.
     */
    private fun goWebViewWithType(requestCode: Int) {
        when (requestCode) {
            REQUEST_PERMISSION_ORDER_ALL -> Navigator.openWebviewWithPayMode(
                ORDER_ALL.toHtml(),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_ORDER_UNPAY -> Navigator.openWebviewWithPayMode(
                ORDER_UNPAY.toHtml(),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_ORDER_UNDELIVER -> Navigator.openWebviewWithPayMode(
                ORDER_UNDELIVER.toHtml(),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_ORDER_UNRECIEVER -> Navigator.openWebviewWithPayMode(
                ORDER_UNRECIEVER.toHtml(),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_ORDER_AFTERSALE -> Navigator.openWebviewWithPayMode(
                ORDER_AFTERSALE.toHtml(),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_ORDER_MYFANS -> Navigator.openWebviewWithPayMode(
                ORDER_MYFANS.toHtml(),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_CUSTOMER -> Navigator.openWebview(
                Util.format(
                    "https://h5.shop.example/activity/shop-h5/customerApp/index.html?c=%s&env=online",
                    CookieHelper.getUsCookie()
                ),
                MineFragment::class.java.simpleName
            )
            REQUEST_PERMISSION_MINE_ACCOUNT -> Navigator.openWebviewWithPayMode(
                MINE_ACCOUNT.toHtml(),
                MineFragment::class.java.simpleName
            )
        }
    }


    /**
     * Order counts and user info reload on every resume, including the first display right after
     * onActivityCreated.
     */
    override fun onResume() {
        super.onResume()
        vm.loadOrderNums()
        vm.loadUserInfo()
    }

    /**
     * A fragment switched by show and hide gets no onResume, so this path reloads user info and
     * resets the status bar to black each time the page becomes visible. Order counts are not
     * reloaded here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtil.setStatusBarColorBlack(requireActivity())
            vm.loadUserInfo()
        }
    }


}
