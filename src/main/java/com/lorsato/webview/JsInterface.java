/*
 * Host-side contract behind JsApi: each method receives values already parsed from the page's JSON
 * argument, and the implementation does the actual app and navigation work.
 */
package com.lorsato.webview;

import wendu.dsbridge.CompletionHandler;

public interface JsInterface {

    String getAppVersion();

    String getAppCookie();

    void setStatusBarStyle(int type);

    int getStatusBarHeight();

    void setNavigationBarVisible(boolean show);

    void setNavigationBarBgColor(int bgColor);

    /**
     * color arrives as 0 when the page left it out.
     */
    void setNavigationBarTitle(String title, int color);

    void setNavigationBarLeftBtn(String iconUrl, String callback);

    void setNavigationBarRightBtn(String iconUrl, String callback);

    void setNavigationBarRightBtnVisible(boolean show);

    void setNavigationBarBackBtnVisible(boolean show);

    void setNavigationBarRightTextBtn(String text, int color, String callback);

    void setNavigationBarRightTextBtnVisible(boolean show);

    void openUrl(String url, int openType);

    void closeBrowser();

    void refresh();

    void registerWindowReappearListener(String callback);

    void navigateBack();

    void previewImage(String[] uriArray, int index);

    void copyText(String content);

    /**
     * The implementation must eventually call complete on handler, or the script's login call
     * never gets an answer.
     */
    void login(CompletionHandler<String> handler);
}
