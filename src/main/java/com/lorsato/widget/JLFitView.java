package com.lorsato.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Status-bar spacer for screens under a transparent status bar: its height is always the status
 * bar height, its width follows the layout.
 */
public class JLFitView extends View {

    public JLFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
