/*
 * Declares an exhibition ARouter provider without methods that holds Serializable route beans
 * carrying an item id or an exhibition id.
 */
package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable

/**
 * Des: 扫码换购，参展活动接口
 */
interface IExhibitionService : IProvider {

    class RouterBean(val pItemId: Long) : Serializable
    class RouterMeetingBean(val exhibitionId: Long) : Serializable
}
