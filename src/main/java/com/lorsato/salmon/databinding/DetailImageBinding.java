/*
 * Binds one detail image item. It passes the URL from a DetailImageVhModel to setImageUrl on the
 * single ImageView. setViewModel and invalidateAll set separate dirty bits and request a rebind,
 * and executeBindings reads the model's URL whenever either bit is set.
 */
package com.lorsato.salmon.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel;

public class DetailImageBinding
        extends BaseDetailImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 means the view model changed and bit 1 means a full invalidation. The initial -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public DetailImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * The root itself is the ImageView in slot 0, so the parent receives it directly and it also
     * serves as the root for tagging.
     */
    private DetailImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1, which mask 3 in executeBindings picks up, so the image is reloaded from whatever
     * model is set at that moment.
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
     * Variable id 1 is routed to setViewModel. Other ids return false and leave the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((DetailImageVhModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0 and notifies observers of property 1 before scheduling the
     * rebind. Null is accepted.
     */
    @Override
    public void setViewModel(@Nullable DetailImageVhModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared under the lock before the model is read, so a setViewModel
     * call that arrives during the bind still schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DetailImageVhModel viewModel = this.viewModel;
        java.lang.String url = null;
        // Mask 3 is bit 0 or bit 1. For example, the constructor leaves the flags at 2, 2 & 3 is
        // nonzero, and the URL is read if a model is present.
        if ((dirtyFlags & 3L) != 0) {
                boolean hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    url = viewModel.getUrl();
                }
        }
        // With a null model, the URL stays null and null is passed to setImageUrl.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.imageView, url);
        }
    }
}
