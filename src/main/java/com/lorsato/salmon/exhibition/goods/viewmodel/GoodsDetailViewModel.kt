/*
 * Drives the goods detail screen: it loads one product by pitemId, turns the response into an
 * ordered list of row models and publishes that list through listLiveData, while Observable fields
 * carry the title, error, cart badge and order-button state. setPitemId must run before reload or
 * retryFetch, because fetchDetail sends whatever pitemId holds. After a successful fetch,
 * applyDetail writes into the long-lived row models and buildDetailItems assembles them; the cart
 * count and the certificate list then load, and the certificate result rebuilds the list a second
 * time. addToCart, checkOut and buildShareParams reuse the exhibitionParkId and prices captured by
 * applyDetail, and every subscription is registered through addDisposable.
 */
package com.lorsato.salmon.exhibition.goods.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.exhibition.goods.api.GoodsApi
import com.lorsato.salmon.exhibition.goods.bean.AttrGoodsBean
import com.lorsato.salmon.exhibition.goods.bean.GoodsDetailBean
import com.lorsato.salmon.exhibition.goods.bean.WxhcPitemForPageBean
import com.lorsato.salmon.exhibition.goods.model.DetailAuthorizeVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailBottomVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailCertificateVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailColorItemVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailColorTxtItemVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailColorVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailInfoVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailParamsItemVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailParamsVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailViewPagerVhModel
import com.lorsato.salmon.exhibition.goods.model.IDetailColorVhModelType
import com.lorsato.salmon.exhibition.goods.model.IDetailVhModelType
import com.lorsato.salmon.exhibition.goods.service.GoodsService
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.router.provider.IOrderService
import com.lorsato.salmon.router.provider.IOrderService.ExhibitionBean
import com.lorsato.salmon.router.provider.IOrderService.ExhibitionItemBean
import com.lorsato.salmon.router.provider.IOrderService.OrderCheckBean
import com.lorsato.salmon.router.provider.IShoppingCartService
import com.lorsato.salmon.share.model.ShareParamsModel
import com.lorsato.salmon.utils.formatCentsMoney
import com.lorsato.salmon.utils.formatDateTime
import com.lorsato.salmon.utils.nullToEmpty
import com.lorsato.salmon.utils.getSizeByLoadUrl
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.utils.device.DeviceUtil

class GoodsDetailViewModel(application: Application) : CBaseViewModel(application) {
    /**
     * Stays 0 until setPitemId is called; fetchDetail and loadCertificates send it unchanged.
     */
    private var pitemId = 0L
    /**
     * Holds minShPrice clamped at zero, in the same unit that formatCentsMoney formats elsewhere,
     * and is handed to buildShareParams.
     */
    private var taobaoPrice = 0L
    /**
     * Filled by applyDetail; addToCart scans its values for an itemId that matches the goods being
     * added.
     */
    private var itemDetailMap: HashMap<String, AttrGoodsBean>? = null // attribute & itembean
    /**
     * Taken from the loaded item; it becomes the cart shopId, the checkout exhibitionId and the
     * share exhibitionParkId.
     */
    private var exhibitionParkId: Long = 0L
    val title = ObservableField<String>()
    /**
     * Set to false when the detail request is subscribed and back to true on the first event,
     * whether success, error or completion.
     */
    val loading2 = ObservableBoolean()
    val showError = ObservableBoolean(false)
    /**
     * Only applyDetail sets this, for park type 29, and nothing in this class sets it back to
     * false; buildShareParams reads it to pick the share type.
     */
    val specialPark = ObservableBoolean(false)
    /**
     * Reflects the login state at the moment setPitemId ran.
     */
    val showOrderButton = ObservableBoolean(true)
    val showCartBadge = ObservableBoolean(false)
    val cartCountText = ObservableField<String>()
    /**
     * Raw first head-picture URL, without toLoadUrl applied, used only for sharing.
     */
    private var itemImgUrl = ""

