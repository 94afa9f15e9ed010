/*
 * Base binding for the login-bind screen: holds a LoginBindViewModel and a LoginBindListener,
 * exposes the phone and code inputs, countdown view, title, hint and content view, and leaves
 * setting the view model and listener to subclasses.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.login.ui.LoginBindFragment;
import com.lorsato.salmon.login.viewmodel.LoginBindViewModel;
import com.lorsato.salmon.widget.EditTextEx;
import com.lorsato.widget.JLFitView;
import com.lorsato.widget.countdown.JlCountdownView;

public abstract class LoginBindBinding extends ViewDataBinding {

    protected LoginBindViewModel viewModel;
    protected LoginBindFragment.LoginBindListener bindListener;
    public final View contentView;
    public final EditTextEx phoneInput;
    public final EditText codeInput;
    public final JlCountdownView countdownView;
    public final TextView titleView;
    public final TextView hintView;

    /**
     * The content view, the two inputs, the countdown view and the title and hint views are kept
     * as public final fields, readable once construction ends.
     */
    protected LoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, ConstraintLayout contentLayout, ConstraintLayout viewContainer, EditTextEx phoneInput, EditText codeInput, JLFitView fitView, JlCountdownView countdownView, TextView titleView, TextView hintView, TextView loginBind, TextView backLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.countdownView = countdownView;
        this.titleView = titleView;
        this.hintView = hintView;
    }
    public abstract void setViewModel(LoginBindViewModel viewModel);
    public abstract void setBindListener(LoginBindFragment.LoginBindListener bindListener);

}
