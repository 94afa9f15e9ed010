/*
 * Receives payment results from the OpenSDK and reports them to the PayListener that
 * WechatManager.pay stored. The launching intent, and any later one, goes through
 * WechatManager.handleIntent, which calls back onResp on this activity. onResp maps the result
 * code to a listener call and always finishes the activity. The listener is held weakly and
 * cleared when the activity is destroyed.
 */
package com.lorsato.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorsato.wechat.WechatManager;
import com.lorsato.wechat.listener.PayListener;

import java.lang.ref.WeakReference;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static weak reference, so this class never keeps a listener alive; a collected listener
     * simply gets no callback.
     */
    private static WeakReference<PayListener> wxPayListener;

    public static void setWxPayListener(PayListener listener) {
        wxPayListener = new WeakReference<>(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatManager.getInstance().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        wxPayListener = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WechatManager.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            // The cast assumes that every response arriving here is a PayResp.
            PayResp payResp = (PayResp) resp;
            boolean isListenerValid = wxPayListener != null && wxPayListener.get() != null;
            // Only success, user cancel and -1, which the PayListener comment calls failure, reach
            // the listener; any other code is dropped.
            switch (payResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (isListenerValid) {
                        wxPayListener.get().onSuccess(payResp.extData);
                    }
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (isListenerValid) {
                        wxPayListener.get().onResult(BaseResp.ErrCode.ERR_USER_CANCEL, payResp.extData);
                    }
                    break;

                case -1:
                    if (isListenerValid) {
                        wxPayListener.get().onResult(-1, payResp.extData);
                    }
                    break;
            }
        }
        // Runs even when resp is null.
        finish();
    }
}
