/*
 * Copies an optional DetailParamsVhModel into a LinearLayout, a text view and an icon, and passes
 * a RecyclerView to the superclass without binding it. Setting the model flags bit 1 and a full
 * invalidation flags bit 2; executeBindings refreshes all three views when either bit is pending.
 * Dirty bits are read and cleared under the binding's lock, so a change made during a pass waits
 * for the next one.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.goods.model.DetailParamsVhModel;

public class DetailParamsVhBinding extends DetailParamsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 4, so that view is found by its id rather than by a binding
        // tag, and it reaches the superclass as the RecyclerView.
        sViewsWithIds.put(2131296592, 4);
    }

    /**
     * All bits are set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows this to bit 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView btnTextView;
    private final ImageView iconView;

    public DetailParamsVhBinding(DataBindingComponent bindingComponent, View view) {

        // Five slots: indexes 0 to 3 hold tagged views, and index 4 holds the id-mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DetailParamsVhBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[4]
        );
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnTextView = (TextView) bindings[2];
        this.btnTextView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        // Tags the root with this binding, then schedules the first full pass through
        // invalidateAll.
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
            mDirtyFlags = 2;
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
        if (1 == variableId) {
            setParams((DetailParamsVhModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParams(@Nullable DetailParamsVhModel Params) {

        this.mParams = Params;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailParamsVhModel params = mParams;
        String btnTextParams = null;
        Drawable iconDrawableParams = null;
        boolean showCloseBoolean = false;
        boolean showCloseParams = false;

        // Mask 3 is bit 1 (model set) plus bit 2 (full pass). After invalidateAll the flags are 2,
        // and 2 & 3 = 2, so the model is read and applied.
        if ((dirtyFlags & 3) != 0) {

            if (params != null) {


                iconDrawableParams = params.getIconDrawable();
                btnTextParams = params.getBtnText();
                showCloseParams = params.getShowClose();
            }
            // With a null model the close flag stays false, so this yields true, while the text
            // and the icon are cleared to null.
            showCloseBoolean = !(showCloseParams);
        }
        if ((dirtyFlags & 3) != 0) {

            // The layout's gone flag is the negation of getShowClose: showClose true passes false
            // here, and false passes true.
            BindingAdaptersKt.setGone(this.layout, showCloseBoolean);
            TextViewBindingAdapter.setText(this.btnTextView, btnTextParams);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawableParams);
        }
    }


}
