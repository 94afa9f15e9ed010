/*
 * Holds an ad list item's image view plus two bindable variables, the item model and its event
 * listener, which concrete subclasses bind into the layout.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.AdModel;

public abstract class AdItemBinding extends ViewDataBinding {

    @Bindable
    protected AdModel adModel;

    @Bindable
    protected AdModel.OnItemEventListener itemEventListener;

    @NonNull
    public final ImageView imageView;

    protected AdItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
