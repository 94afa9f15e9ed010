// Stand-in for FlycoPageIndicator's com.flyco.pageindicator.indicator.FlycoPageIndicaor (not
// served; the class name's typo is the library's): a row of dots, one per page of a ViewPager,
// the current one highlighted. In snap mode the dot moves when a page is selected.
package com.flyco.pageindicator.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class FlycoPageIndicaor extends LinearLayout {
    private boolean isSnap;
    private int currentItem;
    private int count;

    public FlycoPageIndicaor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public FlycoPageIndicaor setIsSnap(boolean isSnap) {
        this.isSnap = isSnap;
        return this;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** realCount: the number of dots; page positions are taken modulo it (looping pagers). */
    public void setViewPager(ViewPager viewPager, int realCount) {
        count = realCount;
        currentItem = realCount > 0 ? viewPager.getCurrentItem() % realCount : 0;
        removeAllViews();
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < realCount; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : size;
            addView(new View(getContext()), params);
        }
        updateDots();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!isSnap && count > 0) {
                    select(Math.round(position + positionOffset) % count);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (isSnap && count > 0) {
                    select(position % count);
                }
            }
        });
    }

    private void select(int item) {
        if (item != currentItem) {
            currentItem = item;
            updateDots();
        }
    }

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentItem ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
