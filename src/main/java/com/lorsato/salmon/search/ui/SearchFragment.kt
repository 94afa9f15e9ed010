/*
 * Search entry screen that binds SearchViewModel to its layout and shows hot and recent keywords
 * in two flexbox lists. A keyword tap or the keyboard search action opens the result fragment
 * through SearchActivity and then saves the keyword. Clearing history goes through a confirm
 * dialog. The binding is inflated lazily from onCreateView. onActivityCreated runs the one-time
 * setup, then registers LiveData observers, and only then requests data.
 */
package com.lorsato.salmon.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.BaseSearchBinding
import com.lorsato.salmon.search.model.SearchItemVhModel
import com.lorsato.salmon.search.ui.adapter.KeyWordListAdapter
import com.lorsato.salmon.search.viewmodel.SearchViewModel
import com.lorsato.salmon.widget.SimpleTwoButtonDialog
import com.lorsato.utils.device.SoftInputUtil
import com.lorsato.utils.device.StatusBarUtil

class SearchFragment : CBaseFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading initOnce forces its lazy block, so binding setup runs at most once per fragment
        // instance even when the view is recreated.
        initOnce

        subscribeUI()
        // A TextView keeps only one editor action listener, so this replaces the one set in
        // initOnce.
        setEditorActionListener()
    }

    private val vm: SearchViewModel by lazy { getViewModel(SearchViewModel::class.java) }

    /**
     * Inflated once with no parent, so every onCreateView returns this same root view.
     */
    private val binding: BaseSearchBinding by lazy {
        DataBindingUtil.inflate<BaseSearchBinding>(layoutInflater, R.layout.search_fragment, null, false)
    }

    /**
     * Both adapters share keyWordClickListener, so a tap in either list leads to the same
     * navigation and save.
     */
    private val hotKeyWordsListAdapter by lazy {
        KeyWordListAdapter(keyWordClickListener)
    }

    private val recentKeyWordsListAdapter by lazy {
        KeyWordListAdapter(keyWordClickListener)
    }

    /**
     * Lazy Unit used as a run-once initializer. If arguments are present, the input field is
     * seeded with the hint word passed to newInstance.
     */
    private val initOnce by lazy {
        binding.setViewModel(vm)
        binding.setClickListener(clickHandler)

        setEditorActionListener()
        initRecyclerView()
        arguments?.let {
            vm.inputKeyword.set(it.getString(PARAM_SEARCH_HINT_WORD))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        return binding.root
    }

    /**
     * Only the delete-all and back ids are handled; clicks from any other view are ignored.
     */
    private val clickHandler: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.del_all -> {
                deleteSearchHistory()
            }
            R.id.back -> {
                requireActivity().onBackPressed()
            }
            else -> {
            }
        }
    }

    /**
     * History is cleared only on confirm; both buttons dismiss the dialog.
     */
    private fun deleteSearchHistory() {
        val dialog = SimpleTwoButtonDialog(requireContext())
        dialog.setDescText(getString(R.string.search_delete_search_record_hint))
        dialog.setConfirmText(R.string.label_confirm)
        dialog.setCancelText(R.string.label_cancel)
        dialog.setCancelListener(View.OnClickListener { dialog.dismiss() })
        dialog.setConfirmListener(View.OnClickListener {
            vm.clearHistory()
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Navigation happens before saving. When the host is not a SearchActivity, the safe cast skips
     * navigation, but the keyword is still saved.
     */
    private val keyWordClickListener = object : SearchItemVhModel.KeyWordClickListener {
        override fun onKeyWordClick(keyWord: String) {

            (requireActivity() as? SearchActivity)?.gotoSearchResultFragment(keyWord)
            vm.saveKeyword(keyWord)
        }

    }

    private fun gotoSearchResult(keyWord: String) {
        (requireActivity() as? SearchActivity)?.gotoSearchResultFragment(keyWord)
    }

    /**
     * Animations are disabled and both lists lay keywords out in rows from the start edge.
     * FlexboxLayoutManager wraps them onto new lines by default.
     */
    private fun initRecyclerView() {
        binding.resultList.apply {
            itemAnimator = null
            adapter = hotKeyWordsListAdapter
            val manager = FlexboxLayoutManager(requireActivity())
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            layoutManager = manager
        }
        binding.historyList.apply {
            itemAnimator = null
            adapter = recentKeyWordsListAdapter
            val manager = FlexboxLayoutManager(requireActivity())
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            layoutManager = manager
        }
    }

    private fun setEditorActionListener() {
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            actionId.let {
                // Only the search action is handled. A null keyword from the view model skips both
                // navigation and saving.
                if (it == EditorInfo.IME_ACTION_SEARCH) {
                    SoftInputUtil.hideSoftInput(requireActivity())
                    vm.getSearchKeyword()?.let { keyWord ->
                        gotoSearchResult(keyWord)
                        vm.saveKeyword(keyWord)
                    }
                }
            }
            // Returning false reports the action as not consumed, so the default handling for it
            // can still run.
            return@setOnEditorActionListener false
        }
    }

    private fun subscribeUI() {
        // The observers are bound to the fragment's lifecycle, so adapter updates stop once it is
        // destroyed.
        vm.hotSearchItems.observe(this, Observer {
            hotKeyWordsListAdapter.setItems(it)
        })

        vm.historySearchItems.observe(this, Observer {
            recentKeyWordsListAdapter.setItems(it)
        })

        // Called after both observers are registered, so the refreshed lists reach the adapters.
        vm.refresh()
    }

    companion object {
        private const val PARAM_SEARCH_HINT_WORD = "searchHintWord"

        /**
         * Storing the hint word in arguments keeps it across recreation; initOnce reads it back.
         */
        fun newInstance(searchHintWord: String): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString(PARAM_SEARCH_HINT_WORD, searchHintWord)
            fragment.arguments = bundle
            return fragment
        }
    }
}
