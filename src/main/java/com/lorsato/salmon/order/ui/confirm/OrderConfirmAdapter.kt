/*
 * Binds order-confirmation rows through data binding. Each IOrderModel is set as the row's item
 * variable, and one shared listener is set as its listener variable. ClickListener merges the
 * event interfaces of the address, no-address, statistics and protocol row models, so a single
 * object can serve every row type.
 */
package com.lorsato.salmon.order.ui.confirm

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.BR
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.order.model.ConfirmAddressVhModel
import com.lorsato.salmon.order.model.ConfirmNoAddressVhModel
import com.lorsato.salmon.order.model.ConfirmProtocolVhModel
import com.lorsato.salmon.order.model.ConfirmStatisticsVhModel
import com.lorsato.salmon.order.model.IOrderModel

/**
 * 订单确认适配器
 */
class OrderConfirmAdapter constructor(private val listener: ClickListener) : BindingAdapter<IOrderModel>() {

    /**
     * One implementation of this interface satisfies the listener variable of every row layout,
     * whichever row model it shows.
     */
    interface ClickListener : ConfirmAddressVhModel.OnItemEventListener,
            ConfirmNoAddressVhModel.OnItemEventListener,
            ConfirmStatisticsVhModel.OnItemEventListener,
            ConfirmProtocolVhModel.OnItemEventListener

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: IOrderModel) {
        binding.setVariable(BR.item, m)
    }

}
