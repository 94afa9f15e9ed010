/*
 * Binds one agreement row: the ConfirmProtocolVhModel's agree flag picks the check icon, and an
 * OnItemEventListener receives two kinds of click, on the whole row and on the protocol text.
 * Setters set a dirty bit and request a rebind; executeBindings swaps the bits to zero under the
 * lock, sets the icon when the model or full-rebind bit is set, and attaches both listeners only
 * on a full rebind. Clicks read the listener field when they happen.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.generated.callback.OnClickListener;

public class ConfirmProtocolItemBinding extends ConfirmProtocolBaseBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slot 1; its drawable follows protocolItem.agree.
     */
    private final ImageView protocolAgreeCheck;
    /**
     * Slot 2; its clicks go to onProtocolClick, separate from the row click.
     */
    private final TextView protocolText;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Source ids: mCallback3 is 1 (root row, onAgreeClick) and mCallback4 is 2 (protocol text,
     * onProtocolClick).
     */
    private final View.OnClickListener mCallback4;

    public ConfirmProtocolItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: 0 root, 1 check icon, 2 protocol text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfirmProtocolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocolAgreeCheck = (ImageView) bindings[1];
        this.protocolAgreeCheck.setTag(null);
        this.protocolText = (TextView) bindings[2];
        this.protocolText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4, so the first bind sets
        // the icon and attaches both listeners.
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
        // Variable id 1 goes to the model setter and 6 to the listener setter; any other id
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
                      setProtocolModel((com.lorsato.salmon.order.model.ConfirmProtocolVhModel) variable);
        }
        else if (6 == variableId) {
                      setItemEventListener((com.lorsato.salmon.order.model.ConfirmProtocolVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into protocolItem and sets 0x1, so the next bind recomputes the icon.
     */
    public void setProtocolModel(com.lorsato.salmon.order.model.ConfirmProtocolVhModel ProtocolModel) {
        this.protocolItem = ProtocolModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which no view depends on; clicks read protocolListener directly, so the new
     * listener applies from the next click.
     */
    public void setItemEventListener(com.lorsato.salmon.order.model.ConfirmProtocolVhModel.OnItemEventListener itemEventListener) {
        this.protocolListener = itemEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the model does not rebind by
        // itself; the icon only follows a new agree value after setProtocolModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, since setters also change mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, agree stays false and the unchecked drawable is used.
        boolean protocolItemAgree = false;
        com.lorsato.salmon.order.model.ConfirmProtocolVhModel protocolItem = this.protocolItem;
        android.graphics.drawable.Drawable protocolAgreeCheckAndroidDrawableDrawableSelected = null;

        // Example: after setProtocolModel alone, flags are 0x1; 0x1 & 0x5 is nonzero, so the icon
        // is recomputed, while 0x1 & 0x4 is 0, so listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (protocolItem != null) {
                        // read protocolItem.agree
                        protocolItemAgree = protocolItem.getAgree();
                    }
                // The branch bit (0x10 agreed, 0x8 not) is set on the local copy only.
                if((dirtyFlags & 0x5L) != 0) {
                    if(protocolItemAgree) {
                            dirtyFlags |= 0x10L;
                        }
                    else {
                            dirtyFlags |= 0x8L;
                        }
                }


                // checked or unchecked icon, depending on protocolItem.agree
                protocolAgreeCheckAndroidDrawableDrawableSelected = ViewDataBinding.getDrawableFromResource(this.protocolAgreeCheck, protocolItemAgree ? 2131230993 : 2131230995);
        }
        // Listeners use no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.protocolText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.protocolAgreeCheck, protocolAgreeCheckAndroidDrawableDrawableSelected);
        }
    }
    // callback impls
    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Row click: calls onAgreeClick when a listener is set; the model is not read here.
            case 1:
            {
                // localize variables for thread safety
                // protocolListener != null
                boolean protocolListenerJavaLangObjectNull = false;
                // protocolListener
                com.lorsato.salmon.order.model.ConfirmProtocolVhModel.OnItemEventListener protocolListener = null;



                protocolListener = this.protocolListener;

                protocolListenerJavaLangObjectNull = (protocolListener) != (null);
                if (protocolListenerJavaLangObjectNull) {




                    protocolListener.onAgreeClick();
                }
                break;
            }
            // Protocol text click: calls onProtocolClick when a listener is set, otherwise does
            // nothing.
            case 2:
            {
                // localize variables for thread safety
                // protocolListener
                com.lorsato.salmon.order.model.ConfirmProtocolVhModel.OnItemEventListener protocolListener = null;
                // protocolListener != null
                boolean protocolListenerJavaLangObjectNull = false;



                protocolListener = this.protocolListener;

                protocolListenerJavaLangObjectNull = (protocolListener) != (null);
                if (protocolListenerJavaLangObjectNull) {




                    protocolListener.onProtocolClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): protocolItem
        flag 1 (0x2L): protocolListener
        flag 2 (0x4L): null
        flag 3 (0x8L): protocolItem.agree false
        flag 4 (0x10L): protocolItem.agree true
    flag mapping end*/
}
