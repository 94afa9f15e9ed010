/*
 * Drives a goods option picker with image options at level 1 and plain options at level 2.
 * initData loads the goods detail through GoodsService, and applyPitem fills the header fields,
 * builds both option lists in selectInfo and keeps a map of combinations keyed by the level-1 name
 * followed by the level-2 name. selectAttr toggles an option, re-enables or disables options of
 * the other level from stock, then refreshes the header text, picture, price, itemId and
 * inventory, and republishes selectInfo through selectLiveData. confirmSelection checks the chosen
 * combination before handing exhibitionParkId, itemId and count to the caller. setGoodsId,
 * setStatusOk and setEntryOpen must be called before initData, because it reads those values.
 */
package com.lorsato.salmon.exhibition.goods.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.exhibition.goods.api.GoodsApi
import com.lorsato.salmon.exhibition.goods.bean.AttrGoodsBean
import com.lorsato.salmon.exhibition.goods.bean.WxhcPitemForPageBean
import com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel
import com.lorsato.salmon.exhibition.goods.model.SelectInfoModel
import com.lorsato.salmon.exhibition.goods.model.SelectVhModel
import com.lorsato.salmon.exhibition.goods.service.GoodsService
import com.lorsato.salmon.utils.formatMoney
import com.lorsato.salmon.utils.toLoadUrl

class GoodsSelectViewModel(application: Application) : CBaseViewModel(application) {

    private var goodsId: Long = 0
    private var quota: Long = 0 // 限额数 非零(共n件) 零(不限)
    private var statusOk = false
    private var entryOpen = false
    private var itemId: Long = 0
    private var exhibitionParkId: Long = 0
    /**
     * Keys are the two names joined, e.g. "Red" + "XL" gives "RedXL", or a bare name when only one
     * level exists. The map is stored only when both the detail map and the inventory map arrive;
     * while it is null, formatText, the enable logic and updateAttrState do nothing, and
     * confirmSelection always rejects.
     */
    private var attrInventoryMap: HashMap<String, AttrGoodsBean>? = null
    private var headPicture = ""
    /**
     * Holds the single or min–max price built in applyPitem.
     */
    private var rangePriceText: String? = null

    // 头部信息
    val imageUrl: ObservableField<String> = ObservableField()
    val selectedText: ObservableField<String> = ObservableField()
    val priceText: ObservableField<String> = ObservableField()
    val quotaText: ObservableField<String> = ObservableField()
    val hasAttr2: ObservableBoolean = ObservableBoolean(false)
    /**
     * Computed once, when initData starts.
     */
    val shelfVisible: ObservableBoolean = ObservableBoolean(false)

    // 属性
    // 若有图片属性 attribute1Text为图片属性名称
    val attribute1Text: ObservableField<String> = ObservableField()
    val attribute2Text: ObservableField<String> = ObservableField()
    val bottomText: ObservableField<String> = ObservableField()

    /**
     * The same instance is mutated in place and re-sent through selectLiveData after every change,
     * so observers see the updated select and enable flags.
     */
    private val selectInfo: SelectInfoModel = SelectInfoModel()

    val selectLiveData by lazy { MutableLiveData<SelectInfoModel>() }
    private val repository by lazy {
        GoodsService(Retrofit2Helper.instance.createApiService(GoodsApi::class.java))
    }

    /**
     * An empty string means nothing is chosen at that level.
     */
    private var selectedAttr1Name: String = ""
    private var selectedAttr2Name: String = ""
    /**
     * Passed unchanged to the confirm callback. It starts at 1 and changes only through setCount.
     */
    private var count: Long = 1

    /**
     * selectAttr compares against imageAttrLevel only, so any other level value is treated as the
     * plain level.
     */
    private val imageAttrLevel = 1
    private val attrLevel = 2

    fun setGoodsId(goodsId: Long) {
        this.goodsId = goodsId
    }

