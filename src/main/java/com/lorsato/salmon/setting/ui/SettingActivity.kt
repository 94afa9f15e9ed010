/*
 * Hosts the settings screen under the route "/setting/module", showing a new SettingFragment in
 * setting_container.
 */
package com.lorsato.salmon.setting.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseActivity

@Route(path = "/setting/module", name = "设置")
class SettingActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_activity)
        replaceFragment(R.id.setting_container, SettingFragment.newInstance(), false)
    }

}
