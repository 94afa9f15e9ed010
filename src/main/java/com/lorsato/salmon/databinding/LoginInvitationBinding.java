/*
 * Declares the login-invitation binding. It keeps references only to the input field and the
 * status text, and takes the root, image, submit and title views without storing them. The view
 * model and listener fields are left to subclasses, which fill them through the two abstract
 * setters.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.login.ui.LoginInvitationFragment;
import com.lorsato.salmon.login.viewmodel.LoginInvitationViewModel;
import com.lorsato.salmon.widget.EditTextEx;
import com.lorsato.widget.JLFitView;

public abstract class LoginInvitationBinding extends ViewDataBinding {
    public final EditTextEx inputEditText;
    public final TextView statusText;

    protected LoginInvitationViewModel viewModel;

    protected LoginInvitationFragment.LoginInvitationListener listener;

    protected LoginInvitationBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout rootLayout,
                                     EditTextEx inputEditText,
                                     JLFitView leftImage,
                                     TextView statusText,
                                     TextView submitText,
                                     TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Only these two views are reachable through this class; the submit and title views cannot
        // be obtained from it.
        this.inputEditText = inputEditText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(LoginInvitationViewModel viewModel);

    public abstract void setListener(LoginInvitationFragment.LoginInvitationListener listener);
}