    /**
     * Responses that fail isSuccess are filtered out and emit nothing. On success, applyPitem runs
     * if entry and wxhcPitemForPage are both present, and selectInfo is then published with
     * setValue.
     */
    fun initData() {
        shelfVisible.set(statusOk && entryOpen)
        val goodsDetail = repository.getGoodsDetail(goodsId)
            .compose(SwitchSchedulers.getSchedulerObservable())
        addDisposable(
            goodsDetail
                .filter { baseResponse -> isSuccess(baseResponse) }
                .map { response ->
                    response.entry?.wxhcPitemForPage?.let { applyPitem(it) }
                }
                .subscribe({
                    selectLiveData.setValue(selectInfo)
                }) { throwable: Throwable -> handleThrowable(throwable) }
        )
    }

    fun setStatusOk(statusOk: Boolean) {
        this.statusOk = statusOk
    }

    fun setEntryOpen(entryOpen: Boolean) {
        this.entryOpen = entryOpen
    }

    /**
     * Tapping the selected option clears it, and tapping another one selects it and clears the
     * rest of that level, so each level has at most one option selected. Example: with "Red"
     * selected, selectAttr(1, "Red") sets selectedAttr1Name to "", and selectAttr(1, "Blue") moves
     * the selection to "Blue".
     */
    fun selectAttr(level: Int, name: String) {
        if (level == imageAttrLevel) {
            for (model in selectInfo.attrImageList) {
                if (model.name == name) {
                    if (model.select) {
                        model.select = false
                        selectedAttr1Name = ""
                    } else {
                        model.select = true
                        selectedAttr1Name = name
                    }
                } else {
                    model.select = false
                }
            }
        } else {
            for (model in selectInfo.attrList) {
                if (model.name == name) {
                    if (model.select) {
                        model.select = false
                        selectedAttr2Name = ""
                    } else {
                        model.select = true
                        selectedAttr2Name = name
                    }
                } else {
                    model.select = false
                }
            }
        }
        val attrMap = attrInventoryMap
        if (attrMap != null) {
            // An option of the other level is enabled only if its combination exists and has
            // stock; missing combinations are disabled. With that level unchosen, every option is
            // offered again, regardless of stock.
            if (selectedAttr1Name.isNotEmpty()) {
                for (model in selectInfo.attrList) {
                    model.enable = false
                    // Example: with "Red" chosen, option "XL" looks up key "RedXL".
                    if (attrMap[selectedAttr1Name + model.name] != null) {
                        model.enable = attrMap[selectedAttr1Name + model.name]!!.inventory > 0
                    }
                }
            } else {
                for (model in selectInfo.attrList) {
                    model.enable = true
                }
            }
            if (selectedAttr2Name.isNotEmpty()) {
                for (model in selectInfo.attrImageList) {
                    model.enable = false
                    if (attrMap[model.name + selectedAttr2Name] != null) {
                        model.enable = attrMap[model.name + selectedAttr2Name]!!.inventory > 0
                    }
                }
            } else {
                for (model in selectInfo.attrImageList) {
                    model.enable = true
                }
            }
        }
        // formatText also posts selectInfo, which makes the changed flags visible to the list.
        formatUI()
        formatText()
    }

    /**
     * Rebuilds selectedText from a prefix string followed by each chosen name, passed through the
     * same format resource. When neither level is chosen, it appends the prompt string and both
     * attribute titles instead.
     */
    private fun formatUI() {
        val result = StringBuilder(getString(2131689642))
        if (selectedAttr1Name.isNotEmpty()) {
            result.append(
                formatString(
                    2131689644,
                    selectedAttr1Name
                )
            )
                .append("  ")
        }

        if (selectedAttr2Name.isNotEmpty()) {
            result.append(
                formatString(
                    2131689644,
                    selectedAttr2Name
                )
            )
        }

        if (selectedAttr1Name.isEmpty() && selectedAttr2Name.isEmpty()) {
            result.append(getString(2131689645))
                .append("  ")
                .append(attribute1Text.get() ?: "")
                .append(attribute2Text.get() ?: "")
        }

        selectedText.set(result.toString())
    }

