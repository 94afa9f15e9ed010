/*
 * Concrete binding for a color swatch layout made of a FrameLayout root and one ImageView.
 * setColorItem or setVariable stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then takes the dirty bits under the lock and pushes the model's image URL and
 * background color into the image view through the project's binding adapters. The layout has no
 * observable fields, so model changes reach the views only through another set call or
 * invalidateAll.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;

public class ColorItemBinding extends ColorItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // A null map means every bound view is found through its layout tag, not its id.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are bound: index 0 is the FrameLayout root and index 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing each tag after lookup leaves the views' tags free.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. The 0x3 mask in executeBindings includes it,
                // so a refresh reapplies the color item even when no set call happened.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (1 == variableId) {
            setColorItem((com.lorsato.salmon.exhibition.goods.model.DetailColorItemVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorItem(@Nullable com.lorsato.salmon.exhibition.goods.model.DetailColorItemVhModel ColorItem) {
        this.colorItemModel = ColorItem;
        synchronized(this) {
            // Bit 0x1 records that the model changed. It is OR-ed in, so a pending full refresh is
            // kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock. A set call that arrives while the
        // views are updating marks fresh bits and causes another pass, and none is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorsato.salmon.exhibition.goods.model.DetailColorItemVhModel colorItemModel = this.colorItemModel;
        java.lang.String colorItemModelImageUrl = null;
        int colorItemModelImageBgColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the adapters still run, receiving a null URL and a color of 0.
            if (colorItemModel != null) {
                // read colorItem.imageUrl
                colorItemModelImageUrl = colorItemModel.getImageUrl();
                // read colorItem.imageBgColor
                colorItemModelImageBgColor = colorItemModel.getImageBgColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadImageUrl(this.imageView, colorItemModelImageUrl);
            // The stroke is 1.0F wide and uses the model's background color plus a color read from
            // a fixed resource.
            BindingAdaptersKt.setShapeOvalStroke(this.imageView, 1.0F, colorItemModelImageBgColor, ViewDataBinding.getColorFromResource(this.imageView, 2131099866));
        }
    }
    /* flag mapping
        flag 0 (0x1L): colorItem
        flag 1 (0x2L): null
    flag mapping end*/
}
