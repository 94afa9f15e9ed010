/*
 * Process-wide wrapper around the WeChat OpenSDK IWXAPI for login, payment and image sharing. init
 * must run first: it creates the static api that login, pay, shareImage and handleIntent use
 * without a null check, and it stores the context used for toasts. Each request goes out through
 * sendReq, and its listener is parked in a static field of WXEntryActivity or WXPayEntryActivity.
 * Those activities then pass the SDK's reply intent back through handleIntent to reach the
 * listener. Sharing decodes the file, builds a 150x150 thumbnail and compresses it toward 32768
 * bytes.
 */
package com.lorsato.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorsato.wechat.listener.LoginListener;
import com.lorsato.wechat.listener.PayListener;
import com.lorsato.wechat.listener.ShareListener;
import com.lorsato.wechat.bean.WechatPayBean;
import com.lorsato.wechat.wxapi.WXEntryActivity;
import com.lorsato.wechat.wxapi.WXPayEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WechatManager {

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile WechatManager instance;
    /**
     * Created only once: a later init with another appId reuses the first api but still calls
     * registerApp with the new appId.
     */
    private static IWXAPI api;
    private Context context;

    public static WechatManager getInstance() {
        if (instance == null) {
            synchronized (WechatManager.class) {
                if (instance == null) {
                    instance = new WechatManager();
                }
            }
        }
        return instance;
    }

    private WechatManager() {
    }

    public void init(Context context, String appId) {
        this.context = context;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, appId, true);
        }
        // When the app is missing, registration is skipped and only a toast is shown.
        if (!api.isWXAppInstalled()) {
            showToast(R.string.jl_wechat_not_installed);
            return;
        }

        if (!api.registerApp(appId)) {
            showToast(R.string.jl_wechat_register_failed);
        }
    }

    public boolean login(LoginListener listener) {
        if (!api.isWXAppInstalled()) {
            showToast(R.string.jl_wechat_please_install_to_auth);
            return false;
        }

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is the current time in milliseconds, so requests made in different milliseconds
        // carry different values.
        req.state = String.valueOf(System.currentTimeMillis());
        WXEntryActivity.setWxLoginListener(listener);
        return api.sendReq(req);
    }

    public boolean pay(WechatPayBean data, String extData, PayListener listener) {
        final PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        // packageValue is fixed, and every other signed field is copied from data.
        req.packageValue = "Sign=WXPay";
        req.sign = data.getSign();
        req.extData = extData;
        boolean sendReq = api.sendReq(req);
        WXPayEntryActivity.setWxPayListener(listener);
        return sendReq;
    }

    public void shareImage(File file, ShareListener listener) {
        shareImageWithScene(file, SendMessageToWX.Req.WXSceneSession, listener);
    }

    private void shareImageWithScene(File file, int scene, ShareListener listener) {
        Bitmap imgBit = null;
        if (file != null) {
            imgBit = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        if (imgBit == null) {
            showToast(R.string.jl_wechat_share_failed);
            return;
        }

        WXImageObject imgObj = new WXImageObject(imgBit);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(imgBit, 150, 150, true);
        // createScaledBitmap returns the source itself when it is already 150x150
        if (thumbBmp != imgBit) {
            imgBit.recycle();
        }
        // compressThumb recycles thumbBmp because the flag is true.
        msg.thumbData = compressThumb(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Because the type is empty, the transaction id is the bare millisecond timestamp.
        req.transaction = createTransaction("");
        req.message = msg;
        req.scene = scene;
        WXEntryActivity.setWxShareListener(listener);
        api.sendReq(req);
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler listener) {
        api.handleIntent(intent, listener);
    }

    /**
     * An empty or null type gives the bare timestamp; otherwise type is prefixed, so "img" at 1000
     * gives "img1000".
     */
    private String createTransaction(String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    private byte[] compressThumb(Bitmap bitmap, boolean recycle) {
        int width, height;
        // Crops to a square whose side is min(width, height), taken from the top-left corner;
        // 150x200 gives 150x150, and the 150x150 thumbnail keeps its size.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        // RGB_565 drops alpha and uses two bytes per pixel.
        Bitmap resizeBmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(resizeBmp);
        Rect srcR = new Rect(0, 0, width, height);
        Rect dstR = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, srcR, dstR, null);

        if (recycle) {
            bitmap.recycle();
        }

        return compressToLimit(resizeBmp, 32768);
    }

    private byte[] compressToLimit(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so the loop switches to JPEG only if the lossless result
        // exceeds maxSize.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int quality = 100;
        // The JPEG qualities tried are 100, 90 and so on down to 20: after the pass at 20, quality
        // becomes 10 and the loop stops, so the result can still exceed maxSize.
        while (baos.toByteArray().length > maxSize && quality != 10) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        return baos.toByteArray();
    }

    private void showToast(int strId) {
        // Toasts are skipped until init has supplied a context.
        if (context != null) {
            Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
        }
    }
}
