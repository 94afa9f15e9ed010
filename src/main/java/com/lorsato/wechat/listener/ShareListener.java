/*
 * Receives a share outcome: success with no data, otherwise an error code.
 */
package com.lorsato.wechat.listener;

public interface ShareListener {
    void onSuccess();

    void onError(int errCode);
}
