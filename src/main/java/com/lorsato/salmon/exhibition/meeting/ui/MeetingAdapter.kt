/*
 * Supplies meeting list view models to a data-binding RecyclerView adapter. Each binding gets the
 * shared listener in setupBinding and its own item in bindItem. On a GridLayoutManager, each row's
 * span width comes from that item's spanSize.
 */
package com.lorsato.salmon.exhibition.meeting.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.salmon.BR
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.exhibition.meeting.model.IMeetingVhModelType
import com.lorsato.salmon.exhibition.meeting.model.MeetingGoodsVhModel
import com.lorsato.salmon.exhibition.meeting.model.MeetingInfoVhModel

class MeetingAdapter(private val listener: AdapterListener) : BindingAdapter<IMeetingVhModelType>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The lookup reads the item list at call time, so span widths follow later list
            // updates. With any other layout manager, spanSize is never consulted.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return getItemList()[position].spanSize
                }
            }
        }
    }

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: IMeetingVhModelType) {
        binding.setVariable(BR.item, item)
    }

    interface AdapterListener: MeetingInfoVhModel.OnItemEventListener, MeetingGoodsVhModel.OnItemEventListener

}
