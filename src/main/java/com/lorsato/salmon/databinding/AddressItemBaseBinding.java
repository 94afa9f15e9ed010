package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.address.model.AddressManageModel;

/**
 * Base for an address row: the delete and edit icons, the four texts, and the model and click
 * listener the subclass binds. The two dividers are accepted but not stored.
 */
public abstract class AddressItemBaseBinding extends ViewDataBinding {
    public final ImageView deleteView;
    public final ImageView editView;
    public final TextView receiverAddress;
    public final TextView receiverDefault;
    public final TextView receiverName;
    public final TextView receiverTel;

    protected AddressManageModel addressModel;

    protected AddressManageModel.AddressClickListener addressClickListener;

    protected AddressItemBaseBinding(Object bindingComponent, View root, int localFieldCount, View editViewDivider,
            ImageView deleteView, ImageView editView, RelativeLayout viewDivider, TextView receiverAddress,
            TextView receiverDefault, TextView receiverName, TextView receiverTel) {
        super(bindingComponent, root, localFieldCount);
        this.deleteView = deleteView;
        this.editView = editView;
        this.receiverAddress = receiverAddress;
        this.receiverDefault = receiverDefault;
        this.receiverName = receiverName;
        this.receiverTel = receiverTel;
    }
}
