/*
 * Base binding that holds a ConfirmStatisticsVhModel and its event listener for subclasses to
 * bind; the constructor only forwards the component, root and field count.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmStatisticsVhModel;

public abstract class ConfirmStatisticsItemBinding extends ViewDataBinding {

    protected ConfirmStatisticsVhModel statisticModel;
    protected ConfirmStatisticsVhModel.OnItemEventListener itemEventListener;

    protected ConfirmStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