    /**
     * An empty selection restores headPicture. Otherwise the picture comes from the first
     * combination whose key contains the joined names, and a null url keeps the current image.
     * itemId and inventory fall back to 0 and 1 when the joined names are not an exact key, e.g.
     * when only one of two levels is chosen.
     */
    private fun formatText() {
        val attrName = selectedAttr1Name + selectedAttr2Name
        val attrMap = attrInventoryMap
        if (attrMap != null) {
            val url = if (attrName.isEmpty()) headPicture else findHeadPicture(attrName, attrMap)
            if (url != null) {
                imageUrl.set(url)
            }

            // 展示价格
            showPriceFor(attrName, attrMap)

            // 更新itemId
            itemId = getItemIdFor(attrName, attrMap)
            selectInfo.inventory = getInventoryFor(attrName, attrMap)
        }
        selectLiveData.postValue(selectInfo)
    }

    /**
     * Returns 1 for a missing key, the same default that applyPitem gives selectInfo.inventory.
     */
    private fun getInventoryFor(attrName: String, attrInventoryMap: HashMap<String, AttrGoodsBean>): Long {
        return if (attrInventoryMap.containsKey(attrName)) {
            attrInventoryMap[attrName]?.inventory ?: 1
        } else {
            1
        }
    }

    /**
     * Returns 0 for a missing key, and confirmSelection refuses an itemId of 0.
     */
    private fun getItemIdFor(attrName: String, attrInventoryMap: HashMap<String, AttrGoodsBean>): Long {
        return if (attrInventoryMap.containsKey(attrName)) {
            attrInventoryMap[attrName]?.itemId ?: 0
        } else {
            0
        }
    }

    /**
     * Price changes only on an exact key match; otherwise the range price set in applyPitem is shown.
     */
    private fun showPriceFor(attrName: String, attrInventoryMap: HashMap<String, AttrGoodsBean>) {
        priceText.set(rangePriceText)
        for ((key, value) in attrInventoryMap) {
            if (key == attrName) {
                priceText.set(formatString(2131689627, value.shPrice.formatMoney()))
                break
            }
        }
    }

    fun setCount(count: Long) {
        this.count = count
    }

    /**
     * The first toast appears when the joined names are not a key or itemId is 0. The second
     * appears when the combination exists but its inventory is exactly 0. Only after both checks
     * does confirm receive exhibitionParkId, itemId and count. itemId is read as formatText or
     * updateAttrState last left it and is not looked up again here.
     */
    fun confirmSelection(confirm: (Long, Long, Long) -> Unit) {
        val attrMap = attrInventoryMap
        val exist = attrMap?.containsKey(selectedAttr1Name + selectedAttr2Name) ?: false
        val attrBean = attrMap?.get(selectedAttr1Name + selectedAttr2Name)
        if (!exist || itemId == 0L) {
            showToastResource(2131689647)
            return
        }

        // 剩余库存
        if (attrBean != null && attrBean.inventory == 0L) {
            showToastResource(2131689646)
            return
        }

        confirm(exhibitionParkId, itemId, count)
    }

