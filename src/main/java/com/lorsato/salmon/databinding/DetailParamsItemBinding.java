/*
 * Abstract binding that exposes one LinearLayout from its layout and keeps a nullable item model
 * slot, leaving all binding logic to a concrete subclass.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailParamsItemVhModel;

public abstract class DetailParamsItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    @Nullable
    protected DetailParamsItemVhModel mItem;

    protected DetailParamsItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
