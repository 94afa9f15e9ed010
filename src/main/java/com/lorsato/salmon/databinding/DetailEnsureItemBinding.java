/*
 * Binds a DetailEnsureVhModel to a layout of two LinearLayouts: the ensure row is shown or hidden
 * from item.getShowEnsure(), and a click on it calls the listener's onEnsureClick. setItem and
 * setListener store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears the flags under the lock and applies only the parts whose bits are set. The
 * click listener is attached once, on the initial pass, and invoke reads the listener field on
 * each click, so changing the listener needs no rebinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel;

public class DetailEnsureItemBinding extends DetailEnsureBindingBase implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    /**
     * Click wrapper built in the constructor with this binding as its ClickCallback and source id
     * 1, so clicks on the ensure row reach invoke below.
     */
    private final View.OnClickListener mCallback5;

    public DetailEnsureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views; the private constructor reads index 0 as the top
        // layout and index 1 as the ensure row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the item and listener slots; any other id returns false to tell the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setItem((com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel) variable);
        }
        else if (6 == variableId) {
            setListener((com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit, including the
        // initial-binding bit, means a pass is still due.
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
                // Sets only the initial-binding bit 0x4; that is enough to redo everything,
                // because both masks in executeBindings include it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    private DetailEnsureItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each captured view's tag is cleared to null after the view is taken from the bindings
        // array.
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.ensureLayout = (android.widget.LinearLayout) bindings[1];
        this.ensureLayout.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 exists, because the initial pass it schedules attaches that
        // callback to the ensure row.
        invalidateAll();
    }

    public void setItem(@Nullable DetailEnsureVhModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The new item is not applied here; it is applied on the next executeBindings pass that
        // the rebind request schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(@Nullable DetailEnsureVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is tested by no mask in executeBindings; a new listener takes effect because
        // invoke reads the field when a click arrives.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowEnsure = false;
        com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel item = this.item;
        boolean itemShowEnsureInverse = false;

        // 0x5 is item (0x1) plus initial (0x4). Example: setItem on a bound row leaves flags 0x1,
        // and 0x1 & 0x5 = 0x1, so visibility is recomputed; a null item leaves showEnsure false
        // and passes true to setGone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.showEnsure
                    itemShowEnsure = item.getShowEnsure();
                }


                // read !item.showEnsure
                itemShowEnsureInverse = !itemShowEnsure;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setGone(this.ensureLayout, itemShowEnsureInverse);
        }
        // Only the initial pass attaches the click listener; an item change alone gives 0x1 & 0x4
        // = 0 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ensureLayout.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this layout has a single click wrapper; a null listener
        // makes the click do nothing.
        com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            (listener).onEnsureClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Both tables go to mapBindings as null: this layout has no included layouts and no extra
     * id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout ensureLayout;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: initial binding
    */
}
