/*
 * Adjusts the activity's status bar: makes it transparent with content laid out beneath it,
 * switches its icons between light and dark, and reads its height from the system dimension
 * resource.
 */
package com.lorsato.utils.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Content draws under a transparent status bar.
     */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Translucent mode draws its own scrim, so it is cleared, and bar-background drawing is
        // enabled so the transparent colour set below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The existing visibility flags are kept and the layout flags are OR'd in, which lets
        // content extend under the bar with stable insets.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * White status-bar icons and text.
     */
    public static void setStatusBarColorWhite(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Black status-bar icons and text. Returns false where the system can't draw them dark.
     */
    public static boolean setStatusBarColorBlack(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from Android 6.0, so older systems report
        // false and keep their icons as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        // A null context falls back to the system resources; the result is in pixels, and 0 when
        // the dimension isn't found.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
