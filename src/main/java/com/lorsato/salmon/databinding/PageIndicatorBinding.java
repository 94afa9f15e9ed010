/*
 * Exposes an indicator, two text views and an image pager as public views, and holds two bindable
 * variables, a selected flag and a click listener. Both setters are abstract, so subclasses decide
 * how each variable reaches the layout.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;

public abstract class PageIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final FlycoPageIndicaor pageIndicator;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ViewPager vpImage;

    @Bindable
    protected Boolean selected;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The ViewPager argument is stored as vpImage.
     */
    protected PageIndicatorBinding(Object bindingComponent, View root, int localFieldCount
            , FlycoPageIndicaor pageIndicator, TextView leftText, TextView rightText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.leftText = leftText;
        this.rightText = rightText;
        this.vpImage = viewPager;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
