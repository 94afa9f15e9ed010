/*
 * Abstract binding for a layout driven by one nullable Boolean; subclasses decide how setShowFlag
 * maps that value onto their views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanPropertyBaseBinding extends ViewDataBinding {

    protected BooleanPropertyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowFlag(Boolean showFlag);

}
