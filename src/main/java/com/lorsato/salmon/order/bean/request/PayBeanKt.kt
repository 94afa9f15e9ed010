/*
 * Top-level pay-type codes; WX_PAY_TYPE is the default for PayBean.wxPayType.
 */
@file:JvmName("PayBeanKt")

package com.lorsato.salmon.order.bean.request

val WX_PAY_TYPE = 4

val ALI_PAY_TYPE = 7
