package com.lorsato.wechat.listener;

public interface PayListener {
    void onSuccess(String extData);

    /**
     * @param errCode -1: 失败，-2: 用户放弃支付。
     */
    void onResult(int errCode, String extData);
}
