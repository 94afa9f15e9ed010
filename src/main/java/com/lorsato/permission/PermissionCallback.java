/*
 * Receives the outcome of a single permission request made through HiPermission.
 */
package com.lorsato.permission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
