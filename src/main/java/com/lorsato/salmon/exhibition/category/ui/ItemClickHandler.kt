package com.lorsato.salmon.exhibition.category.ui

import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsFirstModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel
import com.lorsato.salmon.exhibition.category.ui.adapter.CategoryAdapter
import com.lorsato.salmon.router.provider.IExhibitionService

/**
 * Park and "find more" clicks open the exhibition by exhibitionParkId. Goods clicks, including the
 * first goods, open the goods detail by pitemId. Every jump passes CategoryFragment.PAGE_NAME as
 * the source page.
 */
class ItemClickHandler: CategoryAdapter.EventListener {
    override fun onExhibitionParkItemClick(model: ExhibitionPartModel) {
        Navigator.gotoExhibition(IExhibitionService.RouterMeetingBean(model.exhibitionParkId), CategoryFragment.PAGE_NAME)
    }

    override fun onFindMoreItemClick(model: ExhibitionPartGoodsLastModel) {
        Navigator.gotoExhibition(IExhibitionService.RouterMeetingBean(model.exhibitionParkId), CategoryFragment.PAGE_NAME)
    }

    override fun onGoodsItemClick(model: ExhibitionPartGoodsModel) {
        Navigator.gotoGoodsDetail(IExhibitionService.RouterBean(model.pitemId), CategoryFragment.PAGE_NAME)
    }

    override fun onfirstGoodsItemClick(model: ExhibitionPartGoodsFirstModel) {
        Navigator.gotoGoodsDetail(IExhibitionService.RouterBean(model.pitemId), CategoryFragment.PAGE_NAME)
    }
}
