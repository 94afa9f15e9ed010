/*
 * Abstract ViewDataBinding that declares nothing beyond a constructor passing its arguments
 * straight to ViewDataBinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingStub extends ViewDataBinding {
    protected ViewBindingStub(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
