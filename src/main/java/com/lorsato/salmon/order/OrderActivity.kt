/*
 * Hosts the order module's screens. On creation it reads a target from the launching intent
 * through Navigator, defaulting to "confirm", and shows the matching fragment. For the confirm
 * target it parses JSON params into an OrderCheckBean and hands it to OrderConfirmFragment.
 * Activity results are relayed to every added fragment.
 */
package com.lorsato.salmon.order

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.base.CBaseActivity
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.order.ui.confirm.OrderConfirmFragment
import com.lorsato.salmon.router.provider.IOrderService
import com.lorsato.salmon.utils.GsonUtils

@Route(name = "订单模块", path = "/order/module")
class OrderActivity : CBaseActivity() {

    companion object {
        const val REQ_CODE = 1001
        private const val TARGET_CONFIRM = "confirm"
    }

    private var orderConfirmFragment: OrderConfirmFragment? = null//展会 order 确认 fragment
    private var target: String = TARGET_CONFIRM

    private fun initData() {
        // A missing target falls back to the confirm screen, so a launch with no target still
        // shows it.
        target = Navigator.getTarget(intent) ?: TARGET_CONFIRM
    }

    /**
     * 根据type，打开不同 fragment
     */
    private fun initFragment() {
        // Any target other than "confirm" throws, so each new screen needs its own branch here.
        when (target) {
            TARGET_CONFIRM -> showConfirmFragment()
            else -> throw RuntimeException("nu such type, please check router params!")
        }
    }

    /**
     * 展会order确认页面
     */
    private fun showConfirmFragment() {
        // With no params the method returns and the container stays empty; the same happens when
        // parsing yields null, because bean?.run is then skipped.
        val params = Navigator.getParams(intent) ?: return
        //解析数据，生成实体
        val bean = GsonUtils.fromJson(params, IOrderService.OrderCheckBean::class.java)
        bean?.run {
            val fragment = OrderConfirmFragment.newInstance(bean)
            replaceFragment(R.id.fl_container, fragment, false)
            orderConfirmFragment = fragment
        }
    }

    // 将结果转发给已添加的 fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        // Every added fragment receives the result, whatever the request code.
        for (fragment in fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initFragment, which places the fragment into
        // R.id.fl_container from this layout.
        setContentView(R.layout.activity_order)
        initData()
        initFragment()
    }
}
