/*
 * Base binding whose only held view is a single RecyclerView, stored from the constructor for
 * subclasses and callers to use.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
