/*
 * Holds item view delegates and forwards binding calls to every delegate whose viewType matches,
 * in the order they were added. bindByViewType runs once per created view holder, and bindItem
 * runs on each bind.
 */
package com.lorsato.salmon.base.adapter

import androidx.databinding.ViewDataBinding

class ItemDelegateManager<M : ViewTyped> {
    private val delegates: MutableList<ItemViewDelegate<ViewDataBinding, M>> = ArrayList()

    fun bindByViewType(binding: ViewDataBinding, viewType: Int) {
        if (delegates.isEmpty()) {
            return
        }

        val matchDelegates = delegates.filter {
            it.viewType == viewType
        }

        matchDelegates.forEach {
            it.bind(binding)
        }
    }

    fun bindItem(binding: ViewDataBinding, item: M) {
        if (delegates.isEmpty()) {
            return
        }

        val matchDelegates = delegates.filter {
            it.viewType == item.viewType
        }

        matchDelegates.forEach {
            it.bindItem(binding, item)
        }
    }

    fun <X : ViewDataBinding, Y : M> addDelegate(ivd: ItemViewDelegate<X, Y>) {
        // Unchecked cast: the binding and item types are not verified, so a delegate must be added
        // only for a viewType whose layout binding and items match X and Y.
        delegates.add(ivd as ItemViewDelegate<ViewDataBinding, M>)
    }

    fun clearDelegates() {
        delegates.clear()
    }
}
