/*
 * Abstract binding that exposes three views of its layout (a page indicator, a divider and an
 * InfiniteViewPager) with no variables or binding logic of its own.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.widget.infiniteviewpager.InfiniteViewPager;
import com.lorsato.salmon.widget.infiniteviewpager.indicator.LinePageIndicator;

public abstract class LinePageIndicatorBinding extends ViewDataBinding {

    public final View divider;
    public final LinePageIndicator pageIndicator;
    public final InfiniteViewPager viewpagerBanner;

    /**
     * Subclasses must pass the views in this order; viewPager is stored as viewpagerBanner.
     */
    protected LinePageIndicatorBinding(Object bindingComponent, View root, int localFieldCount
            , LinePageIndicator pageIndicator, View divider, InfiniteViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.divider = divider;
        this.viewpagerBanner = viewPager;
    }

}