    /**
     * The order matters: quota is set before applyInventory caps the inventories, and
     * attrInventoryMap is stored before updateAttrState, which returns early while it is null. If
     * the response has no inventoryMap, the combination map is not stored, so every later
     * selection skips the stock checks.
     */
    private fun applyPitem(token: WxhcPitemForPageBean) {
        // 默认展示信息
        token.wxhcPitem?.let {

            exhibitionParkId = it.exhibitionParkId
            // 价格
            if (it.minShPrice == it.maxShPrice) {
                priceText.set(formatString(2131689627, it.minShPrice.formatMoney()))
            } else {
                priceText.set(formatString(2131689628, it.minShPrice.formatMoney(), it.maxShPrice.formatMoney()))
            }
            // Kept so that showPriceFor can restore this text when the selection has no exact key.
            rangePriceText = priceText.get()

            // 首张图
            val imgUrlList = it.headPictures
            if (imgUrlList != null && imgUrlList.isNotEmpty()) {
                headPicture = imgUrlList[0].toLoadUrl()
                imageUrl.set(headPicture)
            }

            val attrBuilder = StringBuilder(getString(2131689645))
            val attribute1 = it.attribute1
            if (attribute1 != null) {
                attribute1Text.set(attribute1)
                attrBuilder.append(attribute1).append("  ")
            }
            val attribute2 = it.attribute2
            if (attribute2 != null) {
                attribute2Text.set(attribute2)
                attrBuilder.append(attribute2)
                hasAttr2.set(true)
            }
            selectedText.set(attrBuilder.toString())

            // 限量
            if (it.quota != 0L) {
                quota = it.quota
                quotaText.set(formatString(2131689629, it.quota))
            }
        }

        // 加载数据
        val imageAttrList = token.attribute1
        val attrInventoryMap = token.wxhcItemDetailMap

        // 图片信息
        if (imageAttrList != null && imageAttrList.isNotEmpty() && attrInventoryMap != null) {
            selectInfo.attrImageList.clear()
            for (imageAttr in imageAttrList) {
                val imageModel = SelectImageVhModel()
                imageModel.name = imageAttr
                imageModel.level = imageAttrLevel
                // The picture comes from the first map entry, in HashMap iteration order, whose
                // key contains this name and has pictures. It is an empty string when no entry
                // matches.
                imageModel.imgUrl = findHeadPicture(imageModel.name, attrInventoryMap) ?: ""
                selectInfo.attrImageList.add(imageModel)
            }
        }
        // 普通属性
        val attrList = token.attribute2
        if (attrList != null && attrList.isNotEmpty() && attrInventoryMap != null) {
            selectInfo.attrList.clear()
            for (attr in attrList) {
                val model = SelectVhModel()
                model.name = attr
                model.level = attrLevel
                selectInfo.attrList.add(model)
            }
        }

        // 默认 可选
        selectInfo.inventory = 1

        // 属性与库存id 绑定 按照id 更新库存
        if (attrInventoryMap != null && token.inventoryMap != null) {
            // applyInventory mutates the beans in place, so the map stored below already holds the
            // capped inventories.
            val applyInventory = applyInventory(attrInventoryMap, token.inventoryMap!!)
            updateInventoryEnable(applyInventory)
            this.attrInventoryMap = attrInventoryMap
        }
        updateAttrState()
    }

    // 根据库存默认选中属性, 并刷新属性可选状态
    private fun updateAttrState() {
        val attrMap = attrInventoryMap ?: return
        val imageList = selectInfo.attrImageList
        val normalList = selectInfo.attrList
        // For image-only goods, keys are bare image names. The first option with stock is
        // preselected, and every option found in the map is enabled by its own stock.
        if (imageList.size > 0 && normalList.size == 0) {
            var hasSelected = false
            for (model in imageList) {
                val bean = attrMap[model.name]
                if (bean != null) {
                    if (bean.inventory > 0L && !hasSelected) {
                        model.select = true
                        itemId = bean.itemId
                        selectInfo.inventory = bean.inventory
                        selectedAttr1Name = model.name
                        selectedText.set(getString(2131689642) + formatString(2131689644, selectedAttr1Name))
                        hasSelected = true
                    }
                    model.enable = bean.inventory > 0L
                }
            }
        } else if (imageList.size == 1 && normalList.size == 1) {
            // A lone combination is preselected only if it exists and has stock. If not, this
            // branch does nothing and the later single-option branches are not reached.
            val bean = attrMap[imageList[0].name + normalList[0].name]
            if (bean != null && bean.inventory > 0L) {
                imageList[0].select = true
                normalList[0].select = true
                itemId = bean.itemId
                selectInfo.inventory = bean.inventory
                selectedAttr1Name = imageList[0].name
                selectedAttr2Name = normalList[0].name
                selectedText.set(
                    getString(2131689642) + formatString(2131689644, selectedAttr1Name) +
                        formatString(2131689644, selectedAttr2Name)
                )
            }
        } else if (imageList.size == 1) {
            // Reached with one image option and two or more plain options. That image is selected
            // without any stock check, and itemId stays unset.
            imageList[0].select = true
            selectedAttr1Name = imageList[0].name
            selectedText.set(getString(2131689642) + formatString(2131689644, selectedAttr1Name))
        } else if (normalList.size == 1) {
            // Reached when the image list is empty or has two or more options. The lone plain
            // option is selected without any stock check.
            normalList[0].select = true
            selectedAttr2Name = normalList[0].name
            selectedText.set(getString(2131689642) + formatString(2131689644, selectedAttr2Name))
        }
        // Narrows the other level by the stock of each combination with the selected name. Unlike
        // selectAttr, options with no such combination keep their current enable flag.
        if (selectedAttr1Name.isNotEmpty()) {
            for (model in normalList) {
                val bean = attrMap[selectedAttr1Name + model.name]
                if (bean != null) {
                    model.enable = bean.inventory > 0L
                }
            }
        } else if (selectedAttr2Name.isNotEmpty()) {
            for (model in imageList) {
                val bean = attrMap[model.name + selectedAttr2Name]
                if (bean != null) {
                    model.enable = bean.inventory > 0L
                }
            }
        }
    }

