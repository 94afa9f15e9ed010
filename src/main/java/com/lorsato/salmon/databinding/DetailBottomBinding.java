/*
 * Binds the detail bottom layout, which draws four divider views with the same shape. Apart from
 * mapping the views, the only work is a single styling pass that invalidateAll triggers; the view
 * model set through setVariable drives nothing in executeBindings.
 */
package com.lorsato.salmon.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.goods.model.DetailBottomVhModel;

public class DetailBottomBinding
        extends BaseDetailBottomBinding {

    /**
     * No includes and no id mapping, so all five slots come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View dividerBottom;

    @NonNull
    private final View dividerUpper;

    @NonNull
    private final View dividerLower;

    @NonNull
    private final View dividerTop;

    private long dirtyFlags = -1L;

    /**
     * mapBindings yields five tagged views: the root layout in slot 0 and the four dividers in
     * slots 1 to 4.
     */
    @SuppressLint("RestrictedApi")
    public DetailBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each divider field takes the slot matching its position from top to bottom, and each tag is
     * cleared after capture.
     */
    private DetailBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerUpper = (View) bindings[2];
        this.dividerUpper.setTag(null);
        this.dividerLower = (View) bindings[3];
        this.dividerLower.setTag(null);
        this.dividerBottom = (View) bindings[4];
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the only bit executeBindings checks, so this call is what makes the dividers get
     * styled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is accepted and routed to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((DetailBottomVhModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DetailBottomVhModel viewModel) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and reset under the lock first, so an invalidation that arrives during
     * this pass is kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All four dividers get the same colour resource and 2.0F through setShape. When the flags
        // are 0 or only bit 0 is set, nothing is redrawn.
        if ((dirtyFlags & 2) != 0) {
            BindingAdaptersKt.setShape(this.dividerTop, ViewDataBinding.getColorFromResource(this.dividerTop, 2131099813), 2.0F);
            BindingAdaptersKt.setShape(this.dividerUpper, ViewDataBinding.getColorFromResource(this.dividerUpper, 2131099813), 2.0F);
            BindingAdaptersKt.setShape(this.dividerLower, ViewDataBinding.getColorFromResource(this.dividerLower, 2131099813), 2.0F);
            BindingAdaptersKt.setShape(this.dividerBottom, ViewDataBinding.getColorFromResource(this.dividerBottom, 2131099813), 2.0F);
        }
    }

}
