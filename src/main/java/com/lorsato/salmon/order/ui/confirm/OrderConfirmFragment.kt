/*
 * Shows the order confirmation screen and drives payment. The check bean passed to newInstance is
 * read back from the arguments and handed to the view model. The view model's order models are
 * observed and pushed into the adapter's list. Row clicks either update view-model selections or
 * open other screens, with address screens returning through onActivityResult under request code
 * 1001. The confirm button calls doPay with three callbacks, and each one leads to
 * goPayResultView.
 */
package com.lorsato.salmon.order.ui.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorsato.alipay.AlipayHelper
import com.lorsato.alipay.PayCallback
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.OrderConfirmBinding2
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.order.model.IOrderModel
import com.lorsato.salmon.order.viewmodel.OrderConfirmViewModel
import com.lorsato.salmon.router.provider.IOrderService
import com.lorsato.wechat.WechatManager

/**
 * 订单确认页面
 */
class OrderConfirmFragment : CBaseFragment() {

    companion object {
        private const val CHECK_BEAN = "CHECK_BEAN"
        /**
         * The bean is stored as a Serializable under CHECK_BEAN, and onActivityCreated reads it
         * back under the same key.
         */
        fun newInstance(check: IOrderService.OrderCheckBean): OrderConfirmFragment {
            return OrderConfirmFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(CHECK_BEAN, check)
                arguments = bundle
            }
        }
    }

    interface ConfirmActions {
        fun onBackClick()
        fun onConfirmClick()
    }

    /**
     * The view model is created lazily, on first use in onActivityCreated, once the fragment is
     * attached.
     */
    private val vm: OrderConfirmViewModel by lazy { getViewModel(OrderConfirmViewModel::class.java) }

    /**
     * The layout is inflated with no parent, and the same lazy binding instance is returned on
     * every onCreateView call.
     */
    private val binding: OrderConfirmBinding2 by lazy { DataBindingUtil.inflate<OrderConfirmBinding2>(layoutInflater, R.layout.order_confirm_fragment, null, false) }

    /**
     * These handlers call requireActivity and vm, so they only work while the fragment is
     * attached.
     */
    private val adapter = OrderConfirmAdapter(object : OrderConfirmAdapter.ClickListener {

        override fun onAddAddressClick() {
            // Request code 1001 must match the check in onActivityResult for the chosen address to
            // be applied.
            Navigator.openAddressAdd(requireActivity(), 1001, OrderConfirmFragment::class.java.simpleName)
        }

        override fun onEditAddressClick(addressId: Long) {
            // The addressId argument is not passed on; the address confirm screen is opened with
            // the same request code 1001.
            Navigator.openAddressConfirm(requireActivity(), 1001, OrderConfirmFragment::class.java.simpleName)
        }

        override fun onBalanceClick() {
            vm.toggleBalance()
        }

        override fun onWechatClick() {
            vm.selectWechat()
        }

        override fun onAlipayClick() {
            vm.selectAlipay()
        }

        override fun onAgreeClick() {
            vm.toggleProtocolAgree()
        }

        override fun onProtocolClick() {
            Navigator.openWebviewWithPayMode("https://cdn.shop.example/activity/protocol/agreement.html", "order Fragment")
        }
    })

    private val eventListener = object : ConfirmActions {
        override fun onBackClick() {
            requireActivity().onBackPressed()
        }

        override fun onConfirmClick() {
            // Each callback receives a result URL. The WeChat callback also gets a pay bean, and
            // the Alipay callback a pay string.
            vm.doPay({
                goPayResultView(it);
            }, { url, paybean ->
                //微信支付
                goPayResultView(url);
                // The result page is opened before the WeChat payment is started.
                WechatManager.getInstance().pay(paybean, null, null);
            }, { url, payString ->
                //支付宝支付
                AlipayHelper.payWithAlipay(payString, requireActivity(), object : PayCallback {
                    // Success and failure both open the same URL, and the error code is not used
                    // here.
                    override fun onPaySuccess() {
                        goPayResultView(url);
                    }

                    override fun onPayFailure(errCode: String) {
                        goPayResultView(url);
                    }
                });
            });
        }
    }

    internal fun goPayResultView(url: String){
        // The main tab is shown first so that the pay-mode web view opens on top of it.
        Navigator.gotoMainTab(fromPage = "orderConfirm");
        Navigator.openWebviewWithPayMode(url,"orderConfirm",true)
    }

    private fun subscribeUI() {
        // Each emission replaces the whole adapter list, and updates stop when the fragment's
        // lifecycle ends.
        vm.getOrderModels().observe(this, Observer<List<IOrderModel>> { adapter.setItems(it) })
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(vm)
        binding.setListener(eventListener)
        binding.recyclerView.run {
            adapter = this@OrderConfirmFragment.adapter
        }
        //先走CheckOrder校验
        arguments?.let {
            // If the argument is missing or of another type, initData is never called.
            if(it.getSerializable(CHECK_BEAN) is IOrderService.OrderCheckBean){
                val bean = it.getSerializable(CHECK_BEAN) as IOrderService.OrderCheckBean
                vm.initData(bean)
            }
        }
        subscribeUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is ignored, and a null data intent is skipped.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            data?.let(vm::applyAddressResult)
        }
    }

}
