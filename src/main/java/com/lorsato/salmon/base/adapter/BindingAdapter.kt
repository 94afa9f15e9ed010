/*
 * RecyclerView adapter base that inflates each row with data binding, using the item's viewType
 * directly as the layout resource id. Subclasses fill rows through setupBinding and bindItem, and
 * may add per-type delegates in registerDelegates; delegates run after the subclass hook for rows
 * of a matching view type. Delegates are registered when the adapter is attached to a
 * RecyclerView. On detach, both the delegates and the items are cleared.
 */
package com.lorsato.salmon.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<M : ViewTyped> : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    private val items = ArrayList<M>()

    private val delegateManager = ItemDelegateManager<M>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType must be the id of a data-binding layout, or inflate cannot return a binding for
        // it.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        setupBinding(binding)
        delegateManager.bindByViewType(binding, viewType)
        return BindingViewHolder(binding)
    }

    abstract fun setupBinding(binding: ViewDataBinding)

    abstract fun bindItem(binding: ViewDataBinding, item: M)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder.binding, getItems()[position])
        delegateManager.bindItem(holder.binding, getItems()[position])
        // Applies the bound values now, so the row is laid out with the current item rather than
        // on the next frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Returns the live backing list; edits made through it need a matching notify call.
     */
    fun getItems(): MutableList<M> {
        return items
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun getItemViewType(position: Int): Int {
        return getItems()[position].viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach registers delegates again; the clear on detach keeps them from repeating
        // after a reattach.
        registerDelegates(delegateManager)
        super.onAttachedToRecyclerView(recyclerView)
    }

    protected open fun registerDelegates(delegateManager: ItemDelegateManager<M>) {}

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        delegateManager.clearDelegates()
        getItems().clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setItems(list: List<M>) {
        transformItems(list)
        getItems().clear()
        getItems().addAll(list)
        notifyDataSetChanged()
    }

    fun getItemList(): List<M> {
        return items
    }

    fun notifyItemsChanged(vararg itemsChanged: M) {
        val deltaItems: List<M> =  itemsChanged.asList()
        transformItems(deltaItems)
        // Items not in the list are skipped; indexOf uses equals, so among equal items only the
        // first position is refreshed.
        deltaItems.forEach { item ->
            if (items.contains(item)) {
                notifyItemChanged(items.indexOf(item))
            }
        }
    }

    protected open fun transformItems(list: List<M>): List<M> {
        return list
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
