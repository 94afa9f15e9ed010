/*
 * Attaches one click listener to an image and two side layouts. Two id-mapped views, a
 * RelativeLayout and an InfiniteViewPager, go to the superclass without being bound.
 * setClickListener flags bit 2 and a full pass flags bit 4; executeBindings reattaches the
 * listener when either bit is set. The view model setter stores nothing and flags nothing.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.share.viewmodel.ShareVm;
import com.lorsato.salmon.widget.infiniteviewpager.InfiniteViewPager;

public class ShareBinding extends ShareBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296787, 4);
        // Two ids map views to slots 4 and 5, which become the view pager and the RelativeLayout.
        sViewsWithIds.put(2131296580, 5);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ShareBinding(DataBindingComponent bindingComponent, View view) {

        // Six slots: indexes 0 to 3 are tagged views, and 4 and 5 are id-mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ShareBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[5],
                (InfiniteViewPager) bindings[4]
        );
        // Clears the lookup tags first on the views the superclass received, then on the root
        // layout kept here.
        this.imageView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full pass; bit 2 belongs to setClickListener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is the view model and 2 is the click listener; other ids return false.
        if (17 == variableId) {
            setViewModel((ShareVm) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the view model is not bound in this layout
    @Override
    public void setViewModel(@Nullable ShareVm ViewModel) {
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 6 is bit 2 plus bit 4. After setClickListener the flags are 2, and 2 & 6 = 2, so
        // the listener is reattached.
        if ((dirtyFlags & 6) != 0) {

            // One listener serves all three views, so it must tell them apart by the View it
            // receives; a null listener removes the handlers.
            this.imageView.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
        }
    }

}
