/*
 * Declares the login screen binding type. It exposes the form, logo, agreement checkbox and action
 * views as public final fields, and keeps a click listener and a LoginViewModel. Concrete
 * subclasses store those two through the abstract setters and read them during binding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.login.viewmodel.LoginViewModel;
import com.lorsato.widget.JLFitView;

public abstract class BaseLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreementCheck;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextView forgotText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout loginButton;

    @NonNull
    public final TextView registerText;

    /**
     * Starts null and is set only by a subclass through setClickListener.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    @Nullable
    protected LoginViewModel viewModel;

    /**
     * All view fields are final and are assigned once from the arguments the concrete subclass
     * looks up. Argument order matters, because several of the arguments share a type.
     */
    protected BaseLoginBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CheckBox agreementCheck
            , @NonNull ConstraintLayout formLayout
            , @NonNull ImageView logoImage
            , @NonNull ImageView liveBadgeIcon
            , @NonNull LinearLayout loginButton
            , @NonNull JLFitView agreementRoot
            , @NonNull TextView registerText
            , @NonNull TextView forgotText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheck = agreementCheck;
        this.formLayout = formLayout;
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.registerText = registerText;
        this.forgotText = forgotText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Abstract: the concrete binding stores the model and schedules the rebind that pushes its
     * values into the views.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
