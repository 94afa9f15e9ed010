/*
 * Shows one search keyword in a TextView and reports clicks on it with that keyword. setItem (bit
 * 0x1) and setKeyWordClickListener (bit 0x2) each store their value, OR a bit into mDirtyFlags and
 * request a rebind. invalidateAll, run by the constructor, sets the full refresh bit 0x4.
 * executeBindings takes and clears the bits; on a full refresh it styles the view and attaches the
 * click listener, and it sets the text when either the item bit or a full refresh is pending.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.search.model.SearchItemVhModel;

public class SearchItemBinding extends SearchItemVhBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    private final TextView keywordView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: the root itself is the keyword TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.keywordView = (TextView) bindings[0];
        this.keywordView.setTag(null);
        setRootTag(root);
        // Only source id 1 exists, so invoke does not branch on sourceId.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full refresh folds pending bits into 0x4, which
                // also passes the 0x5 text mask.
                mDirtyFlags = 0x4L;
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
            setItem((SearchItemVhModel) variable);
        }
        else if (2 == variableId) {
            setKeyWordClickListener((SearchItemVhModel.KeyWordClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(SearchItemVhModel item) {
        this.model = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setKeyWordClickListener(SearchItemVhModel.KeyWordClickListener KeyWordClickListener) {
        this.keyWordClickListener = KeyWordClickListener;
        synchronized(this) {
            // No executeBindings mask includes 0x2, so a new listener causes a pass that changes
            // no view; invoke reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        SearchItemVhModel item = model;

        java.lang.String itemKeyWord = null;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the text is
        // refreshed, while 0x1 & 0x4 is zero, so the shape and listener stay as they were. A null
        // item yields null text.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemKeyWord = item.getKeyWord();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.keywordView.setOnClickListener(clickListener);
            // The background shape uses a color read from resources and a fixed 20f value, and is
            // applied again only on a full refresh.
            BindingAdaptersKt.setShape(this.keywordView, ViewDataBinding.getColorFromResource(keywordView, 2131099747), 20f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.keywordView, itemKeyWord);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View view) {
        SearchItemVhModel item = this.model;
        SearchItemVhModel.KeyWordClickListener keyWordClickListener = this.keyWordClickListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // keyWordClickListener != null
        boolean keyWordClickListenerJavaLangObjectNull = false;
        // keyWordClickListener != null && item != null
        boolean JavaLangObjectNullItemJavaLangObjectNull = false;

        keyWordClickListenerJavaLangObjectNull = (keyWordClickListener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // The click goes through only when both the listener and the item are set. The keyword is
        // read from the item at click time rather than from the view.
        JavaLangObjectNullItemJavaLangObjectNull = (keyWordClickListenerJavaLangObjectNull) && (itemJavaLangObjectNull);
        if (JavaLangObjectNullItemJavaLangObjectNull) {
            keyWordClickListener.onKeyWordClick(item.getKeyWord());
        }
    }
}
