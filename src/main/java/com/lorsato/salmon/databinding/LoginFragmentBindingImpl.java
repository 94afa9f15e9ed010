/*
 * Binds the login screen layout to a LoginViewModel and a click listener, with two-way binding on
 * the agreement check box. Two observables from the view model get dirty bits 1 and 2, the view
 * model 4, the click listener 8 and a full pass 16. Setters and onFieldChange only set bits and
 * request a rebind; executeBindings takes and clears them and updates the views whose masks match.
 * checkedListener carries taps on the check box back into the view model's getSubmitEnabled field.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.login.viewmodel.LoginViewModel;
import com.lorsato.widget.JLFitView;

public class LoginFragmentBindingImpl extends BaseLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No included layouts; the two views without binding tags go into slots 8 and 9 of the
        // 10-slot array.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131296649, 8);
        viewIds.put(2131296492, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    // One bit per observable field or variable that still has to be bound
    private long dirtyFlags;

    public LoginFragmentBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIds));
    }

    private LoginFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 an image kept privately; the other slots go to the base
        // class's view fields, and localFieldCount 2 matches the two onFieldChange cases.
        super(component, root, 2, (CheckBox) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (JLFitView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        // Replaced by invalidateAll at the end of this constructor, so the first pass runs with
        // bit 16 only.
        this.dirtyFlags = -1L;
        this.agreementCheck.setTag((Object) null);
        this.formLayout.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag((Object) null);
        this.registerText.setTag((Object) null);
        this.forgotText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask tested by executeBindings, so it alone forces a full
            // refresh.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layout, only this binding's own bits decide.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 goes to setViewModel and id 2 to setClickListener; other ids return false.
        if (17 == variableId) {
            this.setViewModel((LoginViewModel) variable);
        }
        else {
            if (2 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 rereads both observables and moves the registrations of slots 0 and 1 to the
            // new view model's fields.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 8 only reattaches the listener to four views.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getSubmitEnabled and slot 1 getLoginEnabled, as registered in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelChecked((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeModelFlag((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelChecked(ObservableBoolean observableBoolean, int n) {
        // Only fieldId 0, the whole-object change ObservableBoolean sends from set, marks bit 1;
        // returning true lets the base class request a rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFlag(ObservableBoolean observableBoolean, int n) {
        // Same rule for slot 1, marking bit 2.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        boolean imageGone = false;
        boolean formGone = false;
        boolean checked = false;
        // Take and clear the bits under the lock; changes arriving mid-pass set new bits and
        // schedule another pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        // 0x17 is every bit except the click-listener bit 8, so a listener-only change skips the
        // view model.
        if ((0x17 & l) != 0) {
            // 0x15 = 16 | 4 | 1: full pass, new view model or a slot 0 change.
            long l3 = l & 0x15;
            if (l3 != 0) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.getSubmitEnabled();
                }
                this.updateRegistration(0, (Observable) observableBoolean);
                // A null view model or field leaves checked false, so the box is unchecked.
                if (observableBoolean != null) {
                    checked = observableBoolean.get();
                }
            }
            // 0x16 = 16 | 4 | 2 covers the slot 1 observable.
            if ((l & 0x16) != 0) {
                ObservableBoolean observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.getLoginEnabled();
                }
                this.updateRegistration(1, (Observable) observableField2);
                boolean showForm = false;
                if (observableField2 != null) {
                    showForm = observableField2.get();
                }
                // Whenever this block runs the two flags are opposite: a field holding true gives
                // formGone false and imageGone true, while null or false gives the reverse.
                imageGone = showForm;
                formGone = !showForm;
            }
        }
        long l4 = 0x18 & l;
        if ((l & 0x15) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheck, checked);
        }
        if ((l & 0x10) != 0) {
            // The inverse listener and the gradient depend on no variable, so both are set up only
            // on a full pass.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheck, null, (InverseBindingListener) this.checkedListener);
            int startColor = getColorFromResource(this.formLayout, 2131099767);
            int endColor = getColorFromResource(this.formLayout, 2131099725);
            BindingAdaptersKt.setShapeGradual(this.formLayout, startColor, endColor, 315, 30.0f);
        }
        if ((l & 0x16) != 0) {
            // formLayout, logoImage and loginButton take formGone; imageView takes the opposite
            // flag.
            BindingAdaptersKt.setGone(this.formLayout, formGone);
            BindingAdaptersKt.setGone(this.logoImage, formGone);
            BindingAdaptersKt.setGone(this.loginButton, formGone);
            BindingAdaptersKt.setGone(this.imageView, imageGone);
        }
        // Runs on bit 8 or 16; a null listener clears the four handlers.
        if (l4 != 0) {
            this.formLayout.setOnClickListener(clickListener);
            this.logoImage.setOnClickListener(clickListener);
            this.registerText.setOnClickListener(clickListener);
            this.forgotText.setOnClickListener(clickListener);
        }
    }

    // Writes the check box state back into the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the box is toggled, through the listener installed on a full pass; the field
        // is initialized as soon as super() returns, so it exists before invalidateAll schedules
        // that pass.
        @Override
        public void onChange() {
            boolean checked = LoginFragmentBindingImpl.this.agreementCheck.isChecked();
            LoginViewModel viewModel = LoginFragmentBindingImpl.this.viewModel;
            boolean bool = false;
            // With no view model or no field, the user's change is dropped.
            if (viewModel != null) {
                bool = true;
            }
            if (bool) {
                ObservableBoolean observableBoolean = viewModel.getSubmitEnabled();
                if (observableBoolean != null) {
                    // Setting the field fires onFieldChange for slot 0, which marks bit 1 so the
                    // next pass pushes the same state back to the box.
                    observableBoolean.set(checked);
                }
            }
        }
    };
}
