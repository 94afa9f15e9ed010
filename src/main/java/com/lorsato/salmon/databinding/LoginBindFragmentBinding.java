/*
 * Binds a phone-and-code login form to a LoginBindViewModel and routes its focus and click events
 * to a LoginBindListener. The view model exposes thirteen observable fields, and executeBindings
 * registers each one under a local id from 0 to 12. A change to one of them lands in onFieldChange
 * and sets that id's dirty bit; the next rebind then re-reads and re-applies only the views that
 * depend on it. Text typed into the phone and code inputs flows back into the mobile and
 * mobileCode fields through the two inverse listeners at the end. The focus and click callbacks
 * read bindListener when the event arrives, so it can be set before or after binding.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.generated.callback.OnFocusChangeListener;
import com.lorsato.salmon.login.ui.LoginBindFragment;
import com.lorsato.salmon.login.viewmodel.LoginBindViewModel;

/**
 * Implements both callback interfaces so the four listener objects built in the constructor can
 * call back into invoke with their ids.
 */
public class LoginBindFragmentBinding extends LoginBindBinding implements OnFocusChangeListener.FocusChangeCallback, OnClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View dividerView;
    private final android.widget.TextView tipView;
    private final android.widget.TextView hintView2;
    /**
     * Focus listener with id 2, attached to codeInput. mCallback1 (id 1) goes to phoneInput, and
     * mCallback3 (id 3) and mCallback4 (id 4) are the click listeners for titleView and hintView.
     */
    private final android.view.View.OnFocusChangeListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnFocusChangeListener mCallback1;
    /**
     * Bits 0x1 through 0x1000 match local field ids 0 to 12, 0x2000 is bindListener, 0x4000 is the
     * view model and 0x8000 is a full refresh. The field starts at -1 so everything is pending
     * until the constructor's invalidateAll sets exactly 0x8000, a bit contained in every mask in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id rather than by binding tag, and mapBindings puts them
        // in slots 10 to 14 of the 15-slot array.
        sViewsWithIds.put(R.id.contentView, 10);
        sViewsWithIds.put(R.id.phoneInputView, 11);
        sViewsWithIds.put(R.id.codeInputView, 12);
        sViewsWithIds.put(R.id.clearPhone, 13);
        sViewsWithIds.put(R.id.clearCode, 14);
    }
    
    public LoginBindFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginBindFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable fields this binding tracks, matching local ids 0 to
        // 12 in onFieldChange. The array slots after it become the base class's view fields.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lorsato.salmon.widget.EditTextEx) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.lorsato.widget.JLFitView) bindings[10]
            , (com.lorsato.widget.countdown.JlCountdownView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.contentView.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.tipView = (android.widget.TextView) bindings[3];
        this.tipView.setTag(null);
        this.hintView2 = (android.widget.TextView) bindings[6];
        this.hintView2.setTag(null);
        this.countdownView.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsato.salmon.generated.callback.OnFocusChangeListener(this, 2);
        mCallback3 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lorsato.salmon.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. That is enough because 0x8000 is in every mask
                // in executeBindings, so every view is refreshed and the listeners are attached.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the listener-only bit 0x2000.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18 sets the listener and id 17 the view model. Any other id returns false so the
        // caller knows the variable was not consumed.
        if (18 == variableId) {
            setBindListener((com.lorsato.salmon.login.ui.LoginBindFragment.LoginBindListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.lorsato.salmon.login.viewmodel.LoginBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindListener(com.lorsato.salmon.login.ui.LoginBindFragment.LoginBindListener BindListener) {
        this.bindListener = BindListener;
        synchronized(this) {
            // 0x2000 is left out of the 0xdfff mask and every view mask, so a new listener alone
            // re-applies no view; invoke reads the field when an event arrives.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.lorsato.salmon.login.viewmodel.LoginBindViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every per-field mask, so a new view model causes all thirteen fields to
            // be re-read and re-registered against the new instances.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. For example, 9
        // is the field from getMobile, so its handler sets bit 0x200.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHintVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTipVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onSendCodeEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onCountdownChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 6 :
                return onInputEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onHintTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onAccountTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onDividerColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onButtonTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local id 0, the codeError field. fieldId 0 is the whole-value change an
     * ObservableField reports from set; any other id returns false, so no rebind is requested.
     */
    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, codeErrorVisible, bit 0x2, which shows or hides hintView2.
     */
    private boolean onHintVisibleChanged(androidx.databinding.ObservableBoolean ViewModelMobileErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, mobileErrorVisible, bit 0x4, which shows or hides tipView.
     */
    private boolean onTipVisibleChanged(androidx.databinding.ObservableBoolean ViewModelTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, mobileTextColor, bit 0x8, used as the background color of contentView.
     */
    private boolean onErrorColorChanged(androidx.databinding.ObservableInt ViewModelErrorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, submitEnabled, bit 0x10, which enables or disables hintView.
     */
    private boolean onSendCodeEnabledChanged(androidx.databinding.ObservableBoolean ViewModelCodeErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, countdownEnd, bit 0x20, which is passed to countdownView.
     */
    private boolean onCountdownChanged(androidx.databinding.ObservableLong ViewModelCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, codeButtonEnabled, bit 0x40, which decides whether titleView is gone.
     */
    private boolean onInputEnabledChanged(androidx.databinding.ObservableBoolean ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, mobileCode, bit 0x80, which supplies the text of codeInput.
     */
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, mobileError, bit 0x100, which supplies the text of tipView.
     */
    private boolean onHintTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, mobile, bit 0x200, which supplies the text of phoneInput.
     */
    private boolean onAccountTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, submitBackground, bit 0x400, which supplies the background drawable of
     * hintView.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCodeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, codeTextColor, bit 0x800, used as the background color of dividerView.
     */
    private boolean onDividerColorChanged(androidx.databinding.ObservableInt ViewModelCodeStartColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, submitTextColor, bit 0x1000, which sets the text color of hintView.
     */
    private boolean onButtonTextColorChanged(androidx.databinding.ObservableInt ViewModelCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A field change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or a field is null: null text, false
        // flags, and 0 for colors and times.
        java.lang.String viewModelCodeError = null;
        boolean viewModelCodeErrorVisible = false;
        boolean viewModelMobileErrorVisible = false;
        int viewModelMobileTextColor = 0;
        boolean viewModelSubmitEnabled = false;
        long viewModelCountdownEnd = 0;
        boolean viewModelCodeButtonGone = false;
        java.lang.String viewModelMobileCode = null;
        java.lang.String viewModelMobileError = null;
        java.lang.String viewModelMobile = null;
        Drawable viewModelSubmitBackground = null;
        int viewModelCodeTextColor = 0;
        int viewModelSubmitTextColor = 0;
        com.lorsato.salmon.login.viewmodel.LoginBindViewModel viewModel = this.viewModel;

        // 0xdfff is every bit except the listener's 0x2000, so a pass triggered only by
        // setBindListener reads nothing.
        if ((dirtyFlags & 0xdfffL) != 0) {
            // Each block tests its own bit together with 0xc000 (view model or full refresh). For
            // example, dirty 0x200 after mobile changes enters only the 0xc200 block here and the
            // phoneInput text update below.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> codeErrorField = null;
                if (viewModel != null) {
                    // read viewModel.codeError
                    codeErrorField = viewModel.getCodeError();
                }
                // updateRegistration runs even when the field is null, so a listener left on a
                // previous view model's field is dropped and local id 0 follows the current one.
                updateRegistration(0, codeErrorField);
                if (codeErrorField != null) {
                    viewModelCodeError = codeErrorField.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean codeErrorVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.codeErrorVisible
                    codeErrorVisibleField = viewModel.getCodeErrorVisible();
                }
                updateRegistration(1, codeErrorVisibleField);
                if (codeErrorVisibleField != null) {
                    viewModelCodeErrorVisible = codeErrorVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean mobileErrorVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.mobileErrorVisible
                    mobileErrorVisibleField = viewModel.getMobileErrorVisible();
                }
                updateRegistration(2, mobileErrorVisibleField);
                if (mobileErrorVisibleField != null) {
                    viewModelMobileErrorVisible = mobileErrorVisibleField.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableInt mobileTextColorField = null;
                if (viewModel != null) {
                    // read viewModel.mobileTextColor
                    mobileTextColorField = viewModel.getMobileTextColor();
                }
                updateRegistration(3, mobileTextColorField);
                if (mobileTextColorField != null) {
                    viewModelMobileTextColor = mobileTextColorField.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableBoolean submitEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    submitEnabledField = viewModel.getSubmitEnabled();
                }
                updateRegistration(4, submitEnabledField);
                if (submitEnabledField != null) {
                    viewModelSubmitEnabled = submitEnabledField.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableLong countdownEndField = null;
                if (viewModel != null) {
                    // read viewModel.countdownEnd
                    countdownEndField = viewModel.getCountdownEnd();
                }
                updateRegistration(5, countdownEndField);
                if (countdownEndField != null) {
                    viewModelCountdownEnd = countdownEndField.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableBoolean codeButtonEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    codeButtonEnabledField = viewModel.getCodeButtonEnabled();
                }
                // Registered under local id 6 even when null. A null field or view model counts as
                // not enabled, so titleView ends up gone.
                updateRegistration(6, codeButtonEnabledField);
                // the code button is hidden while it is not enabled
                viewModelCodeButtonGone = !(codeButtonEnabledField != null ? codeButtonEnabledField.get() : false);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> mobileCodeField = null;
                if (viewModel != null) {
                    // read viewModel.mobileCode
                    mobileCodeField = viewModel.getMobileCode();
                }
                updateRegistration(7, mobileCodeField);
                if (mobileCodeField != null) {
                    viewModelMobileCode = mobileCodeField.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> mobileErrorField = null;
                if (viewModel != null) {
                    // read viewModel.mobileError
                    mobileErrorField = viewModel.getMobileError();
                }
                updateRegistration(8, mobileErrorField);
                if (mobileErrorField != null) {
                    viewModelMobileError = mobileErrorField.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> mobileField = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    mobileField = viewModel.getMobile();
                }
                updateRegistration(9, mobileField);
                if (mobileField != null) {
                    viewModelMobile = mobileField.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<Drawable> submitBackgroundField = null;
                if (viewModel != null) {
                    // read viewModel.submitBackground
                    submitBackgroundField = viewModel.getSubmitBackground();
                }
                updateRegistration(10, submitBackgroundField);
                if (submitBackgroundField != null) {
                    viewModelSubmitBackground = submitBackgroundField.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableInt codeTextColorField = null;
                if (viewModel != null) {
                    // read viewModel.codeTextColor
                    codeTextColorField = viewModel.getCodeTextColor();
                }
                updateRegistration(11, codeTextColorField);
                if (codeTextColorField != null) {
                    viewModelCodeTextColor = codeTextColorField.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt submitTextColorField = null;
                if (viewModel != null) {
                    // read viewModel.submitTextColor
                    submitTextColorField = viewModel.getSubmitTextColor();
                }
                updateRegistration(12, submitTextColorField);
                if (submitTextColorField != null) {
                    viewModelSubmitTextColor = submitTextColorField.get();
                }
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable. With no view model the
            // color is 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMobileTextColor));
        }
        // Runs only on a full refresh. It attaches the focus and click listeners and the text
        // watchers, and sets fixed resource colors and corner radii that no field affects.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.phoneInput.setOnFocusChangeListener(mCallback1);
            // The before, on and after hooks are null. Only the inverse listener is supplied, and
            // the adapter calls it on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            this.codeInput.setOnFocusChangeListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
            com.lorsato.salmon.binding.BindingAdaptersKt.setShape(this.countdownView, ViewDataBinding.getColorFromResource(this.countdownView, 2131099787), 20.0f);
            // titleView gets click id 3, which calls onGetVerifyCodeClick, along with a stroked
            // shape built from two resource colors.
            this.titleView.setOnClickListener(mCallback3);
            com.lorsato.salmon.binding.BindingAdaptersKt.setShapeStroke(this.titleView, 1.0f, ViewDataBinding.getColorFromResource(this.titleView, 2131099767), ViewDataBinding.getColorFromResource(this.titleView, 2131099985), 20.0f);
            this.hintView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The adapter skips setText when the content is unchanged. So when the user's own
            // typing comes back from viewModel.mobile, it does not feed the inverse listener
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelMobile);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelMobileCode);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCodeTextColor));
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // tipView and hintView2 take their visibility from the two error flags through
            // setVisible, and their texts from mobileError and codeError.
            com.lorsato.salmon.binding.BindingAdaptersKt.setVisible(this.tipView, viewModelMobileErrorVisible);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewModelMobileError);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setVisible(this.hintView2, viewModelCodeErrorVisible);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView2, viewModelCodeError);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Passes the end time from countdownEnd. With no view model or field the value is 0.
            com.lorsato.salmon.binding.BindingAdaptersKt.setStartByEndTime(this.countdownView, viewModelCountdownEnd);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setGone(this.titleView, viewModelCodeButtonGone);
        }
        // The enabled state, background and text color of hintView come from three separate fields
        // and update independently. For example, a submitEnabled change (0x10) leaves the
        // background alone.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hintView, viewModelSubmitBackground);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.hintView.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.hintView.setTextColor(viewModelSubmitTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void invoke(int callbackId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // Focus events from phoneInput (id 1) and codeInput (id 2) become onItemSelected(0) and
        // onItemSelected(1). The focus flag is not read, so gaining and losing focus both trigger
        // the call, and nothing happens while bindListener is null.
        if (callbackId != 1) {
            if (callbackId == 2) {
                // The field is copied to a local so the null check and the call see the same
                // listener even if setBindListener runs in between.
                LoginBindFragment.LoginBindListener bindListener = this.bindListener;
                if (bindListener != null) {
                    bindListener.onItemSelected(1);
                }
            }
        } else {
            LoginBindFragment.LoginBindListener bindListener = this.bindListener;
            if (bindListener != null) {
                bindListener.onItemSelected(0);
            }
        }
    }
    @Override
    public final void invoke(int callbackId, android.view.View callbackArg_0) {
        // Click id 3 comes from titleView and calls onGetVerifyCodeClick, and id 4 comes from
        // hintView and calls onLoginClick. Any other id is ignored.
        if (callbackId != 3) {
            if (callbackId == 4) {
                LoginBindFragment.LoginBindListener bindListener = this.bindListener;
                if (bindListener != null) {
                    bindListener.onLoginClick();
                }
            }
        } else {
            LoginBindFragment.LoginBindListener bindListener = this.bindListener;
            if (bindListener != null) {
                bindListener.onGetVerifyCodeClick();
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the phone input text back into viewModel.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // Reads the view model when the text changes. If the view model or its mobile field is
            // null, the typed text is not stored.
            com.lorsato.salmon.login.viewmodel.LoginBindViewModel viewModel = LoginBindFragmentBinding.this.viewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // If the value differs, set notifies local id 9, which marks 0x200 and
                    // schedules a rebind. That rebind writes the same text back to phoneInput,
                    // where the unchanged-text check stops it.
                    viewModelMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Like the phone listener, it is assigned by a field initializer, so it is in place before the
     * first full refresh hands it to setTextWatcher.
     */
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the code input text back into viewModel.mobileCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // Same pattern for codeInput: with a null view model or a null mobileCode field, the
            // typed text is not stored.
            com.lorsato.salmon.login.viewmodel.LoginBindViewModel viewModel = LoginBindFragmentBinding.this.viewModel;
            // viewModel.mobileCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCode != null
            boolean viewModelMobileCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCode = viewModel.getMobileCode();

                viewModelMobileCodeJavaLangObjectNull = (viewModelMobileCode) != (null);
                if (viewModelMobileCodeJavaLangObjectNull) {




                    // Notifies local id 7, which sets bit 0x80 so the next executeBindings
                    // refreshes codeInput.
                    viewModelMobileCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
