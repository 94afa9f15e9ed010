/*
 * Abstract binding for the empty-address view. It exposes actionButton and declares setters for a
 * click listener and a visible flag; AddressManagerBinding2 feeds these setters its click handler
 * and the loaded-and-empty value.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyAddressBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected Boolean visibleFlag;
    public final Button actionButton;
    protected EmptyAddressBinding(Object component, View root, int localFieldCount, Button actionButton, ImageView icon, TextView text) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setVisibleFlag(Boolean visibleFlag);
}
