/*
 * Shows a refreshable, pageable list of category content for the ids passed in its arguments.
 * newInstance packs the ids and a name into the Bundle. onActivityCreated unpacks them, wires the
 * binding to CategoryVm and CategoryAdapter, registers the refresh and load-more listeners and the
 * LiveData observer, then requests the first load. The categoryId field is shared by every reload
 * and paging call.
 */
package com.lorsato.salmon.exhibition.category.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.CategoryFragmentBinding
import com.lorsato.salmon.exhibition.category.ui.adapter.CategoryAdapter
import com.lorsato.salmon.exhibition.category.viewmodel.CategoryVm
import com.lorsato.utils.device.StatusBarUtil

class CategoryFragment :CBaseFragment() {

    companion object {
        private const val CATEGORY_ID = "categoryId"
        private const val CATEGORY_NAME = "categoryName"
        fun newInstance(categoryId: ArrayList<Long>, categoryName: String): CategoryFragment {
            return CategoryFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(CATEGORY_ID, categoryId)
                    putString(CATEGORY_NAME, categoryName)
                }
            }
        }
        const val PAGE_NAME = "CategoryFragment"
    }
    /**
     * Inflated once with a null parent and kept, so onCreateView returns the same root each time
     * it is called.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<CategoryFragmentBinding>(layoutInflater, R.layout.category_fragment, null, false)
    }
    private val vm: CategoryVm by lazy {
        getViewModel(CategoryVm::class.java)
    }

    private val categoryAdapter by lazy {
        CategoryAdapter(onClickHandlerListener)
    }
    /**
     * Replaced from arguments in onActivityCreated; pull-to-refresh, load-more and the refresh
     * button all pass this list to the view model.
     */
    private var categoryId = ArrayList<Long>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            vm.reload(categoryId)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            vm.loadNextPage(categoryId)
        }
    }

    private fun subscribeUI() {
        // Each emission replaces the adapter's whole item list, observed with the fragment as
        // lifecycle owner.
        vm.getModelsLiveData().observe(this, Observer {
            categoryAdapter.setItems(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        binding.setViewModel(vm)
        binding.setClickListener(onClickListener)
        binding.recyclerView.adapter = categoryAdapter
        arguments?.apply {
            // Must be read before the reload below, which requests data with these ids.
            categoryId = getSerializable(CATEGORY_ID) as ArrayList<Long>
            vm.descText.set(getString(CATEGORY_NAME))
        }
        initListener()
        subscribeUI()
        //请求数据
        vm.reload(categoryId)

    }

    //点击事件的监听者对象
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_back -> {
                requireActivity().finish()
            }
            R.id.refresh_btn -> {
                vm.reload(categoryId)
            }
        }
    }
    /**
     * Declared after categoryAdapter, but read only when that lazy adapter is first built in
     * onActivityCreated, after construction has assigned it.
     */
    private val onClickHandlerListener = ItemClickHandler()
}
