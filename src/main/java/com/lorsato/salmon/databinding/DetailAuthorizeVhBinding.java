/*
 * Binds a DetailAuthorizeVhModel to a LinearLayout that holds one ImageView, and loads the model's
 * image URL into that icon. Setting the model or calling invalidateAll sets a dirty bit under the
 * object lock and asks for a rebind. Later, executeBindings reads and clears the bits and, if
 * either bit was set, passes getImageUrl to BindingAdaptersKt.setImageUrl. No observable fields
 * are tracked, so only those two calls cause updates.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DetailAuthorizeVhBinding extends AuthorizeItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout container;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full refresh. The field starts at -1 so
     * every bit reads as pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public DetailAuthorizeVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the root container and
        // slot 1 the icon handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailAuthorizeVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((com.lorsato.salmon.exhibition.goods.model.DetailAuthorizeVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorsato.salmon.exhibition.goods.model.DetailAuthorizeVhModel ViewModel) {
        this.authorizeModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.lorsato.salmon.exhibition.goods.model.DetailAuthorizeVhModel viewModel = this.authorizeModel;

        // Mask 0x3 covers both bits. With no model set, for example dirty 0x2 right after
        // construction, the URL stays null and setImageUrl is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setImageUrl(this.iconView, viewModelImageUrl);
        }
    }
}
