/*
 * Hosts the search screen. On first creation it adds a SearchFragment seeded with the params
 * extra, and it later replaces that fragment with the result fragment for a chosen keyword.
 */
package com.lorsato.salmon.search.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseActivity

@Route(path = "/search/module", name = "搜索")
class SearchActivity : CBaseActivity() {

    companion object {
        private const val PARAMS = "params"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            // The !! throws if the launching intent has no params string extra.
            addFragment(R.id.search_container, SearchFragment.newInstance(intent.getStringExtra(PARAMS)!!))
        }
    }

    fun gotoSearchResultFragment(keyWord: String) {
        replaceFragment(R.id.search_container, SearchResultFragment.newInstance(keyWord), true)

    }

}
