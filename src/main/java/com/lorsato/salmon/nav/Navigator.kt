/*
 * Builds ARouter navigations to the app's module routes and reads their extras back on the
 * receiving side. Most routes go through buildPostcard, which attaches three string extras:
 * "from_page", "target" and "params", where params is usually a JSON string made by toJson from a
 * map or bean. The address, search and webview routes build their Postcards directly and set their
 * own extras. Receivers call getTarget to tell apart targets that share a route, and getParams,
 * parseParams, getIntParam or getBooleanParam to read the payload.
 */
package com.lorsato.salmon.nav

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.lorsato.salmon.router.provider.ICategoryService
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.router.provider.IOrderService
import com.lorsato.salmon.utils.GsonUtils
import com.lorsato.salmon.utils.toJson

/**
 * 路由工具类
 * 将路由使用的类封装起来，进行集中处理
 */
object Navigator {
    fun gotoShoppingCart(fromPage: String) {
        // Params is an empty string here, not absent, so getParams on the receiving side returns
        // an empty string rather than null.
        buildPostcard("/shoppingCart/module", "shopping", "",fromPage).navigation()
    }

    /**
     * 通过地址管理传入的activity获取result结果成功或失败
     */
    fun openAddressConfirm(activity: Activity, requestCode: Int, fromPage: String) {
        // There is no "target" or "params" extra, so the address screen is told apart only by
        // "type". navigation(activity, requestCode, null) starts it for a result, which comes back
        // to that activity's onActivityResult with requestCode.
        ARouter.getInstance().build("/addressManager/module")
            .withString("from_page", fromPage)
            .withString("type", "confirm_order")
            .navigation(activity, requestCode, null)
    }

    /**
     * 跳转地址管理
     */
    fun openAddressManager() {
        // This is a plain navigation with no from_page and no result, unlike the confirm and add
        // variants on the same route.
        ARouter.getInstance().build("/addressManager/module").withString("type", "mine").navigation()
    }

    /**
     * 跳转地址管理添加添加
     */
    fun openAddressAdd(activity: Activity, requestCode: Int, fromPage: String) {
        ARouter.getInstance().build("/addressManager/module")
            .withString("from_page", fromPage)
            .withString("type", "add_address")
            .navigation(activity, requestCode, null)
    }

    /**
     * 跳转搜索
     */
    fun openSearch(searchHintWord: String, fromPage: String) {
        // The "params" extra holds the raw hint word, not JSON, so the receiver should read it
        // with getParams; parseParams expects a JSON object.
        ARouter.getInstance().build("/search/module")
            .withString("params", searchHintWord)
            .withString("from_page", fromPage)
            .navigation()
    }
    /**
     * 跳转登录
     */
    fun gotoLogin(reLogin: Boolean, fromPage: String) {
        // The map serializes to a flat object such as {"reLogin":true}, which the login screen can
        // read with getBooleanParam.
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["reLogin"] = reLogin
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so login
        // becomes the only screen and Back cannot return to the previous page.
        buildPostcard("/login/module", "gotoLogin", params.toJson(),fromPage)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * 跳到首页的某个tab
     */
    fun gotoMainTab(index: Int = -1,fromPage: String) {
        // With the default index -1 the params are {"index":-1}; gotoMainTab(index = 2, …) yields
        // {"index":2}, and getIntParam(intent, "index", 0) then returns 2.
        val mainParams: HashMap<String, Any> = HashMap<String, Any>()
        mainParams["index"] = index
        buildPostcard("/main/module", "tabSelect", mainParams.toJson(),fromPage)
            .navigation()
    }

    /**
     * 跳转设置页 gotoSetting
     */
    fun gotoSetting(fromPage: String) {
        buildPostcard("/setting/module", "gotoSetting", "",fromPage).navigation()
    }

    /**
     * 跳栏目页面
     */
    fun gotoExhibition(router: IExhibitionService.RouterMeetingBean,fromPage: String) {
        buildPostcard(
            "/exhibition/module",
            "gotoExhibition",
            router.toJson(),
            fromPage
        ).navigation()
    }

    /**
     * 跳商品详情页面
     */
    fun gotoGoodsDetail(router: IExhibitionService.RouterBean,fromPage: String) {
        // This uses the same route as gotoExhibition; only the target string tells the two apart,
        // so the receiver must branch on getTarget.
        buildPostcard(
            "/exhibition/module",
            "gotoGoodsDetail",
            router.toJson(),
            fromPage
        ).navigation()
    }

    /**
     * 跳转品类页
     */
    fun gotoCategory(router: ICategoryService.RouterBean,fromPage: String) {
        buildPostcard(
            "/category/module",
            "gotoCategory",
            router.toJson(),
            fromPage
        ).navigation()
    }

    /**
     * 支付 打开H5
     */
    fun openWebviewWithPayMode(url: String,fromPage: String,isShowWebBottomBar:Boolean = false) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["url"] = url
        params["app_name"] = "salmon"
        // Unlike openWebview, this sets a "pay_mode" boolean from isShowWebBottomBar and sends no
        // "ctype".
        ARouter.getInstance().build("/webview/module")
            .withString("from_page",fromPage)
            .withString("target", "gotoWebview")
            .withBoolean("pay_mode", isShowWebBottomBar)
            .withString("params", params.toJson())
            .navigation()
    }

