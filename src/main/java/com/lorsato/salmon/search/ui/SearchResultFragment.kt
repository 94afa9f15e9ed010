/*
 * Shows paged goods search results for a keyword passed in the fragment arguments, and lets the
 * user search again from the same screen. The fragment binds a data-bound layout to
 * SearchResultViewModel: the keyword from the arguments seeds the view model, and the first page
 * is requested as soon as results are observed. The view model's result list then feeds
 * SearchResultListAdapter. The search key on the keyboard resets paging, fetches page one and
 * stores the keyword in history, and the refresh layout's load-more gesture asks for the next
 * page. Tapping a result opens goods detail by its id.
 */
package com.lorsato.salmon.search.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.SearchResultBinding
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.search.model.ISearchResultModelType
import com.lorsato.salmon.search.model.SearchGoodsItemVhModel
import com.lorsato.salmon.search.ui.adapter.SearchResultListAdapter
import com.lorsato.salmon.search.viewmodel.SearchResultViewModel
import com.lorsato.utils.device.SoftInputUtil

class SearchResultFragment : CBaseFragment() {
    private val vm: SearchResultViewModel by lazy {
        getViewModel(SearchResultViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent, so the same binding and root view are kept for the whole
     * life of this fragment instance.
     */
    private val binding: SearchResultBinding by lazy {
        DataBindingUtil.inflate<SearchResultBinding>(
            layoutInflater,
            R.layout.search_result_fragment,
            null,
            false
        )
    }

    /**
     * Only the back button is handled; clicks on any other view given this listener do nothing.
     */
    private val clickHandler = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_back -> requireActivity().onBackPressed()
            else -> {
            }
        }
    }

    private val searchResultListAdapter: SearchResultListAdapter by lazy {
        SearchResultListAdapter(searchResultItemListener)
    }

    private val searchResultItemListener = object : SearchGoodsItemVhModel.SearchResultClickListener {
        override fun onResultClick(resultId: Long) {
            Navigator.gotoGoodsDetail(IExhibitionService.RouterBean(resultId), "searchResultFragment")
        }
    }


    /**
     * The lazy block runs on first access only, so this setup happens once per fragment instance
     * even if onActivityCreated runs again. The keyword must be read from the arguments before
     * subscribeUI, because subscribeUI triggers vm.refresh, which fetches nothing while the
     * keyword is blank.
     */
    private val initOnce by lazy {
        binding.setViewModel(vm)
        binding.setClickListener(clickHandler)

        binding.recyclerView.addOnScrollListener(onScrollListener)
        arguments?.let {
            vm.keyWord.set(it.getString(PARAM_KEY_WORD, ""))
        }
        initRecyclerView()
        subscribeUI()
        addSearchListeners()
        setRefreshListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initOnce
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Any scroll of the result list, in either direction, hides the soft keyboard.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            SoftInputUtil.hideSoftInput(requireActivity())
        }
    }

    private fun addSearchListeners() {
        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SoftInputUtil.hideSoftInput(requireActivity())
                    // A blank or whitespace-only entry gives null, so nothing is fetched or saved;
                    // otherwise paging restarts from page one before the keyword enters history.
                    val keyWord = vm.trimmedKeyWord
                    keyWord?.let {
                        vm.fetchPage(true)
                        vm.saveRecentKeyWord(it)
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false
            }
        })
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            itemAnimator = null
            adapter = searchResultListAdapter
        }
    }

    private fun setRefreshListener() {

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.loadMore()
            }
        })
    }

    private fun subscribeUI() {
        // The adapter receives the full accumulated list on each update, not only the newest page.
        vm.results.observe(
            this,
            Observer<List<ISearchResultModelType>> { searchResultListAdapter.setItems(it) })
        vm.refresh()
    }

    companion object {
        /**
         * The keyword travels in the arguments; if the key is absent when read, an empty keyword
         * is used and no search runs.
         */
        fun newInstance(keyWord: String): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_KEY_WORD, keyWord)
                }
            }
        }

        private const val PARAM_KEY_WORD = "paramKeyWord"
    }
}
