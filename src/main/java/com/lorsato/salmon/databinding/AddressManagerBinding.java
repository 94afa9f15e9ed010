/*
 * Holds the views of a layout with a RecyclerView, an included action bar binding and a Button,
 * plus nullable slots for a click handler and a view model. Concrete subclasses receive the views
 * through this constructor and must implement the two setters that fill those slots.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.address.viewmodel.AddressManagerViewModel;

public abstract class AddressManagerBinding extends ViewDataBinding {

    public final RecyclerView addressList;
    public final CommonActionBarBinding includeLayout;
    public final Button submitButton;
    @Nullable
    protected View.OnClickListener mClickHandler;
    @Nullable
    protected AddressManagerViewModel mViewModel;

    protected AddressManagerBinding(Object bindingComponent, View root, int localFieldCount
            , CommonActionBarBinding includeLayout, Button submitButton, RecyclerView addressList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeLayout = includeLayout;
        // Makes the included binding a child of this one, so that its rebinds are scheduled
        // through this parent binding.
        setContainedBinding(this.includeLayout);
        this.submitButton = submitButton;
        this.addressList = addressList;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setViewModel(@Nullable AddressManagerViewModel viewModel);

}
