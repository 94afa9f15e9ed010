/*
 * Binds an OrderConfirmViewModel and a ConfirmActions listener to a layout with a pay text, a back
 * icon, a confirm button and a RecyclerView. The pay text comes from an observable field watched
 * as local field 0, so calling its set() marks bit 0x1 and triggers a rebind without setting the
 * view model again. Clicks on the icon and the button reach invoke, which reads the current
 * listener and dispatches by source id. Dirty bits are read and cleared under the lock.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.order.ui.confirm.OrderConfirmFragment;
import com.lorsato.salmon.order.viewmodel.OrderConfirmViewModel;

public class OrderConfirmBinding extends OrderConfirmBinding2 implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 5; that view is passed to the superclass as the RecyclerView
        // and is not bound here.
        sViewsWithIds.put(2131296592, 5);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout containerLayout;
    private final LinearLayout footerLayout;
    private final ImageView backIcon;
    private final TextView payTextView;
    private final TextView confirmButton;
    /**
     * Both callbacks are created once in the constructor; their source ids, 2 and 1, select the
     * action in invoke.
     */
    private final View.OnClickListener mConfirmCallback;
    private final View.OnClickListener mBackCallback;

    public OrderConfirmBinding(DataBindingComponent bindingComponent, View view) {

        // Six slots: indexes 0 to 4 are tagged views, and index 5 is id-mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // One local field, the observable title, which updateRegistration tracks at index 0.
        super(bindingComponent, view, 1,
                (RecyclerView) bindings[5]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.payTextView = (TextView) bindings[3];
        this.payTextView.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.confirmButton.setTag(null);
        setRootTag(view);
        mConfirmCallback = new OnClickListener(this, 2);
        mBackCallback = new OnClickListener(this, 1);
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
            // Bit 0x8 marks a full pass; bits 0x1, 0x2 and 0x4 belong to the title, the view model
            // and the listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField notifies with field id 0 when set, so this marks the title dirty, and
        // returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is the view model and 6 is the listener; other ids return false.
        if (17 == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        } else if (6 == variableId) {
            setListener((OrderConfirmFragment.ConfirmActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OrderConfirmFragment.ConfirmActions Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x4 alone; the new listener takes effect
            // because invoke reads the field at click time.
            mDirtyFlags |= 0x4L;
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
        ObservableField<String> viewModelTitle = null;
        OrderConfirmViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8, so a title change, a new view model or a full
        // pass rereads the text. For example, setViewModel leaves 0x2, and 0x2 & 0xb = 0x2.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((viewModel) != (null)) {


                viewModelTitle = viewModel.getPayText();
            }
            // Points local field 0 at the current view model's pay-text field. With a null view
            // model it passes null, so a previously watched field stops triggering rebinds.
            updateRegistration(0, viewModelTitle);


            if ((viewModelTitle) != (null)) {


                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // backgrounds and click listeners are only set on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setShapeGradual(this.footerLayout, ViewDataBinding.getColorFromResource(this.footerLayout, 2131099822), ViewDataBinding.getColorFromResource(this.footerLayout, 2131099818), 180, 0.0f);
            this.backIcon.setOnClickListener(mBackCallback);
            this.confirmButton.setOnClickListener(mConfirmCallback);
            // Uses the same colours as the footer; only the last argument differs, 22.0f instead
            // of 0.0f.
            BindingAdaptersKt.setShapeGradual(this.confirmButton, ViewDataBinding.getColorFromResource(this.confirmButton, 2131099822), ViewDataBinding.getColorFromResource(this.confirmButton, 2131099818), 180, 22.0f);
        }
        // A null view model or a null field leaves the text null, which clears the pay text.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.payTextView, viewModelTitleGet);
        }
    }


    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        OrderConfirmFragment.ConfirmActions listener = this.listener;


        // Source id 1 is the back icon and 2 is the confirm button; a null listener makes either
        // click a no-op.
        switch (sourceId) {
            case 1: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBackClick();
                }
                break;
            }
            case 2: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onConfirmClick();
                }
                break;
            }
        }
    }

}
