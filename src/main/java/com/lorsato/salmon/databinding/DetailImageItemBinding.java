/*
 * Binds one DetailImageVhModel to a single ImageView: it loads the model's url into the view and
 * sizes the view from the model's width and height. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * the model values to the view, so several changes made between frames are applied in one pass.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel;
import com.lorsato.salmon.utils.adaptscreen.DimensionUnit;

public class DetailImageItemBinding extends DetailImageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The -1 start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public DetailImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the tagged view, and the private constructor
        // hands slot 0 to the parent as ivImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the item variable. Any other id returns false so the caller knows this layout
        // lacks it, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setItem((DetailImageVhModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private DetailImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable DetailImageVhModel Item) {
        this.mModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailImageVhModel model = mModel;
        String modelUrl = null;
        int modelWidth = 0;
        int modelHeight = 0;

        // Mask 0x3 accepts either a new item or a full invalidation. With a null model the url
        // stays null and both sizes stay 0, so the view is reset instead of keeping the old image.
        // For example, width 300 and height 200 reach the adapter as 300f and 200f with
        // DimensionUnit.PX.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.url
            modelUrl = model.getUrl();
            // read model.width
            modelWidth = model.getWidth();
            // read model.height
            modelHeight = model.getHeight();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivImage, modelUrl);
            BindingAdaptersKt.setWidthAndHeight((View) this.ivImage, (float) modelWidth, (float) modelHeight, DimensionUnit.PX);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given an observable slot count of 0, so no field change ever asks for a
        // rebind.
        return false;
    }

}