    // split model
    private val viewPagerVhModel = DetailViewPagerVhModel()
    /**
     * Each row model is created once and changed in place, so every list that buildDetailItems
     * produces holds these same instances.
     */
    private val colorVhModel = DetailColorVhModel()

    private val infoVhModel = DetailInfoVhModel()
    private val skuTipVhModel = DetailSkuTipVhModel()
    private val ensureVhModel = DetailEnsureVhModel()
    private val paramsVhModel = DetailParamsVhModel()
    private val authorizeVhModel = DetailAuthorizeVhModel()
    private val bottomVhModel = DetailBottomVhModel()
    /**
     * Copy of the pager images, added as full-width rows after the params row.
     */
    private val imageModels: ArrayList<DetailImageVhModel> = arrayListOf()
    private val certificateVhModel = DetailCertificateVhModel()

    /**
     * Services are looked up through ARouter on first use only.
     */
    private val shoppingCartService by lazy { ARouter.getInstance().navigation(IShoppingCartService::class.java) }
    private val userInfo by lazy { ARouter.getInstance().navigation(IAppUserInfo::class.java) }
    private val repository by lazy {
        GoodsService(Retrofit2Helper.instance.createApiService(GoodsApi::class.java))
    }

    /**
     * listLiveData carries the whole row list, and itemLiveData carries a single row that needs
     * refreshing on its own.
     */
    val listLiveData by lazy { MutableLiveData<List<IDetailVhModelType>>() }
    val itemLiveData by lazy { MutableLiveData<IDetailVhModelType>() }

    /**
     * Same request as retryFetch, but it shows the loading overlay first.
     */
    fun reload() {
        showLoading()
        fetchDetail()
    }

    fun retryFetch() {
        fetchDetail()
    }

    /**
     * The request result passes filter only when checkResponse2 accepts it; a rejected response
     * finishes the stream without calling onNext, so the cart count and certificates are not
     * loaded and the list keeps its old value.
     */
    private fun fetchDetail() {
        val disposable = repository.getGoodsDetail(pitemId)
                .compose(SwitchSchedulers.getSchedulerObservable<HttpResponse<GoodsDetailBean>>())
                .doOnSubscribe { loading2.set(false) }
                .doOnEach { loading2.set(true);hideLoading() }
                .filter { checkResponse2(it) }
                .map {
                    // A success response with a null entry throws here, and the error handler then
                    // sets showError to true.
                    val bean = it.entry!!
                    applyDetail(bean)
                    return@map buildDetailItems()
                }
                .subscribe({
                    listLiveData.value = it
                    showError.set(false)
                    // Cart count and certificates are fetched only after the detail list has been
                    // published.
                    loadShoppingCount()
                    loadCertificates(pitemId)
                }, {
                    handleThrowable(it)
                    showError.set(true)
                })
        addDisposable(disposable)
    }

    private fun loadCertificates(id: Long) {
        // Certificate responses with a false status are dropped, and so are errors, which are only
        // reported.
        val disposable = repository.getCertificateList(id)
            .compose(SwitchSchedulers.getSchedulerObservable())
            .filter { it.status }
            .subscribe({
                // An empty or null entry leaves the previous certificate files and the current
                // list untouched.
                if (it.entry.isNullOrEmpty()) return@subscribe
                // Clearing before refilling keeps a repeated load from duplicating the files.
                certificateVhModel.fileList.clear()
                for (item in it.entry) {
                    if(!item.fileImagePathList.isNullOrEmpty()) {
                        certificateVhModel.fileList.addAll(item.fileImagePathList)
                    }
                }
                // The rebuilt list gains the certificate row only if at least one file path was
                // collected.
                listLiveData.value = buildDetailItems()
            }, {
                reportThrowable(it)
            })
        addDisposable(disposable)
    }

