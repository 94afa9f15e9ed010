/*
 * Carries the parameters of one share request. It is Serializable so ShareDialogFragment can put
 * it in its argument Bundle, and every field has a default so callers set only what they need.
 */
package com.lorsato.salmon.share.model

import java.io.Serializable

class ShareParamsModel(var avatar: String = "",
                       var nickName: String = "",
                       var cuserId: String = "",
                       var appId: String = "YOUR_WECHAT_APP_ID",
                       var type: Int = 0,
                       var shareTask: String = "s0",
                       var taobaoPrice: Long = 0L,
                       var exhibitionParkId: Long = 0L,
                       var pitemId: Long = 0L, var itemImgUrl: String = "",
                       var linkUrl: String = "",
                       var requestType: String = "1") : Serializable {

}
