/*
 * Receives a login outcome: a code on success, otherwise an error code.
 */
package com.lorsato.wechat.listener;

public interface LoginListener {
    void onSuccess(String code);

    void onError(int errCode);
}
