/*
 * Base binding for a layout with an action button, icon, content layout and name, phone and
 * address texts; the constructor stores each view into a public final field for callers to read.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView addressView;

    /**
     * Parameter names differ from the fields: actionBtn becomes actionButton, icon iconView,
     * infoLayout contentLayout, and name, phone and address the matching ...View fields.
     */
    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionBtn, ImageView icon, LinearLayout infoLayout, TextView name, TextView phone, TextView address) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionBtn;
        this.iconView = icon;
        this.contentLayout = infoLayout;
        this.nameView = name;
        this.phoneView = phone;
        this.addressView = address;
    }
}
