/*
 * Item delegate that renders a parameter list with an expand and collapse toggle. bind attaches
 * the delegate's adapter to the view's RecyclerView. bindItem loads either the first three params
 * or all of them and sets the model's button text and icon. The layout's click handler switches
 * between the two lengths and rebinds the model so the button updates.
 */
package com.lorsato.salmon.exhibition.goods.ui.detail.ivd

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.DetailParamsBinding
import com.lorsato.salmon.exhibition.goods.model.DetailParamsItemVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailParamsVhModel

class DetailParamsIVD : ItemViewDelegate<DetailParamsBinding, DetailParamsVhModel> {
    override val viewType get() = 2131492942

    /**
     * Created once per delegate instance, so every view bound by this delegate gets the same
     * adapter.
     */
    private val adapter by lazy { GoodsDetailParamsAdapter() }

    override fun bind(binding: DetailParamsBinding) {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = this@DetailParamsIVD.adapter
        }
    }

    override fun bindItem(binding: DetailParamsBinding, m: DetailParamsVhModel) {
        // Only the first three params are shown until the list is expanded.
        if (m.paramsList.size > 3) {
            adapter.setItems(m.paramsList.subList(0, 3))
            m.showClose = true
            m.btnText = m.btnTextOpen
            m.iconDrawable = m.iconDrawableDown
        } else {
            adapter.setItems(m.paramsList)
            m.showClose = false
        }

        binding.layout.setOnClickListener {
            if (m.paramsList.size <= 3) return@setOnClickListener
            // Expansion state is not stored; an item count of exactly three means the list is
            // collapsed. With five params, the first tap shows all five and the next cuts back to
            // three.
            if (adapter.itemCount == 3) {
                adapter.setItems(m.paramsList)
                m.btnText = m.btnTextClose
                m.iconDrawable = m.iconDrawableUp
            } else {
                adapter.setItems(m.paramsList.subList(0, 3))
                m.btnText = m.btnTextOpen
                m.iconDrawable = m.iconDrawableDown
            }
            binding.setParams(m)
            binding.executePendingBindings()
        }
    }

    inner class GoodsDetailParamsAdapter : BindingAdapter<DetailParamsItemVhModel>() {
        override fun setupBinding(binding: ViewDataBinding) {
        }

        override fun bindItem(binding: ViewDataBinding, m: DetailParamsItemVhModel) {
            binding.setVariable(1, m)
        }
    }

    companion object
}
