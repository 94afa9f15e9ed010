/*
 * Hosts the shopping cart screen under its route path and places a ShoppingCartFragment in the
 * container. That fragment gets first say on back presses.
 */
package com.lorsato.salmon.shoppingcart

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseActivity
import com.lorsato.salmon.base.BackPressHandler
import com.lorsato.salmon.shoppingcart.ui.ShoppingCartFragment

@Route(path = "/shoppingCart/module", name = "购物车")
class ShoppingCartActivity : CBaseActivity() {

    override fun getActivityName(): String {
        return  "/shoppingCart/module"
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is BackPressHandler) {
            // If backPress returns true, the fragment has consumed the press. If it returns false,
            // the default back behaviour runs.
            if (!fragment.backPress()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding here again would stack a second one.
        if (savedInstanceState == null) {
            this.addFragment(R.id.container, ShoppingCartFragment.newInstance(true, true))
        }
    }
}
