/*
 * Converts between dp or sp and pixels using the display density of the given context.
 */
package com.lorsato.utils.device;

import android.content.Context;

public class DimensionUtil {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static float px2dp(Context context, int pxValue) {
        // No rounding here; the result stays fractional.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }
}
