/*
 * Per-view-type hooks: bind runs once when a view is created, and bindItem runs on each item bind.
 */
package com.lorsato.salmon.base.adapter

import androidx.databinding.ViewDataBinding

interface ItemViewDelegate<DB : ViewDataBinding?, M : ViewTyped?> {
    val viewType: Int

    fun bind(binding: DB)

    fun bindItem(binding: DB, item: M)
}
