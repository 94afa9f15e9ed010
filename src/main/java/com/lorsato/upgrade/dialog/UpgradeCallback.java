package com.lorsato.upgrade.dialog;

/**
 * The user's answer to the new-version dialog.
 */
public interface UpgradeCallback {
    void onCancel();

    void onOk();
}
