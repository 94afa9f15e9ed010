/*
 * Base binding for a detail item with a title and a ViewPager, holding a DetailViewPagerVhModel
 * for subclasses to bind.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorsato.salmon.exhibition.goods.model.DetailViewPagerVhModel;

public abstract class ViewPagerItemBinding extends ViewDataBinding {

    protected DetailViewPagerVhModel viewPagerModel;
    public final TextView titleView;
    /**
     * Set from the viewPager constructor parameter and public for direct access.
     */
    public final ViewPager vpDetail;

    protected ViewPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.vpDetail = viewPager;
    }

}