    /**
     * Wraps the base checkResponse and mirrors its result into showError, so a rejected response
     * shows the error state.
     */
    private fun checkResponse2(response: HttpResponse<*>): Boolean {
        val result = checkResponse(response)
        showError.set(!result)
        return result
    }

    private fun loadShoppingCount() {
        // Any count above 0 shows the badge, capped at "99": 150 gives "99" and 7 gives "7". A
        // count of 0 or less leaves the badge and text as they were.
        val disposable = shoppingCartService.fetchCartId({
            if (it > 0) {
                showCartBadge.set(true)
                if (it > 99) {
                    cartCountText.set("99")
                } else {
                    cartCountText.set(it.toString())
                }
            }
        }, {
            reportThrowable(it)
        })
        addDisposable(disposable)
    }

    /**
     * Reads the current state, so before a detail load the ids are 0 and itemImgUrl is empty.
     */
    fun buildShareParams(): ShareParamsModel {
        val model = ShareParamsModel()
        model.cuserId = userInfo.getId().toString()
        model.avatar = userInfo.getAvatarUrl() ?: ""
        model.nickName = userInfo.getToken() ?: ""
        model.exhibitionParkId = exhibitionParkId
        // Share type is 288 for a special park and 211 otherwise.
        model.type = if (specialPark.get()) {
            288
        } else {
            211
        }
        model.pitemId = pitemId
        model.taobaoPrice = taobaoPrice
        model.itemImgUrl = itemImgUrl
        return model
    }

    /**
     * Row order is fixed. Pager, info, ensure and bottom are always present. Color, SKU tip,
     * authorize, params and certificate rows appear only when their flag or content allows it, and
     * the image rows come between params and certificate.
     */
    private fun buildDetailItems(): ArrayList<IDetailVhModelType> {
        val list = arrayListOf<IDetailVhModelType>()
        list.add(viewPagerVhModel)
        val colorModel = colorVhModel
        if (colorModel.showColor) {
            list.add(colorModel)
        }
        list.add(infoVhModel)
        val skuModel = skuTipVhModel
        if (skuModel.selectInfo.isNotEmpty()) {
            list.add(skuModel)
        }
        // The ensure row is added every time; applyDetail only clears its showEnsure flag, for
        // type 29 parks.
        list.add(ensureVhModel)
        val authorizeModel = authorizeVhModel
        if (authorizeModel.showAuthorize) {
            list.add(authorizeModel)
        }
        val paramsModel = paramsVhModel
        if (paramsModel.showParams) {
            list.add(paramsModel)
        }

        list.addAll(imageModels)
        val certificateModel = certificateVhModel
        if(certificateModel.fileList.isNotEmpty()) {
            list.add(certificateModel)
        }

        list.add(bottomVhModel)
        return list
    }

    /**
     * Replaces the pager's images and posts only the pager row through itemLiveData; imageModels
     * and the list rows stay as they are.
     */
    fun setImageList(list: List<DetailImageVhModel>) {
        val oldPager = viewPagerVhModel
        val oldList = oldPager.imageList
        oldList.clear()
        oldList.addAll(list)
        itemLiveData.value = oldPager
    }

    /**
     * Every image is screen-width wide, with its height scaled by the aspect ratio from
     * getSizeByLoadUrl. Example: a 1080 screen and a size of [750, 1000] give 1080 / 750 * 1000 =
     * 1440. If either dimension is 0, the fallback is a square of screen width.
     */
    private fun buildImageModels(list: List<String>): List<DetailImageVhModel> {
        val models = arrayListOf<DetailImageVhModel>()
        val width = DeviceUtil.getScreenWidth(getApplication<Application>())
        val defaultHeight = DeviceUtil.getScreenWidth(getApplication<Application>())
        if (list.isEmpty()) {
            return models
        }
        for (item in list) {
            val imageModel = DetailImageVhModel()
            val url = item.toLoadUrl()
            val size = url.getSizeByLoadUrl(width, defaultHeight)
            imageModel.width = width
            // A zero product means at least one dimension is unknown, and dividing by size[0]
            // would fail.
            if (size[0] * size[1] == 0) {
                imageModel.height = defaultHeight
            } else {
                imageModel.height = (width.toFloat() / size[0].toFloat() * size[1].toFloat()).toInt()
            }
            imageModel.url = url
            models.add(imageModel)
        }
        return models
    }

