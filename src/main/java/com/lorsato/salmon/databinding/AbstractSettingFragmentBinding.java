/*
 * Abstract data-binding base for the settings screen. It holds a SettingListener handler, the
 * SettingViewModel and a plain View click listener; a caller supplies each one through one of
 * three abstract setters that a subclass implements.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.setting.ui.SettingFragment;
import com.lorsato.salmon.setting.viewmodel.SettingViewModel;

public abstract class AbstractSettingFragmentBinding extends ViewDataBinding {

    protected SettingFragment.SettingListener mHandler;

    protected SettingViewModel mViewModel;

    protected View.OnClickListener mClickListener;

    protected AbstractSettingFragmentBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(SettingFragment.SettingListener Handler);
    public abstract void setViewModel(SettingViewModel ViewModel);
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
