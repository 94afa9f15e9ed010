/*
 * Base type for a data-bound row that shows a title and reacts to clicks; concrete bindings
 * implement the two setters, which back the protected enabled flag and click handler.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractClickTextBinding extends ViewDataBinding {

    protected Boolean enabled;
    protected View.OnClickListener clickHandler;
    /**
     * Public and final: assigned once in the constructor and readable by callers directly.
     */
    public final TextView titleView;

    protected AbstractClickTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView rightIcon, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;

    }
    public abstract void setEnabled(Boolean enabled);
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
