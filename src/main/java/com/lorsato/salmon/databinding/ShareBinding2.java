/*
 * Abstract binding for a share screen that exposes an image, left and right layouts, and an
 * InfiniteViewPager as public final fields. It declares abstract setters for a click listener and
 * a ShareVm and leaves their binding to subclasses.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.share.viewmodel.ShareVm;
import com.lorsato.salmon.widget.infiniteviewpager.InfiniteViewPager;

public abstract class ShareBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final InfiniteViewPager viewpager;
    /**
     * This class never assigns this field, so it stays null unless a subclass sets it.
     */
    protected View.OnClickListener clickListener;

    protected ShareBinding2(Object bindingComponent, View root, int localFieldCount,
                            ImageView imgv, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout relativeLayout,
                            InfiniteViewPager infiniteViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imgv;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.viewpager = infiniteViewPager;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ShareVm vm);
}
