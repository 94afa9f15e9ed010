/*
 * Shows the string from getInvalidGoodsNum of a ShoppingCartInvalidHeadVhModel and turns a click
 * on the title view into onCleanAllInvalidGoods on the item listener. The model flags bit 1, the
 * listener bit 2 and a full pass bit 4. The count text refreshes on bit 1 or bit 4. invoke reads
 * the listener at click time, so replacing the listener needs no view update.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidHeadVhModel;

public class ShoppingCartInvalidHeadBinding extends ShoppingCartInvalidHeadBinding2 implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all three slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final TextView invalidGoodsNumText;
    /**
     * Created once in the constructor with source id 1 and attached on full passes.
     */
    private final View.OnClickListener mCleanCallback;

    public ShoppingCartInvalidHeadBinding(DataBindingComponent bindingComponent, View view) {

        // Three slots: the root, the count text and the title view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ShoppingCartInvalidHeadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 2 goes to the superclass, which exposes it as titleView.
        super(bindingComponent, view, 0,
                (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.invalidGoodsNumText = (TextView) bindings[1];
        this.invalidGoodsNumText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        mCleanCallback = new OnClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full pass; bits 1 and 2 belong to the two setters.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the model and 6 is the listener; other ids return false.
        if (1 == variableId) {
            setInvalidHead((ShoppingCartInvalidHeadVhModel) variable);
        } else if (6 == variableId) {
            setItemListener((ShoppingCartInvalidHeadVhModel.OnItemEventListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvalidHead(@Nullable ShoppingCartInvalidHeadVhModel InvalidHead) {

        this.vm = InvalidHead;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItemListener(@Nullable ShoppingCartInvalidHeadVhModel.OnItemEventListener ItemListener) {

        this.listener = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String invalidGoodsNumVm = null;
        ShoppingCartInvalidHeadVhModel vm = this.vm;

        // Mask 5 is bit 1 plus bit 4. A lone setItemListener leaves the flags at 2, and 2 & 5 = 0,
        // so the count is not reread.
        if ((dirtyFlags & 5) != 0) {

            if (vm != null) {
                // A null model leaves the count null, which clears the text.
                invalidGoodsNumVm = vm.getInvalidGoodsNum();
            }
        }
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.invalidGoodsNumText, invalidGoodsNumVm);
        }
        // background shape and click listener are only set on a full rebind
        if ((dirtyFlags & 4) != 0) {

            // The colour resource and the four numbers go unchanged to setShape; none of them
            // depends on the model.
            BindingAdaptersKt.setShape(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099985), 9.0f, 9.0f, 0.0f, 0.0f);
            this.titleView.setOnClickListener(mCleanCallback);
        }
    }


    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        ShoppingCartInvalidHeadVhModel.OnItemEventListener listener = this.listener;


        // With no listener, a click on the title does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onCleanAllInvalidGoods();
        }
    }

}
