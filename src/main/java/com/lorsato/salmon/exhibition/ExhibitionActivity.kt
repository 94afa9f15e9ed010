/*
 * Shows one screen inside fl_content, either goods detail or a meeting, picked once in onCreate
 * from the target in the launching intent. initData must run before initFragment, which switches
 * on the target that initData sets. The intent params are parsed as JSON into the router bean for
 * that screen. goGoods can later swap goods detail in for the meeting.
 */
package com.lorsato.salmon.exhibition

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.base.CBaseActivity
import com.lorsato.salmon.exhibition.goods.ui.detail.GoodsDetailFragment
import com.lorsato.salmon.exhibition.meeting.ui.MeetingFragment
import com.lorsato.salmon.exhibition.meeting.ui.MeetingRouter
import com.lorsato.salmon.nav.Navigator.getParams
import com.lorsato.salmon.nav.Navigator.getTarget
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.utils.GsonUtils

@Route(name = "会场模块", path = "/exhibition/module")
class ExhibitionActivity : CBaseActivity(), MeetingRouter {

    companion object {

        private const val TARGET_MEETING = "gotoExhibition"

        private const val TARGET_GOODS = "gotoGoodsDetail"

    }

    private var target: String = TARGET_GOODS
    private var routerBean: IExhibitionService.RouterBean? = null
    private var meetingBean: IExhibitionService.RouterMeetingBean? = null

    private fun initData() {
        target = getTarget(intent) ?: TARGET_GOODS
    }

    private fun initFragment() {
        // Any target other than the two constants throws, so onCreate fails instead of leaving the
        // container empty.
        when (target) {
            TARGET_GOODS -> showGoodsFragment()
            TARGET_MEETING -> showMeetingFragment()
            else -> throw RuntimeException("nu such type, please check router params!")
        }
    }


    private fun showGoodsFragment() {
        val params = getParams(intent)
        params?.let { routerBean = GsonUtils.fromJson(it, IExhibitionService.RouterBean::class.java) }


        // If params are absent or parse to null, no fragment is placed and fl_content stays empty.
        routerBean?.let {
            replaceFragment(R.id.fl_content,
                    GoodsDetailFragment.newInstance(it.pItemId),
                    TARGET_MEETING == target)
        }
    }

    private fun showMeetingFragment() {
        val params = getParams(intent)
        params?.let { meetingBean = GsonUtils.fromJson(it, IExhibitionService.RouterMeetingBean::class.java) }

        meetingBean?.let {
            replaceFragment(R.id.fl_content, MeetingFragment.newInstance(it.exhibitionId), false)
        }
    }

    /**
     * Replaces the current fragment with goods detail for goodsId, passing true where the initial
     * meeting screen passes false.
     */
    override fun goGoods(goodsId: Long) {
        replaceFragment(R.id.fl_content, GoodsDetailFragment.newInstance(goodsId), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exhibition)

        initData()
        initFragment()
    }
}
