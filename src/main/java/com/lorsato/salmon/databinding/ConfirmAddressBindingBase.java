/*
 * Base binding for a confirm-address row: holds the row's single TextView and the item and
 * listener fields that a concrete subclass fills and binds.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmAddressVhModel;

public abstract class ConfirmAddressBindingBase extends ViewDataBinding {
  /**
   * These fields have no setters here; a subclass assigns them and reads them when it binds or
   * handles events.
   */
  protected ConfirmAddressVhModel item;
  protected ConfirmAddressVhModel.OnItemEventListener listener;
  @NonNull
  public final TextView addressView;

  protected ConfirmAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
  }
}
