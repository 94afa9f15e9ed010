/*
 * Hosts a web page in a DWebView under a native status-bar strip and navigation bar. It implements
 * the JsInterface calls that the page makes through the JsApi object registered in onCreate.
 * onCreate reads the url and app name from the JSON extra, tags the user agent with the app name
 * and version, and then loads the url. Bridge calls that touch views run on the UI thread, and
 * several of them wire native buttons back to named JS handlers through callHandler. Fields shared
 * by the lifecycle methods and the bridge calls track who owns the title and which handler hears
 * that the window has come back.
 */
package com.lorsato.webview;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsato.salmon.R;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Web container: a DWebView under a native navigation bar that the page drives through JsApi.
 * Opened with the extra "params", a JSON object {"url", "app_name"}.
 */
public class BaseWebViewActivity extends AppCompatActivity implements JsInterface {

    private static final String PARAMS = "params";

    private DWebView webView;
    private View statusBar;
    private View rlNavigation;
    private ImageView ivBack;
    private ImageView ivRight;
    private TextView tvTitle;
    private TextView tvRight;
    private String url;
    /**
     * Set once the page sets a title through the bridge; after that, onPageFinished stops
     * replacing the title with the document title.
     */
    private boolean titleFromPage;
    /**
     * Cleared on the first onPause, so onResume fires the reappear handler only when the user
     * returns, not on the first show.
     */
    private boolean firstShow = true;
    /**
     * Name of the JS handler the page registered to hear when the activity comes back to the
     * foreground; null until it is registered.
     */
    private String windowReappearListener;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jl_webview_activity);
        webView = findViewById(R.id.web_view);
        statusBar = findViewById(R.id.status_bar);
        rlNavigation = findViewById(R.id.rl_navigation);
        ivBack = findViewById(R.id.iv_back);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        String appName = null;
        // Malformed JSON is only logged and leaves url null; a missing key gives an empty string
        // from optString.
        String params = getIntent().getStringExtra(PARAMS);
        if (params != null) {
            try {
                JSONObject json = new JSONObject(params);
                url = json.optString("url");
                appName = json.optString("app_name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ivBack.setOnClickListener(v -> navigateBack());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Appends "; <app_name>/<versionName>" to the default agent string, for example "...;
        // Shop/2.3.1".
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()
                + "; " + appName + "/" + getAppVersion());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Falls back to the document title only while the page hasn't set a title through
                // the bridge and the document title is non-empty.
                if (!titleFromPage && !TextUtils.isEmpty(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        // Registration happens before loadUrl so the first page load already sees the bridge
        // objects; subclasses override onAddJsObject to add more.
        onAddJsObject();
        webView.loadUrl(url);
    }

    protected void onAddJsObject() {
        addJsObject(new JsApi(this), null);
    }

    public void addJsObject(Object object, String namespace) {
        webView.addJavascriptObject(object, namespace);
    }

    public DWebView getWebView() {
        return webView;
    }

    /**
     * Loads a navigation bar icon; the base loads none.
     */
    public void loadImage(String url, ImageView imageView) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after a page registers "onShow", leaving for another activity and coming back
        // calls onShow with no arguments; the first resume after onCreate does not call it.
        if (!firstShow && !TextUtils.isEmpty(windowReappearListener)) {
            webView.callHandler(windowReappearListener, new Object[]{});
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        firstShow = false;
    }

    @Override
    public void onBackPressed() {
        // Hardware back walks the page history first and leaves the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getAppCookie() {
        // Reads the cookies that the WebView store holds for the url from the launch extra, not
        // for the page currently shown.
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void setStatusBarStyle(int type) {
        // Bridge calls can arrive off the main thread, so view changes here and in the methods
        // below go through runOnUiThread.
        runOnUiThread(() -> {
            int flags = getWindow().getDecorView().getSystemUiVisibility();
            // Type 0 sets the light-status-bar flag, giving dark icons; any other value clears it,
            // giving light icons; all other visibility flags are kept.
            getWindow().getDecorView().setSystemUiVisibility(type == 0
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        });
    }

    /**
     * Status bar height in dp.
     */
    @Override
    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Converts pixels to dp and rounds the result: 72px at density 3.0 gives 24; the result is
        // 0 if the system dimension isn't found.
        return id > 0 ? Math.round(getResources().getDimension(id) / getResources().getDisplayMetrics().density) : 0;
    }

    @Override
    public void setNavigationBarVisible(boolean show) {
        runOnUiThread(() -> rlNavigation.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    @Override
    public void setNavigationBarBgColor(int bgColor) {
        runOnUiThread(() -> {
            rlNavigation.setBackgroundColor(bgColor);
            // The strip above the bar and the bar itself both take the colour.
            statusBar.setBackgroundColor(bgColor);
        });
    }

    @Override
    public void setNavigationBarTitle(String title, int color) {
        runOnUiThread(() -> {
            // From here on, onPageFinished leaves the title alone, even after later navigations.
            titleFromPage = true;
            tvTitle.setText(title);
            // A colour of 0 keeps the current text colour.
            if (color != 0) {
                tvTitle.setTextColor(color);
            }
        });
    }

    @Override
    public void setNavigationBarLeftBtn(String iconUrl, String callback) {
        runOnUiThread(() -> {
            // The icon goes through loadImage, which draws nothing in this class; a click now
            // calls the page's handler with "left btn clicked" instead of navigateBack.
            loadImage(iconUrl, ivBack);
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(v -> webView.callHandler(callback, new Object[]{"left btn clicked"}));
        });
    }

    @Override
    public void setNavigationBarRightBtn(String iconUrl, String callback) {
        runOnUiThread(() -> {
            loadImage(iconUrl, ivRight);
            ivRight.setVisibility(View.VISIBLE);
            // As with the left button, the icon comes from loadImage and a click calls the named
            // handler, here with "right btn clicked".
            ivRight.setOnClickListener(v -> webView.callHandler(callback, new Object[]{"right btn clicked"}));
        });
    }

    @Override
    public void setNavigationBarRightBtnVisible(boolean show) {
        runOnUiThread(() -> ivRight.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    @Override
    public void setNavigationBarBackBtnVisible(boolean show) {
        // INVISIBLE keeps the back button's space in the layout, unlike the other buttons, which
        // are set to GONE.
        runOnUiThread(() -> ivBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE));
    }

    @Override
    public void setNavigationBarRightTextBtn(String text, int color, String callback) {
        runOnUiThread(() -> {
            tvRight.setText(text);
            tvRight.setTextColor(color);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(v -> webView.callHandler(callback, new Object[]{}));
        });
    }

    @Override
    public void setNavigationBarRightTextBtnVisible(boolean show) {
        runOnUiThread(() -> tvRight.setVisibility(show ? View.VISIBLE : View.GONE));
    }

    /**
     * openType 1 opens the url in the system browser, any other in this page.
     */
    @Override
    public void openUrl(String url, int openType) {
        runOnUiThread(() -> {
            if (openType == 1) {
                // The url opens in whichever app handles ACTION_VIEW for it, outside this
                // activity.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public void closeBrowser() {
        finish();
    }

    @Override
    public void refresh() {
        runOnUiThread(() -> webView.reload());
    }

    @Override
    public void registerWindowReappearListener(String callback) {
        // Only the latest registration is kept; onResume reads it.
        windowReappearListener = callback;
    }

    @Override
    public void navigateBack() {
        runOnUiThread(() -> {
            // Same history-first rule as onBackPressed; the default back icon set in onCreate also
            // uses it.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    /**
     * Shows the image at index in this page; back returns to the page before.
     */
    @Override
    public void previewImage(String[] uriArray, int index) {
        runOnUiThread(() -> webView.loadUrl(uriArray[index]));
    }

    @Override
    public void copyText(String content) {
        runOnUiThread(() -> ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("LORSATO", content)));
    }

    /**
     * The base has no sign-in of its own; the handler is not answered.
     */
    @Override
    public void login(CompletionHandler<String> handler) {
    }
}
