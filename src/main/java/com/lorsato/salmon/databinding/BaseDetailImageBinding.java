/*
 * Abstract binding type for a detail image item. It exposes the single ImageView and holds a
 * DetailImageVhModel, which a concrete subclass stores through setViewModel and reads when it
 * binds.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel;

public abstract class BaseDetailImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Starts null, and only subclasses assign it, so binding code has to handle the null case.
     */
    @Nullable
    protected DetailImageVhModel viewModel;

    protected BaseDetailImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable DetailImageVhModel viewModel);

}
