/*
 * Binds the empty-address placeholder layout. A Boolean decides whether the whole root layout is
 * visible or gone, a click listener is forwarded to the action button, and the button's gradient
 * background is applied from two color resources on each full rebind. No fields are observed, so
 * work is driven only by the two setters and invalidateAll, each of which sets a bit in dirtyFlags
 * and schedules executeBindings.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;

public class LayoutEmptyAddressBindingImpl extends EmptyAddressBinding  {

    /**
     * No included layouts. mapBindings fills 4 slots: the root at 0, the button at 1 from its
     * binding tag, and the two id-mapped views below at 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        
        viewIdMap.put(R.id.iv_tip, 2);
        
        viewIdMap.put(R.id.tv_label, 3);
    }

    private final LinearLayout rootLayout;
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Bit 0x1 marks visibleFlag, 0x2 clickListener and 0x4 a full rebind; masks 0x5 and 0x6 pair
     * each variable with the full-rebind bit. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;



    public LayoutEmptyAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private LayoutEmptyAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this binding is registered through
        // updateRegistration.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false because there are no registered observables to mark dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Variable ids 7 and 2 go to the two setters; any other id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFlag(java.lang.Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl CommitClickListenerClickListenerImpl = null;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        int visibleFlagViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean visibleFlagBoolean = false;


        // A null Boolean unboxes to false, so calling setVisibleFlag(null), or never setting it,
        // hides the root with GONE; only true shows it.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read visibleFlag
                    visibleFlagBoolean = ViewDataBinding.safeUnbox(visibleFlag);
                if((dirtyFlags & 0x5L) != 0) {
                    if(visibleFlagBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read visibleFlag ? View.VISIBLE : View.GONE
                visibleFlagViewGONEViewVISIBLE = ((visibleFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a listener the button's click listener is cleared; with one, the reused
                // wrapper forwards each click to it.
                if (clickListener != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    CommitClickListenerClickListenerImpl = clickListenerImpl.setValue(clickListener);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(CommitClickListenerClickListenerImpl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, because the colors come from resources and do not depend
            // on either variable.
            BindingAdaptersKt.setShapeGradual(this.actionButton, ViewDataBinding.getColorFromResource(this.actionButton, 2131099767), ViewDataBinding.getColorFromResource(this.actionButton, 2131099725), 180, 20.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setVisibility(visibleFlagViewGONEViewVISIBLE);
        }
    }

    /**
     * Same forwarding wrapper as in the form binding: setValue returns null for a null listener,
     * so the button is cleared rather than pointed at an empty delegate.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
