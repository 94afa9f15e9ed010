/*
 * Groups integer codes for the kinds of share image, kept as constants in a nested companion
 * object so they read as ShareType.ShareImgApiType.NAME.
 */
package com.lorsato.salmon.share.model

interface ShareType {
    interface ShareImgApiType {
        companion object {
            const val SHARE_TYPE_NORMAL_GOODS_DETAIL = 211   //普通商品详情
            const val SHARE_TYPE_EXHIBITION_PART = 285    //淘宝链接分享的 非专属礼群
            const val SHARE_TYPE_FINISH_ORDER = 287   //完单链接
            const val SHARE_TYPE_GIFT_GOODS_DETAIL = 288 //礼包详情
            const val SHARE_TYPE_VIP_GIFT_EXHIBITION_PART = 289   //专属礼群
            const val SHARE_TYPE_HOME = 290
        }
    }
}
