// Stand-in for DSBridge's wendu.dsbridge.DWebView (not served): a WebView with a JS bridge.
// The page calls _dsbridge.call("namespace.method" or "method", '{"data": arg, "_dscbstub": "cb"}');
// the call goes to the @JavascriptInterface method of the object added under that namespace,
// taking (Object arg) and answering {"code", "data"}, or taking (Object arg, CompletionHandler) and
// answering later through window.cb({"code", "data"}). callHandler calls window.method(args...).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> jsObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(this, "_dsbridge");
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** namespace null or "" is the root namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        jsObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Unlike DSBridge, which sends the call through window._handleMessageFromNative so that
     * handlers registered with dsBridge.register answer it, holds calls made before the page has
     * loaded and can return a value, this stub evaluates window.<method>(args) at once and
     * discards any result.
     */
    public void callHandler(String method, Object[] args) {
        String list = new JSONArray(Arrays.asList(args)).toString();
        evaluate("window." + method + "(" + list.substring(1, list.length() - 1) + ")");
    }

    /** The page's entry into the bridge; public so that Java can call it as a page would. */
    @JavascriptInterface
    public String call(String methodName, String argJson) {
        int dot = methodName.lastIndexOf('.');
        Object jsObject = jsObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        try {
            JSONObject args = new JSONObject(argJson == null || argJson.isEmpty() ? "{}" : argJson);
            Object data = args.opt("data");
            Method method = jsObject == null ? null : find(jsObject, name, Object.class, CompletionHandler.class);
            if (method != null) {
                method.invoke(jsObject, data, handler(args.isNull("_dscbstub") ? null : args.getString("_dscbstub")));
                return reply(0, null);
            }
            method = jsObject == null ? null : find(jsObject, name, Object.class);
            if (method == null) {
                return reply(-1, "no method " + methodName);
            }
            return reply(0, method.invoke(jsObject, data));
        } catch (InvocationTargetException e) {
            return reply(-1, String.valueOf(e.getCause()));
        } catch (JSONException | IllegalAccessException e) {
            return reply(-1, String.valueOf(e));
        }
    }

    private static Method find(Object jsObject, String name, Class<?>... parameterTypes) {
        try {
            Method method = jsObject.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private CompletionHandler<Object> handler(final String callback) {
        return new CompletionHandler<Object>() {
            @Override
            public void complete(Object retValue) {
                answer(retValue, true);
            }

            @Override
            public void complete() {
                answer(null, true);
            }

            @Override
            public void setProgressData(Object value) {
                answer(value, false);
            }

            private void answer(Object value, boolean done) {
                if (callback != null) {
                    evaluate("window." + callback + "(" + reply(0, value) + ")"
                            + (done ? ";delete window." + callback : ""));
                }
            }
        };
    }

    private static String reply(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }
}
