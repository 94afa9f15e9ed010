/*
 * Base binding for an ensure row that holds only the item and listener fields;
 * DetailEnsureItemBinding sets them and captures its own views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailEnsureBindingBase extends ViewDataBinding {
  protected com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel item;
  protected com.lorsato.salmon.exhibition.goods.model.DetailEnsureVhModel.OnItemEventListener listener;

  protected DetailEnsureBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
