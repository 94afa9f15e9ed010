/*
 * Gives the detail bottom layout's binding a shared abstract type on top of ViewDataBinding. Its
 * constructor only passes the binding component, the root view and the count of observed fields up
 * to the parent.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBottomBinding extends ViewDataBinding {

    protected BaseDetailBottomBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
