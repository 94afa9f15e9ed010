/*
 * Hosts the category screen: it parses the launching intent's route params as JSON into
 * ICategoryService.RouterBean and adds a CategoryFragment, built from that bean's categoryId and
 * categoryName, into R.id.container.
 */
package com.lorsato.salmon.exhibition.category.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseActivity
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.ICategoryService
import com.lorsato.salmon.utils.GsonUtils

@Route(path = "/category/module", name = "类目模块")
class CategoryActivity:CBaseActivity() {
    private var routerBean: ICategoryService.RouterBean? = null

    private fun showCategoryFragment() {
        Navigator.getParams(intent)?.let {
            routerBean = GsonUtils.fromJson(it, ICategoryService.RouterBean::class.java)
        }
        // If no params arrived or parsing gave null, routerBean stays null and no fragment is
        // added; a null categoryName is passed on as an empty string.
        routerBean?.apply {
            addFragment(R.id.container, CategoryFragment.newInstance(categoryId, categoryName?:""))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.category_activity)
        // Runs only on a fresh start; on recreation the fragment manager restores the fragments it
        // already held.
        if (savedInstanceState == null) {
            showCategoryFragment()
        }
    }
}
