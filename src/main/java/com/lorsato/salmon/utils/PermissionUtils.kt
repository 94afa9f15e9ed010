/*
 * Checks and requests runtime permissions through the AndroidX compat helpers.
 */
package com.lorsato.salmon.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Below Android M it returns true without checking. Otherwise it requests only the permissions
     * not yet granted and returns true only if none were missing. A false return means the user's
     * answer arrives later in the activity's permission-result callback under requestCode.
     */
    fun requestPermissionsIfNeeded(
        context: Activity,
        permissions: Array<String>,
        requestCode: Int
    ): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsNeeded = ArrayList<String>(permissions.size)
            for (permission in permissions) {
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, permission)) {
                    permissionsNeeded.add(permission)
                }
            }
            val allGranted = permissionsNeeded.isEmpty()
            if (!allGranted) {
                ActivityCompat.requestPermissions(
                    context, permissionsNeeded.toTypedArray(),
                    requestCode
                )
            }
            allGranted
        } else {
            true
        }
    }

    /**
     * Returns true only if every listed permission is granted, and true for an empty list; after
     * the first denied one, the && skips further checks.
     */
    fun  hasPermissions(context: Context, vararg permissions: String): Boolean {
        var hasAllPermissions = true
        for (permission in permissions) {
            hasAllPermissions =
                hasAllPermissions && (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED)
        }
        return hasAllPermissions
    }
}