    /**
     * Matches by substring, not prefix, in HashMap iteration order, and skips entries without
     * pictures. It returns null when nothing matches.
     */
    private fun findHeadPicture(key: String, attrInventoryMap: HashMap<String, AttrGoodsBean>): String? {
        for ((k, value) in attrInventoryMap) {
            if (k.contains(key)) {
                val urlList = value.headPictures
                if (urlList != null && urlList.isNotEmpty()) {
                    return urlList[0].toLoadUrl()
                }
            }
        }
        return null
    }

    /**
     * An image option is enabled if any key starts with its name. Plain option j is re-evaluated
     * for each image in turn, and once any image's combination with j has stock, j stays enabled.
     * Example: A+XL with 0 disables XL, B+XL with 3 enables it, and C+XL with 0 keeps it enabled.
     * A plain option with no combination for any image keeps its earlier flag.
     */
    private fun updateInventoryEnable(attrInventoryMap: HashMap<String, AttrGoodsBean>) {

        val builder = StringBuilder()
        val inStock = HashSet<Int>()
        for (i in selectInfo.attrImageList.indices) {
            val key = selectInfo.attrImageList[i].name

            // 是否存在
            var findKey = false
            for (str in attrInventoryMap.keys) {
                if (str.startsWith(key)) {
                    findKey = true
                    break
                }
            }
            selectInfo.attrImageList[i].enable = findKey
            if (!findKey) {
                continue
            }

            for (j in selectInfo.attrList.indices) {
                builder.setLength(0)
                builder.append(key).append(selectInfo.attrList[j].name)
                if (attrInventoryMap.containsKey(builder.toString())) {
                    attrInventoryMap[builder.toString()]?.let {
                        selectInfo.attrList[j].enable = it.inventory > 0 || j in inStock
                        if (it.inventory > 0) {
                            inStock.add(j)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces each bean's inventory with the entry keyed by its itemId as a decimal string, and
     * beans without an entry keep their loaded value. The result is then capped at a non-zero
     * quota, e.g. quota 2 turns an inventory of 5 into 2. Returns the same map instance.
     */
    private fun applyInventory(
        attrInventoryMap: HashMap<String, AttrGoodsBean>, inventoryMap: HashMap<String, Long>
    ): HashMap<String, AttrGoodsBean> {
        for ((_, value) in attrInventoryMap) {
            if (inventoryMap.containsKey(value.itemId.toString())) {
                value.inventory = inventoryMap[value.itemId.toString()] ?: 0
                // 数量控制
                if (value.inventory > quota && quota != 0L) {
                    value.inventory = quota
                }
            }
        }
        return attrInventoryMap
    }
}
