/*
 * Binds the settings screen. Three ObservableField<String> values from SettingViewModel (cache
 * size, user phone, version name) fill three text views; an included common action bar gets its
 * visibility, arrow, title and click listener; and three click targets forward to the
 * SettingListener handler. executeBindings registers each observable as local field 0, 1 or 2, so
 * a set on it reaches onFieldChange, which marks only that field's bit and lets the next pass
 * reread that one text. Replacing the view model sets 0x10, which every text mask contains, so all
 * three values are fetched and registered again. The action bar is a contained binding whose
 * pending state, invalidation and execution are chained to this one.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;

public class SettingBinding extends AbstractSettingFragmentBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    /**
     * Sized for 8 bound views, the same count passed to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes one layout, common_actionbar, whose binding is stored at
        // bindings[7]; the last array holds that layout's resource id.
        sIncludes.setIncludes(0, new String[]{"common_actionbar"}, new int[]{7}, new int[]{2131492905});
        sViewsWithIds = null;
    }

    /**
     * Three click wrappers with source ids 1, 2 and 3, all calling invoke on this binding; the
     * source id tells invoke which view was clicked.
     */
    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback3;

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 17 and 2 are the handler, view model and click listener; other ids return false.
        if (18 == variableId) {
            setHandler((com.lorsato.salmon.setting.ui.SettingFragment.SettingListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.lorsato.salmon.setting.viewmodel.SettingViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The contained action bar can have work pending even when this binding's flags are clear,
        // so it is asked too.
        if (commonActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 64 is 0x40, the initial-binding bit; every mask in executeBindings includes it,
                // so the next pass redoes every part.
                mDirtyFlags = 64L;
        }
        // The contained action bar is invalidated as well, so its own bindings are redone with
        // this layout.
        commonActionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0, which ObservableField.set reports, marks bit 0x1 and returns true; any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelCacheSize(ObservableField<String> ViewModelCacheSize, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelUserPhone(ObservableField<String> ViewModelUserPhone, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelVersionName(ObservableField<String> ViewModelVersionName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    /**
     * The local field id is the slot used by updateRegistration in executeBindings: 0 cache size,
     * 1 user phone, 2 version name.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVersionName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private SettingBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 3 provides slots 0 to 2 for the three observables.
        super(bindingComponent, root, 3
            );
        // The included action bar arrives as its own binding object at index 7, not as a plain
        // view.
        this.commonActionBar = (com.lorsato.salmon.databinding.CommonActionBarBinding) bindings[7];
        // Registers the action bar as a child binding of this one.
        setContainedBinding(this.commonActionBar);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.logoutLayout = (android.widget.RelativeLayout) bindings[2];
        this.logoutLayout.setTag(null);
        this.versionView = (android.widget.TextView) bindings[3];
        this.versionView.setTag(null);
        this.aboutLayout = (android.widget.RelativeLayout) bindings[4];
        this.aboutLayout.setTag(null);
        this.cacheView = (android.widget.TextView) bindings[5];
        this.cacheView.setTag(null);
        this.logoutView = (android.widget.TextView) bindings[6];
        this.logoutView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 3);
        // Runs after all three click wrappers exist, because the initial pass attaches them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits that a setter or observable sets during the pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsato.salmon.setting.viewmodel.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelCacheSizeGet = null;
        java.lang.String viewModelVersionNameGet = null;
        java.lang.String viewModelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;

        // 0x57 is the union of the three text masks. Example: after cacheSize.set, flags are 0x1,
        // so only the 0x51 branch runs and only the cache text is rewritten.
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x51 is cacheSize (0x1), viewModel (0x10) and initial (0x40).
            if ((dirtyFlags & 0x51L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // Called even with a null field, so slot 0 always follows the current view model's
                // cacheSize and not an older one.
                updateRegistration(0, viewModelCacheSize);


                // A null view model or a null field leaves the text null.
                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }

            // 0x52 is userPhone (0x2), viewModel (0x10) and initial (0x40); the same read and
            // register steps as above use slot 1.
            if ((dirtyFlags & 0x52L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userPhone
                    viewModelUserPhone = viewModel.getUserPhone();
                }
                updateRegistration(1, viewModelUserPhone);


                if (viewModelUserPhone != null) {
                    // read viewModel.userPhone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }

            // 0x54 is versionName (0x4), viewModel and initial; registration uses slot 2.
            if ((dirtyFlags & 0x54L) != 0) {


                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                updateRegistration(2, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
            }
        }
        // Action bar setup, the three click wrappers and the logout view's shape do not depend on
        // any variable, so they are applied only on the initial pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.commonActionBar.setVisible(true);
            // The arrow drawable and title string are resources resolved through the root view.
            this.commonActionBar.setArrowDrawable(ViewDataBinding.getDrawableFromResource(getRoot(), 2131230861));
            this.commonActionBar.setText(getRoot().getResources().getString(2131689770));
            this.logoutLayout.setOnClickListener(mCallback1);
            this.aboutLayout.setOnClickListener(mCallback2);
            this.logoutView.setOnClickListener(mCallback3);
            BindingAdaptersKt.setShape(this.logoutView, ViewDataBinding.getColorFromResource(this.logoutView, 2131099787), 999.0F);
        }
        // 0x60 is clickListener (0x20) plus initial (0x40), so the action bar gets the current
        // listener, possibly null, on the first pass and after each setClickListener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.commonActionBar.setClickListener(clickListener);
        }
        // Each text view is written only when its own field, the view model or the initial bit is
        // set.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.versionView, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.cacheView, viewModelCacheSizeGet);
        }
        // Runs the action bar's pending bindings now, so values set on it above appear in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.commonActionBar);
    }

    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at click time, so changing it (bit 0x8, which no mask tests) needs
        // no rebinding.
        com.lorsato.salmon.setting.ui.SettingFragment.SettingListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source ids match the constructor wiring: 1 is logoutLayout and calls onCheckUpgrade, 2
        // is aboutLayout and calls onClearCache, 3 is logoutView and calls onLogClick.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    (handler).onCheckUpgrade();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    (handler).onClearCache();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    (handler).onLogClick();
                }
                break;
            }
        }
    }
    /**
     * Stores the handler for invoke to read on the next click; it marks 0x8 and requests a rebind.
     */
    @Override
    public void setHandler(@Nullable com.lorsato.salmon.setting.ui.SettingFragment.SettingListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorsato.salmon.setting.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every text mask, so a new view model triggers a reread and
            // re-registration of all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 is in mask 0x60, so only the action bar's click listener is rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CommonActionBarBinding commonActionBar;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final RelativeLayout logoutLayout;
    @NonNull
    private final TextView versionView;
    @NonNull
    private final RelativeLayout aboutLayout;
    @NonNull
    private final TextView cacheView;
    @NonNull
    private final TextView logoutView;
    /* flag mapping
        0x1L: viewModel.cacheSize
        0x2L: viewModel.userPhone
        0x4L: viewModel.versionName
        0x8L: handler
        0x10L: viewModel
        0x20L: clickListener
        0x40L: initial binding
    */
}
