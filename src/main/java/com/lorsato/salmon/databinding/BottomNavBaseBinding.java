/*
 * Abstract data-binding base that passes the binding component, root view and local field count to
 * ViewDataBinding and keeps the layout's BottomNavigationView in a public final field for callers.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigation;

  protected BottomNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, BottomNavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigationView;
  }
}