    /**
     * 打开H5
     */
    fun openWebview(url: String,fromPage: String) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["url"] = url
        params["app_name"] = "salmon"
        // This adds ctype "customer" and leaves pay_mode unset.
        ARouter.getInstance().build("/webview/module")
            .withString("from_page",fromPage)
            .withString("target", "gotoWebview")
            .withString("ctype", "customer")
            .withString("params", params.toJson())
            .navigation()
    }

    /**
     * 订单确认页面
     */
    fun gotoOrderConfirm(checkBean: IOrderService.OrderCheckBean,fromPage: String) {
        buildPostcard("/order/module", "confirm", checkBean.toJson(),fromPage)
            .navigation()
    }

    /**
     * This returns the Postcard without navigating, so callers such as gotoLogin can add flags
     * before calling navigation().
     */
    private fun buildPostcard(
        path: String,
        target: String,
        params: String,fromPage: String
    ): Postcard {
        return ARouter.getInstance().build(path)
            .withString("from_page", fromPage)
            .withString("target", target)
            .withString("params", params)
    }

    /**
     * 把 params 里的 JSON 解析成 map
     */
    fun parseParams(intent: Intent?): HashMap<String, String>? {
        if (intent == null) {
            return null
        }
        // It returns null both when the intent is null and when it has no "params" extra.
        val json = intent.getStringExtra("params") ?: return null
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // The TypeToken keeps the generic map type for Gson. Flat JSON objects like those from
        // gotoLogin or gotoMainTab fit this map.
        return GsonUtils.fromJson(json, type) as HashMap<String, String>?
    }

    /**
     * 获取参数标志 params 的 value
     */
    fun getParams(intent: Intent?): String? {
        if (intent == null) {
            return null
        }
        return intent.getStringExtra("params")
    }

    /**
     * 获取路由过来的参数 target 的 value
     */
    fun getTarget(intent: Intent?): String? {
        if (intent == null) {
            return null
        }
        return intent.getStringExtra("target")
    }

    /**
     * 从 params: {} 里面获取 int 类型的 value
     */
    fun getIntParam(
        intent: Intent?,
        key: String?,
        defaultValue: Int
    ): Int {
        // The default is returned when the intent or key is null, the params are missing, the key
        // is absent, or its value is null.
        var value = defaultValue
        if (intent == null || key == null) {
            return value
        }
        val params = parseParams(intent)
        if (params != null && params.containsKey(key)) {
            // String.toInt throws NumberFormatException when the stored value is not an integer,
            // such as "2.5".
            value = params[key]?.toInt() ?: defaultValue
        }
        return value
    }

    /**
     * 从 params: {} 里面获取 boolean 类型的 value
     */
    fun getBooleanParam(
        intent: Intent?,
        key: String?,
        defaultValue: Boolean
    ): Boolean {
        var value = defaultValue
        if (intent == null || key == null) {
            return value
        }
        val params = parseParams(intent)
        if (params != null && params.containsKey(key)) {
            // Kotlin's toBoolean returns true only for "true", ignoring case, so any other present
            // value gives false rather than the default.
            value = params[key]?.toBoolean() ?: defaultValue
        }
        return value
    }


}
