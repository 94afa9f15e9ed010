/*
 * Binds the invitation-code login step to a LoginInvitationViewModel and a listener. Seven
 * view-model observables in slots 0 to 6 drive the input field, a divider colour, a title view's
 * text and visibility, and the statusText view's background, enabled state and text colour. Each
 * change sets one dirty bit, and executeBindings re-reads only the fields whose bits are set.
 * Typing flows the other way, through searchTextWatcher into the view model's inviterCode, while
 * focus changes and clicks reach the listener through the two invoke overloads. invalidateAll sets
 * only 0x200, which every mask includes and which also installs the watcher and both listeners.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.generated.callback.OnFocusChangeListener;
import com.lorsato.salmon.login.ui.LoginInvitationFragment;
import com.lorsato.salmon.login.viewmodel.LoginInvitationViewModel;
import com.lorsato.salmon.widget.EditTextEx;
import com.lorsato.widget.JLFitView;

public class LoginInvitationBinding2 extends LoginInvitationBinding implements OnClickListener.ClickCallback, OnFocusChangeListener.FocusChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final TextView titleView;
    /**
     * Sends clicks on statusText to invoke(int, View) with callback id 2.
     */
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Sends the input field's focus changes to invoke(int, View, boolean) with callback id 1.
     */
    @NonNull
    private final View.OnFocusChangeListener focusChangeListener;
    /**
     * The reverse half of the two-way text binding: each text change copies the field's text into
     * the view model's inviterCode, and with no view model or field the text stays only in the
     * view. Setting inviterCode fires slot 6, whose pass calls TextViewBindingAdapter.setText;
     * that adapter leaves the view untouched when the text is unchanged, which keeps the round
     * trip from looping.
     */
    @NonNull
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String a = TextViewBindingAdapter.getTextString(LoginInvitationBinding2.this.inputEditText);
            final LoginInvitationViewModel viewModel = LoginInvitationBinding2.this.viewModel;
            final boolean b2 = viewModel != null;
            if (b2) {
                final ObservableField<String> inviterCode = viewModel.getInviterCode();
                final boolean b3 = inviterCode != null;
                if (b3) {
                    inviterCode.set(a);
                }
            }
        }
    };
    /**
     * Bits: 0x1 to 0x40 are the seven observables in slot order, 0x80 the listener, 0x100 the view
     * model and 0x200 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131296372, 8);
        LoginInvitationBinding2.sViewsWithIds.put(2131296649, 5);
        LoginInvitationBinding2.sViewsWithIds.put(2131296760, 7);
        LoginInvitationBinding2.sViewsWithIds.put(2131296772, 6);
    }

    public LoginInvitationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, LoginInvitationBinding2.sIncludes, LoginInvitationBinding2.sViewsWithIds));
    }

    private LoginInvitationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange handles.
        super(bindingComponent, view, 7, (ConstraintLayout) bindings[8], (EditTextEx) bindings[1], (JLFitView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6]);
        this.inputEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(view);
        this.clickListener = new OnClickListener(this, 2);
        this.focusChangeListener = new OnFocusChangeListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Slot 5 (submitTextColor) sets 0x20. As with every handler here, only property id 0 marks
     * anything; other ids return false.
     */
    private boolean onChangeColorField(@NonNull final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
            return true;
        }
    }

    /**
     * Slot 2 (submitEnabled) sets 0x4.
     */
    private boolean onChangeSubmitEnabled(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
            return true;
        }
    }

    /**
     * Slot 0 (inviterErrorVisible) sets 0x1.
     */
    private boolean onChangeInviterErrorVisible(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
            return true;
        }
    }

    /**
     * Slot 6 (inviterCode) sets 0x40; this is also the path by which text typed into the field,
     * written back by the watcher, triggers a pass.
     */
    private boolean onChangeHintField(@NonNull final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
            return true;
        }
    }

    /**
     * Slot 4 (submitBackground) sets 0x10.
     */
    private boolean onChangeIconField(@NonNull final ObservableField<Drawable> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
            return true;
        }
    }

    /**
     * Slot 1 (inviterError) sets 0x2.
     */
    private boolean onChangeTextField(@NonNull final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
            return true;
        }
    }

    /**
     * Slot 3 (tipTextColor) sets 0x8.
     */
    private boolean onChangeVisibilityField(@NonNull final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
            return true;
        }
    }

    /**
     * Click callback: the listener is read at click time, so changing it needs no rebind, and a
     * click with no listener is dropped.
     */
    @Override
    public final void invoke(final int n, final View view) {
        final LoginInvitationFragment.LoginInvitationListener listener = super.listener;
        final boolean b = listener != null;
        if (b) {
            listener.onNextStepClick();
        }
    }

    /**
     * Focus callback: b is the view's new focus state and is passed unchanged to
     * onInputValidChanged.
     */
    @Override
    public final void invoke(final int n, final View view, final boolean b) {
        final LoginInvitationFragment.LoginInvitationListener listener = super.listener;
        final boolean b2 = listener != null;
        if (b2) {
            listener.onInputValidChanged(b);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes and clears the bits under the lock, so changes made during the pass set new bits
        // for a later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginInvitationViewModel viewModel = super.viewModel;
        boolean inviterErrorVisible;
        String inviterError;
        boolean submitEnabled;
        int tipTextColor;
        Drawable submitBackground;
        String inviterCode;
        int submitTextColor;
        // 0x37F is 0x200 | 0x100 | 0x7F. Bit 0x80 is left out because the listener is read only
        // inside invoke, so setting it reads no field.
        if ((0x37FL & mDirtyFlags) != 0L) {
            // Each field uses the mask 0x300 | its own bit, so a full invalidation or a new view
            // model re-reads all seven fields while a single field change re-reads one. For
            // instance, a tipTextColor change sets 0x8, and of these masks only 0x308 matches.
            if ((mDirtyFlags & 0x301L) != 0L) {
                ObservableBoolean inviterErrorVisibleField;
                if (viewModel != null) {
                    inviterErrorVisibleField = viewModel.getInviterErrorVisible();
                } else {
                    inviterErrorVisibleField = null;
                }
                // updateRegistration points slot 0's listener at the current field, or releases it
                // when the field is null, so an old view model's fields stop triggering rebinds.
                this.updateRegistration(0, inviterErrorVisibleField);
                if (inviterErrorVisibleField != null) {
                    inviterErrorVisible = inviterErrorVisibleField.get();
                } else {
                    inviterErrorVisible = false;
                }
            } else {
                inviterErrorVisible = false;
            }
            if ((mDirtyFlags & 0x302L) != 0L) {
                ObservableField<String> inviterErrorField;
                if (viewModel != null) {
                    inviterErrorField = viewModel.getInviterError();
                } else {
                    inviterErrorField = null;
                }
                this.updateRegistration(1, inviterErrorField);
                if (inviterErrorField != null) {
                    inviterError = inviterErrorField.get();
                } else {
                    inviterError = null;
                }
            } else {
                inviterError = null;
            }
            if ((mDirtyFlags & 0x304L) != 0L) {
                ObservableBoolean submitEnabledField;
                if (viewModel != null) {
                    submitEnabledField = viewModel.getSubmitEnabled();
                } else {
                    submitEnabledField = null;
                }
                this.updateRegistration(2, submitEnabledField);
                if (submitEnabledField != null) {
                    submitEnabled = submitEnabledField.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            if ((mDirtyFlags & 0x308L) != 0L) {
                ObservableInt tipTextColorField;
                if (viewModel != null) {
                    tipTextColorField = viewModel.getTipTextColor();
                } else {
                    tipTextColorField = null;
                }
                this.updateRegistration(3, tipTextColorField);
                if (tipTextColorField != null) {
                    tipTextColor = tipTextColorField.get();
                } else {
                    tipTextColor = 0;
                }
            } else {
                tipTextColor = 0;
            }
            if ((mDirtyFlags & 0x310L) != 0L) {
                ObservableField<Drawable> submitBackgroundField;
                if (viewModel != null) {
                    submitBackgroundField = viewModel.getSubmitBackground();
                } else {
                    submitBackgroundField = null;
                }
                this.updateRegistration(4, submitBackgroundField);
                if (submitBackgroundField != null) {
                    submitBackground = submitBackgroundField.get();
                } else {
                    submitBackground = null;
                }
            } else {
                submitBackground = null;
            }
            if ((mDirtyFlags & 0x320L) != 0L) {
                ObservableInt submitTextColorField;
                if (viewModel != null) {
                    submitTextColorField = viewModel.getSubmitTextColor();
                } else {
                    submitTextColorField = null;
                }
                this.updateRegistration(5, submitTextColorField);
                if (submitTextColorField != null) {
                    submitTextColor = submitTextColorField.get();
                } else {
                    submitTextColor = 0;
                }
            } else {
                submitTextColor = 0;
            }
            if ((mDirtyFlags & 0x340L) != 0L) {
                ObservableField<String> inviterCodeField;
                if (viewModel != null) {
                    inviterCodeField = viewModel.getInviterCode();
                } else {
                    inviterCodeField = null;
                }
                this.updateRegistration(6, inviterCodeField);
                if (inviterCodeField != null) {
                    inviterCode = inviterCodeField.get();
                } else {
                    inviterCode = null;
                }
            } else {
                inviterCode = null;
            }
        } else {
            // These fallbacks are never applied, since each apply step below uses the same mask as
            // the read it depends on.
            inviterCode = null;
            inviterError = null;
            submitBackground = null;
            inviterErrorVisible = false;
            submitEnabled = false;
            submitTextColor = 0;
            tipTextColor = 0;
        }
        // The focus listener, text watcher and click listener are installed once per full
        // invalidation. The null before, on and after arguments leave only the change callback
        // that feeds searchTextWatcher.
        if ((0x200L & mDirtyFlags) != 0x0L) {
            this.inputEditText.setOnFocusChangeListener(this.focusChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.searchTextWatcher);
            this.statusText.setOnClickListener(this.clickListener);
        }
        if ((mDirtyFlags & 0x340L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputEditText, inviterCode);
        }
        if ((0x308L & mDirtyFlags) != 0x0L) {
            // The divider's background is tipTextColor wrapped as a ColorDrawable; with no view
            // model the colour is 0, which is fully transparent.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(tipTextColor));
        }
        if ((mDirtyFlags & 0x301L) != 0x0L) {
            // The title's visibility and text come from separate fields, so each one is updated
            // only when its own bit is set.
            BindingAdaptersKt.setVisible(this.titleView, inviterErrorVisible);
        }
        if ((mDirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, inviterError);
        }
        if ((0x310L & mDirtyFlags) != 0x0L) {
            // statusText takes its background, enabled state and text colour from three fields,
            // each behind its own mask.
            ViewBindingAdapter.setBackground(this.statusText, submitBackground);
        }
        if ((0x304L & mDirtyFlags) != 0x0L) {
            this.statusText.setEnabled(submitEnabled);
        }
        if ((mDirtyFlags & 0x320L) != 0x0L) {
            this.statusText.setTextColor(submitTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Case order does not matter; each cast matches the type that executeBindings registered
        // in that slot.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeHintField((ObservableField<String>)o, n2);
            }
            case 5: {
                return this.onChangeColorField((ObservableInt)o, n2);
            }
            case 4: {
                return this.onChangeIconField((ObservableField<Drawable>)o, n2);
            }
            case 3: {
                return this.onChangeVisibilityField((ObservableInt)o, n2);
            }
            case 2: {
                return this.onChangeSubmitEnabled((ObservableBoolean)o, n2);
            }
            case 1: {
                return this.onChangeTextField((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onChangeInviterErrorVisible((ObservableBoolean)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Id 18 is the listener and 17 the view model; any other id returns false.
        if (18 == n) {
            this.setListener((LoginInvitationFragment.LoginInvitationListener)o);
        }
        else {
            if (17 != n) {
                return false;
            }
            this.setViewModel((LoginInvitationViewModel)o);
        }
        return true;
    }

    @Override
    public void setListener(@Nullable final LoginInvitationFragment.LoginInvitationListener listener) {
        super.listener = listener;
        synchronized (this) {
            // 0x80 is outside the 0x37F mask, so the rebind this requests reads no view-model
            // field.
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final LoginInvitationViewModel vm) {
        super.viewModel = vm;
        synchronized (this) {
            // 0x100 is in all seven field masks, so the next pass re-reads and re-registers every
            // field of the new view model.
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
