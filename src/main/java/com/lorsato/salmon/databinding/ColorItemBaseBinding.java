/*
 * Abstract data-binding base holding one bindable color item model, which a concrete subclass such
 * as ColorItemBinding assigns and binds to its views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailColorItemVhModel;

public abstract class ColorItemBaseBinding extends ViewDataBinding {
  @Bindable
  protected DetailColorItemVhModel colorItemModel;

  protected ColorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
