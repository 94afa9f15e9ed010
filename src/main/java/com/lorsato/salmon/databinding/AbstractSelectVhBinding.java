/*
 * Abstract data-binding base for a selectable item; it holds the SelectVhModel item and its event
 * listener for a subclass to set and bind.
 */
package com.lorsato.salmon.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.SelectVhModel;

public abstract class AbstractSelectVhBinding extends ViewDataBinding {

    protected SelectVhModel mItem;

    protected SelectVhModel.OnItemEventListener mListener;

    protected AbstractSelectVhBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
