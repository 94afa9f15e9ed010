package com.lorsato.salmon.shoppingcart.model

import com.lorsato.salmon.base.adapter.ViewTyped

/**
 * 购物车相关vhModel
 */
interface IShoppingCartModelType : ViewTyped
