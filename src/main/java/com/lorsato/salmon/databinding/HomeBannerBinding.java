/*
 * Binds a banner header made of a ViewPager, a page indicator and two text views. A Boolean
 * selected value decides which of the indicator and the left text gets a true setGone flag, and
 * both text views forward their clicks to one shared View.OnClickListener. Setters OR bits into
 * mDirtyFlags (0x1 selected, 0x2 click listener) and request a rebind. invalidateAll, called by
 * the constructor, sets 0x4, whose pass attaches the listeners and applies the fixed shapes and
 * colors to the two texts.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class HomeBannerBinding extends PageIndicatorBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the pager's view id to bindings slot 4, the slot the constructor casts to
        // ViewPager.
        sViewsWithIds.put(2131296791, 4);
    }

    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener firstClickListener;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped; slot 0 is the root FrameLayout and slot 4 is the pager reached
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlycoPageIndicaor) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager) bindings[4]
        );
        this.pageIndicator.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // executeBindings attaches id 1 to the right text and id 2 to the left text; both cases in
        // invoke forward to the same clickListener.
        this.secondClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x5 mask, so a full refresh applies the visibility flags
                // again as well as the listeners and shapes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // The value is cast to Boolean; null is allowed and is read as false in
            // executeBindings.
            setSelected((Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new listener changes no
            // view; invoke reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;

        boolean selectedValue = false;

        boolean notSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected value behaves as not
            // selected.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            notSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!selectedValue));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Exactly one of the two calls receives true. Example: selected true gives
                // setGone(indicator, true) and setGone(leftText, false); selected null or false
                // gives the reverse.
                BindingAdaptersKt.setGone(this.pageIndicator, selectedValue);
                BindingAdaptersKt.setGone((View) this.leftText, notSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftText.setOnClickListener(this.secondClickListener);
            // Colors come from resources of each view's context and the shape values are fixed, so
            // only a full refresh applies them again.
            BindingAdaptersKt.setShapeGradual(this.leftText, ViewDataBinding.getColorFromResource(leftText, 2131099778), ViewDataBinding.getColorFromResource(leftText, 2131099771), 0, 30f);
            this.rightText.setOnClickListener(this.firstClickListener);
            BindingAdaptersKt.setShapeStroke(this.rightText, 1f, ViewDataBinding.getColorFromResource(rightText, 2131099729), ViewDataBinding.getColorFromResource(rightText, 2131099866), 13f);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // Both source ids reach this same listener, so only the view argument tells the
                // two texts apart.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}
