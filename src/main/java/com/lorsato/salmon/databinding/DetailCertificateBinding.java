/*
 * Turns a LinearLayout row into a click target that hands the current DetailCertificateVhModel to
 * the item listener. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 certificate,
 * 0x2 listener) and requests a rebind; executeBindings takes and clears the bits. Only the full
 * refresh bit 0x4, set by invalidateAll in the constructor, changes a view, by attaching the click
 * listener. The model and listener are therefore read only when the row is clicked.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailCertificateVhModel;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class DetailCertificateBinding extends DetailCertificateVhBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public DetailCertificateBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailCertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id built here, so invoke ignores sourceId.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh folds any setter bits into 0x4.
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
            setCertificate((DetailCertificateVhModel) variable);
        }
        else if (6 == variableId) {
            setListener((DetailCertificateVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setCertificate(DetailCertificateVhModel Certificate) {
        this.vhModel = Certificate;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new certificate causes a pass that changes
            // no view; invoke picks up the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(DetailCertificateVhModel.OnItemEventListener Listener) {
        this.itemEventListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Reading and clearing the flags in one locked block keeps any bits set during the
            // pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x4, so the first pass attaches the listener. A later
        // setListener gives 0x2, and 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View view) {
        DetailCertificateVhModel vhModel = this.vhModel;
        DetailCertificateVhModel.OnItemEventListener itemEventListener = this.itemEventListener;
        // listener != null
        boolean itemEventListenerJavaLangObjectNull = false;

        // Without a listener the click is ignored; a null model is still passed on.
        itemEventListenerJavaLangObjectNull = (itemEventListener) != (null);
        if (itemEventListenerJavaLangObjectNull) {
            itemEventListener.onCertificateClick(vhModel);
        }
    }
}
