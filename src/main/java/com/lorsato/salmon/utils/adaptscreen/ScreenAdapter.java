/*
 * Rescales DisplayMetrics.xdpi so that a design width spans the screen width, and converts units
 * to pixels with that xdpi. applyDesignWidth computes the new xdpi, and setXdpi writes it into the
 * main metrics. scanAndApplyMetrics then walks the Resources class hierarchy by reflection to find
 * DisplayMetrics fields. The first call caches those fields in a static list that every later call
 * reuses through updateCachedMetrics, whichever Resources it is given.
 */
package com.lorsato.salmon.utils.adaptscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class ScreenAdapter {
    private static List<Field> metricsFields;

    /**
     * @param designWidth 设计图的宽度
     */
    public static Resources applyDesignWidth(Resources r, int designWidth) {
        // With widthPixels 1080 and designWidth 360, xdpi becomes 216, so one design unit maps to
        // 1080 / 360 = 3 px; a designWidth of 0 makes xdpi Infinity.
        final float newXdpi = r.getDisplayMetrics().widthPixels * 72f / designWidth;
        ScreenAdapter.setXdpi(r, newXdpi);
        return r;
    }

    /**
     * 更新之前保存的Field
     */
    @SuppressLint("LogNotTimber")
    private static void updateCachedMetrics(Resources r, float newXdpi) {
        for (Field field : metricsFields) {
            try {
                // An exception reading a field is caught, and the loop moves on to the next cached
                // field.
                DisplayMetrics metrics = (DisplayMetrics) field.get(r);
                if (metrics != null) {
                    metrics.xdpi = newXdpi;
                }
            } catch (Exception e) {
                String s = "applyMetricsFields: " + e;
            }
        }
    }

    /**
     * 扫描并应用Resources中所有的DisplayMetrics
     */
    private static void scanAndApplyMetrics(Resources r, float newXdpi) {
        if (metricsFields == null) {
            metricsFields = new ArrayList<>();

            Class clz = r.getClass();
            // Climbs from the runtime class of r through each superclass, stopping when
            // getSuperclass returns null or a class declares no fields.
            for (Field[] fields = clz.getDeclaredFields(); fields != null && fields.length > 0; fields = clz.getDeclaredFields()) {
                //对Resources以及它的父类进行全部的字段扫码
                for (Field field : fields) {
                    //如果是DisplayMetrics类型,尝试更新其xdpi
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        // The type test also matches fields typed as a supertype such as Object;
                        // getMetricsFromField returns null when such a value fails the cast, and
                        // the field is not cached.
                        field.setAccessible(true);
                        DisplayMetrics tmp = getMetricsFromField(r, field);
                        if (tmp != null) {
                            // Only fields that are non-null during the first scan are cached, and
                            // later calls never rescan.
                            metricsFields.add(field);
                            tmp.xdpi = newXdpi;
                        }
                    }
                }
                clz = clz.getSuperclass();
                if (clz == null) break;
            }
        } else {
            //之前已经保存过,直接遍历更新Field
            ScreenAdapter.updateCachedMetrics(r, newXdpi);
        }
    }

    /**
     * 将某一个dp值,转换为px值
     *
     * @param dp      目标dp值
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final float xdpi = displayMetrics.xdpi;
        // Adding 0.5 before truncation rounds to the nearest pixel: with xdpi 216, 10 units give
        // 30 + 0.5, which truncates to 30.
        int px = (int) (xdpi * dp / 72f + 0.5f);
        return px;
    }

    /**
     * 设置Xdpi
     */
    private static void setXdpi(Resources r, float newXdpi) {
        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        // The main metrics object is updated first; the scan then updates every other
        // DisplayMetrics reachable through Resources fields.
        displayMetrics.xdpi = newXdpi;
        ScreenAdapter.scanAndApplyMetrics(r, newXdpi);
    }

    @SuppressLint("LogNotTimber")
    private static DisplayMetrics getMetricsFromField(Resources r, Field field) {
        try {
            return (DisplayMetrics) field.get(r);
        } catch (Exception e) {
            String s = "getMetricsFromField: " + e;
        }
        return null;
    }
}
