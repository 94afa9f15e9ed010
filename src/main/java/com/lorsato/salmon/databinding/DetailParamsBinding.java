/*
 * Abstract binding for a goods-detail parameters block that exposes its LinearLayout and
 * RecyclerView and leaves binding a DetailParamsVhModel to subclasses through setParams.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.exhibition.goods.model.DetailParamsVhModel;

public abstract class DetailParamsBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    /**
     * This class never assigns this field, so it stays null unless a subclass sets it.
     */
    protected DetailParamsVhModel mParams;

    protected DetailParamsBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout layout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    public abstract void setParams(DetailParamsVhModel params);
}
