/*
 * Exposes native operations to page JavaScript through DSBridge, with each @JavascriptInterface
 * method taking the single argument the page sent. Object-style arguments are cast to JSONObject,
 * their fields are read by fixed key names, and the typed values are forwarded to the JsInterface
 * given at construction, which does the real work. Methods that return a value answer the script
 * synchronously, while those taking a CompletionHandler answer later through it. A missing or
 * mistyped key raises JSONException before the delegate is called.
 */
package com.lorsato.webview;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JsApi {

    /**
     * Receives every forwarded call; the constructor does not check it, so it must be non-null
     * before the page calls any method.
     */
    private JsInterface jsInterface;

    public JsApi(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    /**
     * The argument is ignored, and the returned string goes straight back to the calling script.
     */
    @JavascriptInterface
    public String getAppVersion(Object arg) {
        return jsInterface.getAppVersion();
    }

    @JavascriptInterface
    public String getAppCookie(Object arg) {
        return jsInterface.getAppCookie();
    }

    @JavascriptInterface
    public void setStatusBarStyle(Object arg) throws JSONException {
        // The cast throws ClassCastException unless the page passed an object; a null argument
        // passes the cast but then fails on getInt.
        JSONObject object = (JSONObject) arg;
        jsInterface.setStatusBarStyle(object.getInt("type"));
    }

    @JavascriptInterface
    public int getStatusBarHeight(Object arg) {
        return jsInterface.getStatusBarHeight();
    }

    @JavascriptInterface
    public void setNavigationBarVisible(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        jsInterface.setNavigationBarVisible(object.getBoolean("show"));
    }

    @JavascriptInterface
    public void setNavigationBarBgColor(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        jsInterface.setNavigationBarBgColor(object.getInt("bgColor"));
    }

    @JavascriptInterface
    public void setNavigationBarTitle(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        // Color is optional here: if "color" is absent or not an int, the caught exception leaves
        // it at 0, while a missing "title" still throws.
        int color = 0;
        try {
            color = object.getInt("color");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsInterface.setNavigationBarTitle(object.getString("title"), color);
    }

    @JavascriptInterface
    public void setNavigationBarLeftBtn(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        String iconUrl = object.getString("iconUrl");
        String callback = object.getString("callback");
        jsInterface.setNavigationBarLeftBtn(iconUrl, callback);
    }

    @JavascriptInterface
    public void setNavigationBarRightBtn(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        String iconUrl = object.getString("iconUrl");
        String callback = object.getString("callback");
        jsInterface.setNavigationBarRightBtn(iconUrl, callback);
    }

    @JavascriptInterface
    public void setNavigationBarRightBtnVisible(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        jsInterface.setNavigationBarRightBtnVisible(object.getBoolean("show"));
    }

    @JavascriptInterface
    public void setNavigationBarBackBtnVisible(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        jsInterface.setNavigationBarBackBtnVisible(object.getBoolean("show"));
    }

    @JavascriptInterface
    public void setNavigationBarRightTextBtn(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        String text = object.getString("text");
        String callback = object.getString("callback");
        // Unlike in setNavigationBarTitle, color is required here, so leaving it out throws.
        int color = object.getInt("color");
        jsInterface.setNavigationBarRightTextBtn(text, color, callback);
    }

    @JavascriptInterface
    public void setNavigationBarRightTextBtnVisible(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        jsInterface.setNavigationBarRightTextBtnVisible(object.getBoolean("show"));
    }

    @JavascriptInterface
    public void openUrl(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        String url = object.getString("url");
        int openType = object.getInt("openType");
        jsInterface.openUrl(url, openType);
    }

    @JavascriptInterface
    public void closeBrowser(Object arg) {
        jsInterface.closeBrowser();
    }

    @JavascriptInterface
    public void refresh(Object arg) {
        jsInterface.refresh();
    }

    @JavascriptInterface
    public void registerWindowReappearListener(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        String callback = object.getString("callback");
        jsInterface.registerWindowReappearListener(callback);
    }

    @JavascriptInterface
    public void navigateBack(Object arg) {
        jsInterface.navigateBack();
    }

    @JavascriptInterface
    public void previewImage(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        JSONArray urls = object.getJSONArray("urls");
        // Copies the JSON array into a String[] of the same length and order; index is forwarded
        // with no range check against that length, so 3 urls with index 5 reach the delegate as
        // given.
        String[] uriArray = new String[urls.length()];
        for (int i = 0; i < urls.length(); i++) {
            uriArray[i] = urls.getString(i);
        }
        int index = object.getInt("index");
        jsInterface.previewImage(uriArray, index);
    }

    @JavascriptInterface
    public void copyText(Object arg) throws JSONException {
        JSONObject object = (JSONObject) arg;
        jsInterface.copyText(object.getString("content"));
    }

    @JavascriptInterface
    public String testSyn(Object arg) {
        // String concatenation turns any argument into text, so a null argument returns "null".
        return arg + "";
    }

    @JavascriptInterface
    public void testAsyn(Object arg, CompletionHandler<String> handler) {
        // Completes at once with the argument plus a fixed suffix, which exercises the
        // asynchronous reply path.
        handler.complete(arg + " [ asyn call]");
    }

    @JavascriptInterface
    public void login(Object arg, CompletionHandler<String> handler) {
        // The argument is ignored and the handler is passed on; the script gets its answer only
        // when the delegate calls complete on it.
        jsInterface.login(handler);
    }

}
