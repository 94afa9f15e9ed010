/*
 * Binds the network-error placeholder layout. The enabled Boolean shows the root layout or removes
 * it with GONE, the click handler is forwarded to titleView, and titleView gets a stroked
 * background from two color resources on each full rebind. No fields are observed, so the setters
 * and invalidateAll mark bits in dirtyFlags and schedule executeBindings.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;

public class LayoutNetworkExceptionBindingImpl extends AbstractClickTextBinding  {

    /**
     * mapBindings fills 4 slots: the root at 0, titleView at 1 from its tag, and the two id-mapped
     * views at 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        
        viewIdMap.put(R.id.iv_tip, 2);
        
        viewIdMap.put(2131296762, 3);
    }

    private final LinearLayout rootLayout;
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Bit 0x1 marks enabled, 0x2 clickHandler and 0x4 a full rebind; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;



    public LayoutNetworkExceptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private LayoutNetworkExceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.titleView.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 19 goes to setEnabled and 2 to setClickHandler; any other id returns false.
        if (19 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * In this binding enabled drives only visibility: executeBindings uses it to pick VISIBLE or
     * GONE for the root, and no view's enabled state is changed.
     */
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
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
        java.lang.Boolean enabled = this.enabled;
        boolean enabledBoolean = false;
        int enabledViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Example: setEnabled(true) sets 0x1, and this block maps it to VISIBLE; false or null
        // maps to GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read enabled
                    enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x5L) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read enabled ? View.VISIBLE : View.GONE
                enabledViewGONEViewVISIBLE = ((enabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Reuses one wrapper. A null handler leaves the local null and clears titleView's
                // listener.
                if (clickHandler != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    CommitClickListenerClickListenerImpl = clickListenerImpl.setValue(clickHandler);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.titleView.setOnClickListener(CommitClickListenerClickListenerImpl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Styling that depends only on resources, so it runs only when invalidateAll has set
            // 0x4.
            BindingAdaptersKt.setShapeStroke(this.titleView, 1.0f, ViewDataBinding.getColorFromResource(this.titleView, 2131099859), ViewDataBinding.getColorFromResource(this.titleView, 2131099866), 20.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setVisibility(enabledViewGONEViewVISIBLE);
        }
    }

    /**
     * Delegating listener. setValue returns null for a null handler, so the view is left with no
     * listener instead of a wrapper with nothing to call.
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
