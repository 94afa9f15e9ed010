/*
 * Binds one delivery address row: the model's name, address and telephone text go into three
 * TextViews, and a tap on the row container reports the model's delivery address id to the
 * listener. Setting the model or the listener records a dirty bit (1 for the model, 2 for the
 * listener) and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views they cover. Bit 4 marks the one-time setup of the
 * container's click listener and rounded background.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.order.model.ConfirmAddressVhModel;

public class ConfirmAddressItemBinding extends ConfirmAddressBindingBase implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout llAddress;
    private final TextView tvTel;
    private final TextView tvAddress;
    private final View.OnClickListener mClickListener;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 4 before
     * any binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public ConfirmAddressItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's four views into an array, which the private
        // constructor reads by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableIndex) {
        // No observable fields are registered (the superclass gets a count of 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmAddressVhModel item = this.item;
        String str3 = null;
        String str = null;
        String str2 = null;

        // Mask 5 covers the model bit (1) and the full-rebind bit (4). Example: right after
        // construction j is 4, so 4 & 5 is nonzero and the text is read; this gives null strings
        // if no model has been set yet.
        if ((j & 5L) != 0) {
            if (item != null) {
                str3 = item.getAddress();
                str = item.getName();
                str2 = item.getShowTel();
            }
        }
        // Only a full rebind reattaches the click listener and rounded background, since neither
        // depends on the model or the listener.
        if ((j & 4L) != 0) {
            this.llAddress.setOnClickListener(this.mClickListener);
            BindingAdaptersKt.bindRoundBackground(this.llAddress, ViewDataBinding.getColorFromResource(this.llAddress, 2131099985), 9.0f);
        }
        if ((j & 5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTel, str2);
            TextViewBindingAdapter.setText(this.tvAddress, str3);
            // The name goes into addressView, the TextView held by the superclass.
            TextViewBindingAdapter.setText(this.addressView, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 1 and 6 are this layout's variables; returning false for any other id tells the
        // caller the variable does not belong here.
        if (1 == variableId) {
            setModel((ConfirmAddressVhModel) value);
        } else if (6 == variableId) {
            setListener((ConfirmAddressVhModel.OnItemEventListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void invoke(int index, View view) {
        ConfirmAddressVhModel model = this.item;
        ConfirmAddressVhModel.OnItemEventListener listener = this.listener;
        if (listener != null) {
            if (model != null) {
                // Both the listener and the model must be set, or the tap is ignored. Both are
                // read at click time, which is why a listener change (bit 2) needs no view update
                // in executeBindings.
                listener.onEditAddressClick(model.getDeliveryAddressId());
            }
        }
    }

    public void setModel(ConfirmAddressVhModel vhModel) {
        this.item = vhModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(ConfirmAddressVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private ConfirmAddressItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slot 1 is handed to the superclass as addressView; slots 0, 2 and 3 are kept in
        // this class.
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        this.llAddress = (LinearLayout) objArr[0];
        this.llAddress.setTag(null);
        this.tvTel = (TextView) objArr[2];
        this.tvTel.setTag(null);
        this.tvAddress = (TextView) objArr[3];
        this.tvAddress.setTag(null);
        this.addressView.setTag(null);
        setRootTag(view);
        // Callback id 1 routes clicks to invoke. It is created before invalidateAll so the first
        // full pass can attach it to the row container.
        this.mClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
