/*
 * Abstract base for bindings that hold a ConfirmProtocolVhModel item and its event listener in
 * protected fields for subclasses to fill and bind.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmProtocolVhModel;

public abstract class ConfirmProtocolBaseBinding extends ViewDataBinding {
    protected ConfirmProtocolVhModel protocolItem;
    protected ConfirmProtocolVhModel.OnItemEventListener protocolListener;
    protected ConfirmProtocolBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
