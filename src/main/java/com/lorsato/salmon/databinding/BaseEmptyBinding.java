/*
 * Base binding with no fields or views of its own; its constructor only forwards to
 * ViewDataBinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

    protected BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
