/*
 * Binds an ExhibitionIconModel to an icon cell. The image gets an oval shape in a fixed color and
 * a circular picture from item.getIconUrl(), the title gets item.getIconName(), and a click on the
 * root layout calls onExhibitionIconItemClick with the current item. The views and the mItem and
 * mListener fields come from AbstractExhibitionIconBinding; the setters here set bits in
 * mDirtyFlags and request a rebind, and executeBindings applies the marked parts. Shape, color and
 * click listener are applied only on the initial pass, while the picture and the text follow item
 * changes.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.home.model.ExhibitionIconModel;

public class ExhibitionIconVhBinding extends AbstractExhibitionIconBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    /**
     * Built with source id 1 and this binding as its callback, so clicks on the root layout reach
     * invoke.
     */
    private final View.OnClickListener mCallback1;

    public ExhibitionIconVhBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; the private constructor hands them to the superclass by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the item and id 6 the listener; other ids return false.
        if (1 == variableId) {
            setItem((com.lorsato.salmon.home.model.ExhibitionIconModel) variable);
        }
        else if (6 == variableId) {
            setListener((com.lorsato.salmon.home.model.ExhibitionIconModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial-binding bit 0x4, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 4L is the initial-binding bit alone; both masks in executeBindings contain it,
                // so the next pass rebinds every view and reattaches the click listener.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable registrations exist to report changes.
        return false;
    }

    private ExhibitionIconVhBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments are passed in the superclass's parameter order, image bindings[1], root
        // layout bindings[0] and title bindings[2], not in array order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        // Called last so that mCallback1 is already assigned when the initial pass attaches it.
        invalidateAll();
    }

    public void setItem(@Nullable ExhibitionIconModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks bit 0x1; the image and title update on the next pass, not in this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(@Nullable ExhibitionIconModel.OnItemEventListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is not tested in executeBindings; invoke reads mListener on each click, so a new
        // listener works without a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemIconUrl = null;
        java.lang.String itemIconName = null;
        com.lorsato.salmon.home.model.ExhibitionIconModel item = mItem;

        // 0x5 is item (0x1) plus initial (0x4). Example: after setItem, flags are 0x1, so the URL
        // and name are reread; a null item leaves both null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.iconName
                    itemIconName = item.getIconName();
                }
        }
        // Only the initial pass applies the shape and the click listener, since neither depends on
        // the item.
        if ((dirtyFlags & 0x4L) != 0) {

            // The color resource is resolved through the image view by getColorFromResource and
            // passed to setShapeOval together with the view.
            com.lorsato.salmon.binding.BindingAdaptersKt.setShapeOval(this.iconImage, ViewDataBinding.getColorFromResource(this.iconImage, 2131099784));
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item both the URL and the title text are passed as null.
            com.lorsato.salmon.binding.BindingAdaptersKt.setCircleImageUrl(this.iconImage, itemIconUrl);
            TextViewBindingAdapter.setText(this.titleText, itemIconName);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // Only the listener is null-checked, so the item handed to onExhibitionIconItemClick can
        // be null if none was set.
        com.lorsato.salmon.home.model.ExhibitionIconModel item = mItem;
        com.lorsato.salmon.home.model.ExhibitionIconModel.OnItemEventListener listener = mListener;

        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            (listener).onExhibitionIconItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: initial binding
    */
}
