/*
 * Fills a confirm-exhibition list row from a ConfirmExhibitionItemVhModel: a cover image and four
 * text views. setVhModel, or setVariable with id 1, stores the model, ORs in dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then applies
 * only what the bits call for. Bit 0x2 is set by invalidateAll and so by the constructor; it also
 * applies fixed styling: the cover's corner radius and a colored shape behind tvFourth.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.order.model.ConfirmExhibitionItemVhModel;

public class ConfirmExhibitionItemBinding extends ConfirmExhibitionItemVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ConfirmExhibitionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 6 tagged views of the layout into an array indexed by tag,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmExhibitionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        // Each view's layout tag is cleared once the view has been captured in a field.
        this.tvFirst.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes both the model data and
        // the one-time styling.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVhModel((ConfirmExhibitionItemVhModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVhModel(ConfirmExhibitionItemVhModel vhModel) {
        this.mModel = vhModel;
        synchronized(this) {
            // OR keeps bit 0x2 if a full rebind is still pending, so the styling is not lost when
            // the model is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter running during the pass sets
            // a fresh bit and schedules another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSku = null;
        String modelTitle = null;
        ConfirmExhibitionItemVhModel model = mModel;
        String modelCount = null;
        String modelIcon = null;
        String modelPrice = null;

        // Mask 0x3 covers both a model change and a full rebind; with a null model all five
        // strings stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.sku
                    modelSku = model.getSku();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.count
                    modelCount = model.getCount();
                    // read model.price
                    modelPrice = model.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFirst, modelCount);
            BindingAdaptersKt.setImageUrl(this.ivCover, modelIcon);
            TextViewBindingAdapter.setText(this.tvSecond, modelTitle);
            TextViewBindingAdapter.setText(this.tvThird, modelPrice);
            TextViewBindingAdapter.setText(this.tvFourth, modelSku);
        }
        // Full rebind only: after setVhModel alone the flags are 0x1, and 0x1 & 0x2 == 0, so the
        // static styling is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setRectCornerRadius(this.ivCover, 3.0F);
            BindingAdaptersKt.setShape(this.tvFourth, getColorFromResource(this.tvFourth, 2131099839), 3f);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
