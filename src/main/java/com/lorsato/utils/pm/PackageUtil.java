/*
 * Asks PackageManager for this app's version name, or whether it knows another package.
 */
package com.lorsato.utils.pm;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get null here when the package info can't be found.
            return null;
        }
    }

    public static boolean isApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Any package the manager can't resolve counts as not installed.
            return false;
        }
    }
}
