/*
 * Binds a DetailColorTxtItemVhModel to a FrameLayout holding one text view and writes the model's
 * attrName into that text. setModel marks bit 0 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and sets the text whenever the model bit or the initial-bind bit
 * is set.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.exhibition.goods.model.DetailColorTxtItemVhModel;

public class DetailColorTxtItemBinding extends AbstractDetailColorTxtItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, the constructor reads two slots from mapBindings: slot 0 as the root
     * FrameLayout and slot 1 as the attribute text view.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views

    private final android.widget.FrameLayout root;
    private final android.widget.TextView attrNameText;

    public DetailColorTxtItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private DetailColorTxtItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0);

        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.attrNameText = (android.widget.TextView) bindings[1];
        this.attrNameText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    // bit 0: model, bit 1: initial bind
    private long mDirtyFlags = -1L;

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
        synchronized(this) {
            // Resets the flags to bit 1 alone, the initial-bind bit, which the 0x3 mask below
            // treats the same as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, routed to setModel; any other id returns false.
        if (1 == variableId) {

            setModel((DetailColorTxtItemVhModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(DetailColorTxtItemVhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringValue = null;
        DetailColorTxtItemVhModel model = this.model;

        // Mask 0x3 covers the model bit or the initial-bind bit. With a null model, StringValue
        // stays null and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.attrName
                StringValue = model.getAttrName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(attrNameText, StringValue);
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
