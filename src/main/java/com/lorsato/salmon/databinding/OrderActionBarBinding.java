/*
 * Maps the order action bar layout into ButtonLayoutBinding's view fields. The layout has no bound
 * expressions: sViewsWithIds assigns five view ids to slots 1 to 5 for mapBindings, the root takes
 * slot 0, and executeBindings only clears the dirty flag.
 */
package com.lorsato.salmon.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;

public class OrderActionBarBinding
        extends ButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by resource id rather than by binding tag. The numbers are their
     * positions in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.check_image, 1);
        sViewsWithIds.put(R.id.bottom_price_text, 2);
        sViewsWithIds.put(R.id.bottom_price_desc, 3);

        sViewsWithIds.put(R.id.bottom_tips, 4);
        sViewsWithIds.put(R.id.remove_action_button, 5);
    }

    private long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public OrderActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 come from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed in the parent constructor's order: 5 for remove_action_button as the
     * Button, 1 for check_image, 0 for the root LinearLayout, then 4 for bottom_tips, 3 for
     * bottom_price_desc and 2 for bottom_price_text.
     */
    private OrderActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the root's tag is cleared, because the other five views were located by id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 only marks the binding as pending until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the flag is simply cleared and hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
