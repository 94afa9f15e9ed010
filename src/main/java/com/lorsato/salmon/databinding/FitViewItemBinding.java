/*
 * Base binding for an item pairing a JLFitView with an icon and label, holding visible and
 * selected flags and a DialogCallback; subclasses implement the setters for the callback and
 * visibility.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.widget.DialogCallback;
import com.lorsato.widget.JLFitView;

public abstract class FitViewItemBinding extends ViewDataBinding {

    protected Boolean visibleFlag;
    protected Boolean selectedFlag;
    protected DialogCallback widgetModel;
    public final JLFitView fitView;
    public final ImageView iconView;
    /**
     * Filled from the constructor parameter named titleView.
     */
    public final TextView labelView;

    protected FitViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, JLFitView fitView, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitView = fitView;
        this.iconView = iconView;
        this.labelView = titleView;
    }
    public abstract void setWidgetModel(DialogCallback widgetModel);
    public abstract void setVisible(Boolean visible);

}
