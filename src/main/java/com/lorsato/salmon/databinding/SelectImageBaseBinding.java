/*
 * Abstract data-binding base holding a bindable image model and its item event listener, which the
 * concrete SelectImageBinding assigns through setters and binds to its views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel;

public abstract class SelectImageBaseBinding extends ViewDataBinding {
  @Bindable
  protected SelectImageVhModel imageModel;

  @Bindable
  protected SelectImageVhModel.OnItemEventListener imageListener;

  protected SelectImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