    fun getPitemId(): Long {
        return pitemId
    }

    /**
     * Must be called before reload, retryFetch or fetchDetail. It also sets the title text and the
     * order-button visibility.
     */
    fun setPitemId(pitemId: Long) {
        this.pitemId = pitemId
        title.set(getString(R.string.goods_detail_title))
        showOrderButton.set(userInfo.isLogin())
    }

    /**
     * First rewrites the SKU tip with the matching item's attributes and rebuilds the list for
     * each match. The add request is sent whether or not a match was found, or the map was loaded
     * at all.
     */
    fun addToCart(goodsId: Long, skuId: Long) {
        itemDetailMap?.let {
            for (entry in it.entries) {
                if (entry.value.itemId == goodsId) {
                    val format = StringBuilder(getString(R.string.goods_detail_selected))
                    if (!entry.value.attribute1.isNullOrEmpty()) {
                        val attributeFormat = formatString(R.string.goods_detail_attribute_name,
                                entry.value.attribute1.nullToEmpty())
                        format.append(attributeFormat)
                        // The two-space separator follows attribute1 only, giving text such as
                        // selected + attr1 + "  " + attr2.
                        format.append("  ")
                    }
                    if (!entry.value.attribute2.isNullOrEmpty()) {
                        val attributeFormat = formatString(R.string.goods_detail_attribute_name,
                                entry.value.attribute2.nullToEmpty())
                        format.append(attributeFormat)
                    }
                    skuTipVhModel.selectInfo = format.toString()
                    listLiveData.value = buildDetailItems()
                }
            }
        }
        val item = IShoppingCartService.CartItemBean2().apply {
            this.goodsId = goodsId
            this.skuId = skuId
            this.shopId = exhibitionParkId
        }
        val disposable = shoppingCartService.addToCart(item, {
            showToastResource(R.string.goods_detail_add_to_cart_success)
            // A successful add refreshes the badge; a failure goes to handleThrowable.
            loadShoppingCount()
        }, {
            handleThrowable(it)
        })
        addDisposable(disposable)
    }

    /**
     * Builds a one-item order check for the current park with an empty openId. It calls pay with
     * that same check object only when IOrderService accepts it, and hides the loading overlay on
     * both outcomes.
     */
    fun checkOut(goodsId: Long, number: Long, pay: (OrderCheckBean) -> Unit) {
        val item = ExhibitionItemBean().apply {
            itemId = goodsId
            itemNum = number
        }
        val exhibition = ExhibitionBean().apply {
            exhibitionId = exhibitionParkId
            itemInfoList.add(item)
        }
        val check = OrderCheckBean().apply {
            openId = ""
            exhibitionCheckList.add(exhibition)
        }
        showLoading()
        ARouter.getInstance().navigation(IOrderService::class.java).checkOrder(check, {
            hideLoading()
            pay(check)
        }, {
            hideLoading()
            showToast(it.message)
            reportThrowable(it)
        })

    }

