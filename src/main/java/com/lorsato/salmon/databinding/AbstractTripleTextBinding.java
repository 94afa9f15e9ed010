/*
 * Base type for a data-bound layout with three text views; its constructor only forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTripleTextBinding extends ViewDataBinding {

    protected AbstractTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView, TextView thirdView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
