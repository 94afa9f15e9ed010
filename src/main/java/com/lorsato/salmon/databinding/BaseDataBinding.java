/*
 * Abstract binding with no views or variables of its own; it only passes its arguments on to
 * ViewDataBinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