    /**
     * Returns early if the page, item or park info is missing; the caller still rebuilds the list
     * from the models left by the previous load.
     */
    private fun applyDetail(entry: GoodsDetailBean) {
        val pitemPage = entry.wxhcPitemForPage ?: return
        val itemBean = pitemPage.wxhcPitem ?: return
        val exhibitionPage = pitemPage.exhibitionParkInfoForDetailPage ?: return
        val picUrlList = itemBean.headPictures
        exhibitionParkId = itemBean.exhibitionParkId
        // Park type 29 marks the special park and hides the guarantee content.
        if (exhibitionPage.exhibitionParkType == 29) {
            specialPark.set(true)
            ensureVhModel.showEnsure = false
        }
        itemDetailMap = pitemPage.wxhcItemDetailMap

        val pagerVhModel = viewPagerVhModel

        // Pager images are replaced only when the new list is non-empty, so a load with no
        // pictures keeps the earlier images.
        if (picUrlList != null) {
            val list = buildImageModels(picUrlList)
            if (list.isNotEmpty()) {
                val imageList = pagerVhModel.imageList
                imageList.clear()
                imageList.addAll(list)
            }
        }
        // True when the inventory map is null, empty, or has no value above 0. For example, {a: 0,
        // b: 3} gives false.
        val saleInvZero = pitemPage.inventoryMap?.values?.none { it > 0L } ?: true
        val isNotUpShelf = itemBean.pitemStatus == 0 || itemBean.spuStatus == 0
        if (isNotUpShelf || saleInvZero) {
            pagerVhModel.showDesc = true
            // When both conditions hold, the not-on-shelf message wins over the out-of-stock
            // message.
            pagerVhModel.saleDesc = if (isNotUpShelf) {
                getString(R.string.goods_detail_not_up_shelf)
            } else {
                getString(R.string.goods_detail_not_inventory)
            }
        } else {
            pagerVhModel.showDesc = false
        }
        // The image rows reuse the same model instances as the pager.
        imageModels.clear()
        imageModels.addAll(viewPagerVhModel.imageList)

        // 颜色分类
        val colorVhModel = colorVhModel
        // The color section needs more than one attribute1 value plus head pictures. It builds
        // separate image models so the color picker does not share instances with the pager.
        if (pitemPage.attribute1 != null && pitemPage.attribute1.size > 1 && picUrlList != null) {
            colorVhModel.showColor = true
            val models = buildImageModels(picUrlList)
            val attrName = itemBean.attribute1 ?: ""
            val colorList = buildColorList(pitemPage, models, attrName)
            if (colorList.isNotEmpty()) {
                colorVhModel.showColor = true
                val oldColorList = colorVhModel.colorList
                oldColorList.clear()
                oldColorList.addAll(colorList)
            } else {
                colorVhModel.showColor = false
            }
        } else {
            colorVhModel.showColor = false
        }

        // 商品信息
        val infoVhModel = infoVhModel
        // Drops everything up to the first dot, so "A.B.C" becomes "B.C".
        val title = (itemBean.spuName ?: "")
        if (title.contains(".")) {
            val split = title.indexOf(".")
            infoVhModel.name = title.substring(split + 1)
        } else {
            infoVhModel.name = title
        }

        // Both fees are clamped to 0. When they are equal one amount is shown; otherwise the text
        // is min + range text + max.
        val selfMoney = if (itemBean.maxFeeFrom1Fans > 0) {
            itemBean.maxFeeFrom1Fans
        } else {
            0
        }
        val sha = if (itemBean.minFeeFrom1Fans > 0) {
            itemBean.minFeeFrom1Fans
        } else {
            0
        }
        val earningText: String = if (selfMoney == sha) {
            formatCentsMoney(selfMoney, false)
        } else {
            formatCentsMoney(sha, false) + getString(R.string.goods_detail_yuan_range) + formatCentsMoney(selfMoney, false)
        }
        infoVhModel.realPrice = formatCentsMoney(itemBean.minShPrice, false)
        infoVhModel.showRangeFlag = itemBean.minShPrice != itemBean.maxShPrice
        infoVhModel.originPrice = getString(R.string.base_rmb_ch) + formatCentsMoney(itemBean.minOriginPrice, false)
        // Profit is set only for a logged-in user with a positive max fee; otherwise the value
        // from an earlier load stays.
        if (selfMoney > 0 && userInfo.isLogin()) {
            infoVhModel.profit = getString(R.string.goods_detail_earning) + earningText
        }
        val isSaleOver = itemBean.pitemStatus == 0 || itemBean.spuStatus == 0
        // Milliseconds left until the park ends; 0 or below means it has ended.
        val isTimeOut = exhibitionPage.gmtEnd - System.currentTimeMillis()
        if (isSaleOver || isTimeOut <= 0) {
            val buyDesc = getString(R.string.goods_detail_over)
            infoVhModel.buyDesc = buyDesc
        } else {
            infoVhModel.buyDesc = getString(R.string.goods_detail_in_sale)
        }
        // With 1 to 86,399,999 ms left (under 24 hours), the countdown targets gmtEnd plus one
        // second. An ended park shows a countdown of 0, and anything longer shows the formatted
        // end date instead.
        if (1L <= isTimeOut && 86400000 > isTimeOut) {
            infoVhModel.countDownTime = exhibitionPage.gmtEnd + 1000
            infoVhModel.showCountDown = true
        } else if (isTimeOut <= 0) {
            infoVhModel.showCountDown = true
            infoVhModel.countDownTime = 0L
        } else {
            infoVhModel.showCountDown = false
            infoVhModel.endTimeDesc = formatDateTime(exhibitionPage.gmtEnd, getString(R.string.goods_detail_over_date_pattern))
        }

        // 参数信息
        val paramsModel = paramsVhModel
        // Params rows are rebuilt from scratch, with null names or values turned into empty text.
        val spuAttrList = itemBean.spuAttrList
        val models = arrayListOf<DetailParamsItemVhModel>()
        if (!spuAttrList.isNullOrEmpty()) {
            for (index in spuAttrList.indices) {
                val item = DetailParamsItemVhModel()
                item.paramsName = spuAttrList[index].attrName ?: ""
                item.paramsDesc = spuAttrList[index].attrValue ?: ""
                models.add(item)
            }
        }
        paramsModel.showParams = models.isNotEmpty()
        val paramsList = paramsModel.paramsList
        paramsList.clear()
        paramsList.addAll(models)
        // Button texts and arrow drawables are reapplied on every load.
        paramsModel.apply {
            btnTextClose = getString(R.string.goods_detail_show_detail)
            btnTextOpen = getString(R.string.goods_detail_hide_detail)
            iconDrawableDown = getDrawable(R.drawable.ic_goods_detail_down_arrow)
            iconDrawableUp = getDrawable(R.drawable.ic_goods_detail_up_arrow)
        }

        // 电子授权证书
        val authorizeVhModel = authorizeVhModel
        val warrant = pitemPage.wxhcElectronicCertificate
        // The authorize row is shown only for a non-empty certificate URL, passed through
        // toLoadUrl.
        if (warrant.isNullOrEmpty()) {
            authorizeVhModel.showAuthorize = false
        } else {
            authorizeVhModel.showAuthorize = true
            authorizeVhModel.imageUrl = warrant.toLoadUrl()
        }

        // 规格信息
        val colorList = pitemPage.attribute1
        val sizeList = pitemPage.attribute2
        // "Empty" here also covers a list with exactly one value, which needs no choice.
        val isColorEmpty = colorList.isNullOrEmpty() || colorList.size <= 1
        val isSizeEmpty = sizeList.isNullOrEmpty() || sizeList.size <= 1
        // For non-29 parks where either list offers a choice, this builds the SKU text; otherwise
        // selectInfo keeps whatever value it had before.
        if (exhibitionPage.exhibitionParkType != 29
                && !(isColorEmpty && isSizeEmpty)) {
            val selectInfo = StringBuilder(getString(R.string.goods_detail_select_sku))
            if (!colorList.isNullOrEmpty()) {
                selectInfo.append(itemBean.attribute1.nullToEmpty())
            }
            if (!sizeList.isNullOrEmpty()) {
                selectInfo.append(itemBean.attribute2.nullToEmpty())
            }

            skuTipVhModel.selectInfo = selectInfo.toString()

            // The tip counts colors when there is more than one; otherwise it counts sizes. For
            // example, 3 colors gives the select format filled with 3 and attribute1.
            if (!colorList.isNullOrEmpty() && colorList.size > 1) {
                skuTipVhModel.selectTip =
                        formatString(R.string.goods_detail_select_format, colorList.size, itemBean.attribute1.nullToEmpty())
            } else if (!sizeList.isNullOrEmpty()) {
                skuTipVhModel.selectTip =
                        formatString(R.string.goods_detail_select_format, sizeList.size, itemBean.attribute2.nullToEmpty())
            }
        }

        val isShelf = itemBean.pitemStatus == 0 || itemBean.spuStatus == 0
        val isEnd = exhibitionPage.gmtEnd < System.currentTimeMillis()
        // Negative or zero prices become 0 before sharing.
        taobaoPrice = if (itemBean.minShPrice > 0) {
            itemBean.minShPrice
        } else {
            0
        }
        infoVhModel.name
        // Takes the first raw head picture, or empty text when there are none.
        itemImgUrl = if (picUrlList.isNullOrEmpty()) {
            ""
        } else {
            picUrlList[0]
        }
    }

