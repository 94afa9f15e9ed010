/*
 * Binds shopping-cart list rows through data binding: every row gets the one listener passed to
 * the constructor when its binding is set up, and its own model when an item is bound. The
 * listener type merges the event interfaces of the valid-head, invalid-head and goods row models,
 * so a single object handles events from all three row kinds.
 */
package com.lorsato.salmon.shoppingcart.ui.binding

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.shoppingcart.model.IShoppingCartModelType
import com.lorsato.salmon.shoppingcart.model.ShoppingCartGoodsVhModel
import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidHeadVhModel
import com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel

class ShoppingCartItemBinder(private val listener: ItemEventListener) :
    BindingAdapter<IShoppingCartModelType>() {

    interface ItemEventListener : ShoppingCartValidHeadVhModel.OnItemEventListener,
        ShoppingCartInvalidHeadVhModel.OnItemEventListener,
        ShoppingCartGoodsVhModel.OnItemEventListener

    override fun setupBinding(binding: ViewDataBinding) {
        // binding variable id of the listener
        binding.setVariable(6, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: IShoppingCartModelType) {
        // binding variable id of the item model
        binding.setVariable(1, m)
    }
}
