/*
 * Binds a goods item layout whose only behaviour is a click: the root frame layout gets one click
 * listener, and each click passes the current model to the listener's onFindMoreItemClick.
 * setModel and setListener store their value, raise a dirty bit and request a rebind.
 * executeBindings acts only on the full-invalidate bit, so no view shows model data. Both fields
 * are read at click time, so a new model or listener takes effect on the next click without any
 * rebind.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.generated.callback.OnClickListener;

public class ExhibitionPartGoodsLastItemBinding extends ExhibitionPartGoodsLastBaseBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single entry puts that view in slot 1 of the two-entry bindings array, which becomes
        // the image view handed to the base class; slot 0 is the root frame layout.
        sViewsWithIds.put(2131296475, 1);
    }
    /**
     * Built with source id 1; invoke receives that id, but with only one callback it never needs
     * to check it.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks the model, 0x2 the listener and 0x4 a full invalidate; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionPartGoodsLastItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExhibitionPartGoodsLastItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lorsato.salmon.widget.RoundFrameLayout) bindings[0]
            );
        // mapBindings has already found the view, so its binding tag is cleared.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 sets the model and 6 the listener; any other id returns false, and a value of the
        // wrong type fails its cast with a ClassCastException.
        if (1 == variableId) {
            setModel(
                (com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel) variable);
        }
        else if (6 == variableId) {
            setListener(
                (com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate pass attaches the click listener; a model-only or listener-only
        // change clears its bit here without touching a view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frameLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel Model = mModel;
        // listener
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel.OnItemEventListener Listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing, but a null model is still passed on, e.g. a
        // click before setModel calls onFindMoreItemClick(null).
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {
            Listener.onFindMoreItemClick(Model);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