    /**
     * Returns a combined "all images" item, a name row and one item per attribute1 value that has
     * pictures. When no value has pictures it returns an empty list, and applyDetail then hides
     * the color section.
     */
    private fun buildColorList(entry: WxhcPitemForPageBean,
                               viewPagerModels: List<DetailImageVhModel>,
                               colorName: String,): List<IDetailColorVhModelType> {
        val imageColorItem = DetailColorItemVhModel()
        val imageList = imageColorItem.imageList
        imageList.clear()
        imageList.addAll(viewPagerModels)

        // The combined item starts selected, so its background uses the selected color.
        imageColorItem.colorSelect = getColor(R.color.color_EE3F48)
        imageColorItem.colorUnSelect = getColor(R.color.colorFont86)
        imageColorItem.imageBgColor = imageColorItem.colorSelect
        imageColorItem.imageUrl = if (viewPagerModels.isNotEmpty()) viewPagerModels[0].url else ""

        val nameVhModel = DetailColorTxtItemVhModel()
        nameVhModel.attrName = colorName
        val colorModels = arrayListOf<DetailColorItemVhModel>()
        val colorMap = entry.wxhcItemDetailMap
        if (!colorMap.isNullOrEmpty()) {
            // applyDetail calls this only after checking attribute1 for null.
            val array = entry.attribute1!!
            for (nameIndex in array.indices) {
                val images = arrayListOf<DetailImageVhModel>()
                for (entryItem in colorMap) {
                    // Substring match: value "Red" picks up keys such as "Red/L" and "Red/M", and
                    // the head pictures of every matching key are joined in map iteration order.
                    val isContain = entryItem.key.contains(array[nameIndex])
                    if (isContain) {
                        val imageUrls = entryItem.value.headPictures
                        if (imageUrls != null) {
                            images.addAll(buildImageModels(imageUrls))
                        }
                    }
                }
                if (images.isNotEmpty()) {
                    val colorItem = DetailColorItemVhModel()
                    val detailImages = colorItem.imageList
                    detailImages.clear()
                    detailImages.addAll(images.toList())
                    colorItem.imageUrl = if (images.isNotEmpty()) images[0].url else ""
                    colorItem.colorSelect = getColor(R.color.color_EE3F48)
                    colorItem.colorUnSelect = getColor(R.color.colorFont86)
                    // Per-color items start with the unselected background.
                    colorItem.imageBgColor = imageColorItem.colorUnSelect
                    colorModels.add(colorItem)
                }
            }
        }
        val models = arrayListOf<IDetailColorVhModelType>()
        // The combined item and name row are returned only when at least one color produced
        // images.
        if(colorModels.isNotEmpty()){
            models.add(imageColorItem)
            models.add(nameVhModel)
            models.addAll(colorModels)
        }
        return models
    }
}
