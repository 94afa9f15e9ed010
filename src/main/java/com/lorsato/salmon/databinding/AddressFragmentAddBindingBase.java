/*
 * Declares the abstract data-binding contract for the add-address form. It holds final references
 * to the views the concrete binding updates or listens on, plus the view model and click listener
 * that drive them. A subclass maps the inflated views, passes them up through the constructor, and
 * implements the two setters, which store into the protected fields and schedule a rebind.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.address.viewmodel.AddressAddViewModel;

public abstract class AddressFragmentAddBindingBase extends ViewDataBinding {
    public final CommonActionBarBinding actionBarBinding;
    public final Button confirmButton;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText postcodeInput;
    public final EditText addressInput;
    public final RelativeLayout addressRow;
    public final Switch defaultSwitch;
    public final TextView submitText;
    public final TextView regionText;
    protected AddressAddViewModel viewModel;

    protected View.OnClickListener clickListener;

    /**
     * Called by the subclass after its view array is mapped. The root view and local field count
     * go to ViewDataBinding, which uses the count to size its table of observed fields.
     */
    protected AddressFragmentAddBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CommonActionBarBinding actionBarBinding
        , Button confirmButton
        , EditText nameInput
        , EditText phoneInput
        , EditText postcodeInput
        , EditText addressInput
        , ImageView avatarImageView
        , LinearLayout headerLayout
        , RelativeLayout relativeLayout2
        , RelativeLayout addressRow
        , Switch defaultSwitch
        , TextView labelPhone
        , TextView hintDefault
        , TextView labelNumber
        , TextView descriptionView
        , TextView noteView
        , TextView submitText
        , TextView regionText
        , TextView labelPostcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarBinding = actionBarBinding;
        // Marks the action-bar binding as contained in this one, so a rebind it requests is routed
        // here and run from this binding's executeBindings.
        setContainedBinding(this.actionBarBinding);
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.postcodeInput = postcodeInput;
        this.addressInput = addressInput;
        this.addressRow = addressRow;
        this.defaultSwitch = defaultSwitch;
        this.submitText = submitText;
        this.regionText = regionText;
    }
    public abstract void setViewModel(AddressAddViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
