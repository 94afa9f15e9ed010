/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.lorsato.utils.device;

import android.content.Context;

public class DeviceUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
