/*
 * Keeps the goods ensure dialog's event listener as this binding's one bindable variable, and
 * leaves the abstract setModel to subclasses as the way to supply it.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.ui.ensure.GoodsEnsureDialogFragment;

public abstract class GoodsEnsureDialogBinding extends ViewDataBinding {

  @Bindable
  protected GoodsEnsureDialogFragment.EventListener model;

  protected GoodsEnsureDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setModel(@Nullable GoodsEnsureDialogFragment.EventListener model);
}
