/*
 * Marker type for order-confirm rows; it inherits viewType from ViewTyped.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.base.adapter.ViewTyped

interface IOrderModel : ViewTyped
