/*
 * Hosts four tab fragments in one container under a bottom navigation bar, adding all of them once
 * at creation and then switching tabs by hiding and showing them rather than replacing them. Each
 * switch begins a new transaction, stores it in the shared transaction field, hides every tab,
 * shows the chosen one, commits, and records it in curFragment. Back handling, status bar
 * colouring in onResume and index routing from new intents all read curFragment. Back presses go
 * first to a current fragment that implements BackPressHandler, then to a two-press exit guard
 * whose flag lives in MainVm.
 */
package com.lorsato.salmon.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsato.salmon.R
import com.lorsato.salmon.base.BackPressHandler
import com.lorsato.salmon.base.CBaseActivity
import com.lorsato.salmon.databinding.BottomNavBaseBinding
import com.lorsato.salmon.nav.Navigator.getIntParam
import com.lorsato.salmon.home.ui.HomeFragment
import com.lorsato.salmon.main.viewmodel.MainVm
import com.lorsato.salmon.mine.ui.MineFragment
import com.lorsato.salmon.shoppingcart.ui.ShoppingCartFragment
import com.lorsato.salmon.utils.toHtml
import com.lorsato.salmon.webview.ui.BaseWebViewFragment
import com.lorsato.utils.device.StatusBarUtil

@Route(path = "/main/module", name = "首页模块")
class MainActivity : CBaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Each tab is built on first access; onCreate touches all four, so they exist before any
     * switch.
     */
    private val homeFragment by lazy {
        HomeFragment.createInstance()
    }

    private val vipFragment by lazy {
        BaseWebViewFragment.newInstance(appName = "SALMON", url = MEMBER.toHtml())
    }

    private val shoppingCartFragment by lazy {
        ShoppingCartFragment.newInstance()
    }

    private val mineFragment by lazy {
        MineFragment.newInstance()
    }

    /**
     * Shared by addFragment, switchFragment and hideFragment, which need a transaction already
     * begun by their caller.
     */
    private lateinit var transaction: FragmentTransaction

    /**
     * Null only until the first switchFragment call in onCreate; onBackPressed ignores presses
     * while it is null.
     */
    private var curFragment: Fragment? = null

    private val vm by lazy {
        getViewModel(MainVm::class.java)
    }

    /**
     * The first access inflates the layout and sets it as content, so onCreate touches binding
     * before adding fragments to fragmentContainer.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<BottomNavBaseBinding>(this, R.layout.main_activity)
    }

    @SuppressLint("CommitTransaction")
    private fun addFragment(fragment: Fragment) {
        // Each fragment gets its own transaction that is committed at once.
        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainer, fragment)
        transaction.commit()
    }

    /**
     * Hides all four tabs whatever is current, so at most the one shown afterwards stays visible.
     */
    private fun hideFragment() {
        transaction.hide(homeFragment)
        transaction.hide(vipFragment)
        transaction.hide(shoppingCartFragment)
        transaction.hide(mineFragment)
    }

    private fun switchFragment(itemId: Int): Boolean {
        transaction = supportFragmentManager.beginTransaction()
        hideFragment()

        // curFragment is hidden again even though hideFragment already hid it; the null branch
        // runs only on the first call from onCreate. Returning true marks the tapped item
        // selected, and false for an unknown id leaves the selection as it was.
        return when (itemId) {
            R.id.navigation_home -> {
                StatusBarUtil.setStatusBarColorWhite(this)
                curFragment?.let {
                    transaction.hide(curFragment!!)
                    transaction.show(homeFragment)
                    transaction.commit()
                } ?: run {
                    transaction.show(homeFragment)
                    transaction.commit()
                }
                curFragment = homeFragment
                true
            }
            R.id.navigation_vip -> {
                StatusBarUtil.setStatusBarColorWhite(this)
                curFragment?.let {
                    transaction.hide(curFragment!!)
                    transaction.show(vipFragment)
                    transaction.commit()
                } ?: run {
                    transaction.show(vipFragment)
                    transaction.commit()
                }
                curFragment = vipFragment
                true
            }
            R.id.navigation_cart -> {
                StatusBarUtil.setStatusBarColorWhite(this)
                curFragment?.let {
                    transaction.hide(curFragment!!)
                    transaction.show(shoppingCartFragment)
                    transaction.commit()
                } ?: run {
                    transaction.show(shoppingCartFragment)
                    transaction.commit()
                }
                curFragment = shoppingCartFragment
                true
            }
            R.id.navigation_mine -> {
                // The mine tab is the only one that gets a black status bar; the other three get
                // white.
                StatusBarUtil.setStatusBarColorBlack(this)
                curFragment?.let {
                    transaction.hide(curFragment!!)
                    transaction.show(mineFragment)
                    transaction.commit()
                } ?: run {
                    transaction.show(mineFragment)
                    transaction.commit()
                }
                curFragment = mineFragment
                true
            }
            else -> false
        }
    }

    /**
     * Two-press exit: the first press sets ready, shows the tip and posts a reset after 2000 ms. A
     * second press at 1.5 s finishes the activity, while one at 2.5 s shows the tip again.
     */
    private fun doBack() {
        if (vm.ready) {
            super.onBackPressed()
        } else {
            vm.ready = true
            showToast(R.string.exit_tip)
            Handler().postDelayed({
                vm.ready = false
            }, 2000)
        }
    }

    override fun onBackPressed() {
        if (curFragment != null) {
            if (curFragment is BackPressHandler) {
                // backPress returning true means the fragment used the press; false falls through
                // to the exit guard.
                if (!(curFragment as BackPressHandler).backPress()) doBack()
            } else {
                doBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigation.setOnNavigationItemSelectedListener(this)
        binding.navigation.itemIconTintList = null

        // After recreation the fragment manager restores the old tab instances, but the lazy
        // fields create new ones. Removing the restored ones keeps only the new fragments in the
        // container.
        if (savedInstanceState != null) {
            val restored = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach { restored.remove(it) }
            restored.commit()
        }
        addFragment(homeFragment)
        addFragment(vipFragment)
        addFragment(shoppingCartFragment)
        addFragment(mineFragment)
        switchFragment(R.id.navigation_home)

        //反射得到BottomNavigationView的menuView属性
        val fieldMenu = binding.navigation.javaClass.getDeclaredField("menuView")
        fieldMenu.isAccessible = true
        val bnmv = fieldMenu[binding.navigation] as BottomNavigationMenuView
        //得到BottomNavigationMenuView的buttons属性
        val fieldMButtons = bnmv.javaClass.getDeclaredField("buttons")
        fieldMButtons.isAccessible = true
        //得到按钮数组
        val buttons: Array<BottomNavigationItemView> = fieldMButtons[bnmv] as Array<BottomNavigationItemView>
        // Index 1 is the second menu item, the vip tab, whose large and small labels get their own
        // colours. getDeclaredField throws NoSuchFieldException if the named private fields do not
        // exist.
        buttons[1].findViewById<TextView>(R.id.largeLabel).setTextColor(resources.getColor(R.color.light_rose))
        buttons[1].findViewById<TextView>(R.id.smallLabel).setTextColor(resources.getColor(R.color.light_rose_80))
    }

    companion object {
        /**
         * The index constants are menu positions used by onNewIntent, and INDEX_SIZE bounds the
         * valid range 0 to 3.
         */
        const val CART_INDEX = 2
        const val HOME_INDEX = 0
        const val INDEX_DEFAULT = 5
        const val INDEX_SIZE = 4
        const val MEMBER = "/member"
        const val MINE_INDEX = 3
        const val PAGE_NAME = "MainActivity"
        const val VIP_INDEX = 1
    }

    /**
     * The boolean from switchFragment decides whether the tapped item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return switchFragment(item.itemId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing index means home; an out of range value such as 5 fails the check and
            // leaves the current tab alone.
            val index = getIntParam(intent, "index", HOME_INDEX)
            if ((index in (0 until INDEX_SIZE))) {
                // Checking the menu item only moves the highlight, so the switch itself is made
                // below; index 2, for example, checks the cart item and shows
                // shoppingCartFragment.
                binding.navigation.menu.getItem(index).isChecked = true
                when(index) {
                    HOME_INDEX -> switchFragment(R.id.navigation_home)
                    VIP_INDEX -> switchFragment(R.id.navigation_vip)
                    CART_INDEX -> switchFragment(R.id.navigation_cart)
                    MINE_INDEX -> switchFragment(R.id.navigation_mine)
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the same colour rule as switchFragment, based on the tab that is current when
        // the activity resumes.
        if (curFragment is MineFragment) {
            StatusBarUtil.setStatusBarColorBlack(this)
        } else {
            StatusBarUtil.setStatusBarColorWhite(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragments = supportFragmentManager.fragments
        // Every added fragment receives the result, whether it is shown or hidden.
        for (fragment in fragments) {
            if (fragment.isAdded) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

}
