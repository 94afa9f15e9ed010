/*
 * Binds a DetailViewPagerVhModel to a FrameLayout that contains a description TextView, a title
 * TextView and a ViewPager. The model's sale description and its showDesc flag drive the
 * description view. The title and description get fixed colors and a rounded shape only on a full
 * refresh. setViewModel and invalidateAll set dirty bits under the lock and request a rebind, and
 * executeBindings applies only the groups whose bits are set. The ViewPager is located here, but
 * no expression writes to it.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;

public class DetailViewPagerVhBinding extends ViewPagerItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout frame;
    private final android.widget.TextView descView;
    /**
     * Bit 0x1 is the model and 0x2 is the full refresh. Starting at -1 keeps everything pending
     * until invalidateAll replaces it with exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ViewPager is located by its id and goes into slot 3 of the four slots.
        sViewsWithIds.put(R.id.vp_detail, 3);
    }
    
    public DetailViewPagerVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailViewPagerVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as its title view and slot 3 as its ViewPager. Slots 0 and
        // 1 are kept here as the frame and the description.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);
        this.titleView.setTag(null);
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
            setViewModel((com.lorsato.salmon.exhibition.goods.model.DetailViewPagerVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorsato.salmon.exhibition.goods.model.DetailViewPagerVhModel ViewModel) {
        this.viewPagerModel = ViewModel;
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
        boolean viewModelShowDescVmShowDescViewVISIBLEViewGONE = false;
        java.lang.String viewModelSaleDesc = null;
        com.lorsato.salmon.exhibition.goods.model.DetailViewPagerVhModel viewModel = this.viewPagerModel;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelShowDesc = false;

                if (viewModel != null) {
                    // read viewModel.saleDesc
                    viewModelSaleDesc = viewModel.getSaleDesc();
                    // read viewModel.showDesc
                    viewModelShowDesc = viewModel.getShowDesc();
                }

                // the description is hidden unless it should be shown
                viewModelShowDescVmShowDescViewVISIBLEViewGONE = !viewModelShowDesc;
        }
        // Only a full refresh (0x2) reapplies the resource colors and the shape with radius 10f,
        // because none of it depends on the model. A model swap alone (dirty 0x1) skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setColor(this.descView, ViewDataBinding.getColorFromResource(this.descView, 2131099733));
            com.lorsato.salmon.binding.BindingAdaptersKt.setShape(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, 2131099718), 10.0f);
        }
        // With a null model both values keep their defaults: the description gets null text and is
        // hidden, because the gone flag is computed as !false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setGone(this.descView, viewModelShowDescVmShowDescViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelSaleDesc);
        }
    }
}
