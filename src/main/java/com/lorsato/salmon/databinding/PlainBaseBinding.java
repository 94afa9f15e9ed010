package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no fields. It only passes the component, root and local-field count to ViewDataBinding.
 */
public abstract class PlainBaseBinding extends ViewDataBinding {
    protected PlainBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
