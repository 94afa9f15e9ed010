/*
 * Binds a SelectVhModel to a single TextView used as an attribute option: the text shows
 * item.getName(), enablement follows item.getEnable(), and the background is one of two drawables
 * chosen by item.getSelect(). A click calls onAttrClick with the item's enable flag, level and
 * name, read at the moment of the click. The setters store mItem or mListener from
 * AbstractSelectVhBinding, set a dirty bit and request a rebind, and executeBindings applies only
 * what the bits call for.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsato.salmon.exhibition.goods.model.SelectVhModel;

public class SelectVhBinding extends AbstractSelectVhBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    /**
     * Source id 1 with this binding as the callback; clicks on the text view reach invoke.
     */
    private final View.OnClickListener mCallback1;

    public SelectVhBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the text view at index 0, which is the whole layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item and id 6 the listener; other ids return false.
        if (1 == variableId) {
            setItem((com.lorsato.salmon.exhibition.goods.model.SelectVhModel) variable);
        }
        else if (6 == variableId) {
            setListener((com.lorsato.salmon.exhibition.goods.model.SelectVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Leaves only the initial-binding bit 0x4; both masks in executeBindings include
                // it, so the next pass rebinds text, state, background and the listener.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so nothing triggers a field change.
        return false;
    }

    private SelectVhBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The single captured view is kept privately, and its tag is cleared to null.
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, since the initial pass attaches it.
        invalidateAll();
    }

    public void setItem(@Nullable SelectVhModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The new item shows only after the next executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(@Nullable SelectVhModel.OnItemEventListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is not tested by any mask below; invoke reads mListener on each click, so no
        // rebind is needed for it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs mid-pass keeps its bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        boolean itemSelect = false;
        java.lang.String itemName = null;
        com.lorsato.salmon.exhibition.goods.model.SelectVhModel item = mItem;
        android.graphics.drawable.Drawable textViewSelectBackBgImgItemSelectTextViewSelectBackDefaultBgImg = null;
        boolean itemEnable = false;

        // 0x5 is item (0x1) plus initial (0x4). Example: a null item leaves enable false, name
        // null and select false, so the view is disabled, blank and gets the unselected drawable.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.enable
                    itemEnable = item.getEnable();
                    // read item.name
                    itemName = item.getName();
                    // read item.select
                    itemSelect = item.getSelect();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // select true takes the first drawable resource and false takes the second, both
                // resolved through the text view.
                textViewSelectBackBgImgItemSelectTextViewSelectBackDefaultBgImg = itemSelect ? ViewDataBinding.getDrawableFromResource(this.textView, 2131230814) : ViewDataBinding.getDrawableFromResource(this.textView, 2131230813);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.textView, textViewSelectBackBgImgItemSelectTextViewSelectBackDefaultBgImg);
            // Background, enabled state and text change together whenever the item or initial bit
            // is set.
            this.textView.setEnabled(itemEnable);
            TextViewBindingAdapter.setText(this.textView, itemName);
        }
        // The click listener is attached only on the initial pass, so item changes never replace
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // The item and listener are read at click time, so the values sent are the current ones,
        // not those from the last binding pass.
        com.lorsato.salmon.exhibition.goods.model.SelectVhModel item = mItem;
        com.lorsato.salmon.exhibition.goods.model.SelectVhModel.OnItemEventListener listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // Both must be non-null; if either is missing the click does nothing.
        if (listenerJavaLangObjectNull && itemJavaLangObjectNull) {

            (listener).onAttrClick((item).getEnable(), (item).getLevel(), (item).getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Null tables: no included layouts and no id-only views to pass to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView textView;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: initial binding
    */
}
