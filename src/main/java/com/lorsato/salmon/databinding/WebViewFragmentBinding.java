/*
 * Binds the web view fragment layout, which has no bound expressions of its own but includes a
 * bad-network ButtonLayoutBinding. The static tables tell mapBindings where the include and the
 * id-mapped views go in a 10-slot array. invalidateAll, hasPendingBindings and executeBindings
 * each pass their work on to that included binding, and onFieldChange marks this binding dirty
 * when the included one reports a change.
 */
package com.lorsato.salmon.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;
import com.lorsato.widget.JLFitView;

import wendu.dsbridge.DWebView;

public class WebViewFragmentBinding
        extends BaseWebViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has ten entries, one per slot of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) contains one include, named here. Its binding is created into slot 1
        // from the given layout resource.
        sIncludes.setIncludes(0, new String[] {"base_webview_fragment_bad_netwrok"}, new int[] {1}, new int[] {2131492898});

        // The remaining eight views are found by resource id and placed in slots 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.refresh_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.error_text, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.web_view, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public WebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 is the included binding, and slots 2 to 9 follow
     * the id table.
     */
    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves one observed-field slot, which onFieldChange treats as
        // field 0 holding the ButtonLayoutBinding.
        super(bindingComponent, root, 1
                , (ButtonLayoutBinding) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[8]
                , (RelativeLayout) bindings[3]
                , (JLFitView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (DWebView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included badView so that its views are rebound. Bit 1 records this
     * binding's own full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        badView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending when either this binding's flags are nonzero or the included binding has
     * work outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (badView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0, the included binding, is handled. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBadNetworkChanged((ButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole included binding changed, so bit 0 is set and true is
     * returned, which lets the base class schedule a rebind. Other field ids return false.
     */
    private boolean onBadNetworkChanged(ButtonLayoutBinding badNetwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing on this layout reads the flags, so they are only cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass, so it is up to date
        // whenever this binding has executed.
        ViewDataBinding.executeBindingsOn(badView);
    }

}
