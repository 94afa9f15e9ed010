/*
 * Abstract data-binding base for an exhibition section layout. It keeps the background image, item
 * list, countdown view and title as public final fields. The bindable model and item event
 * listener are protected and are set and bound by the concrete ExhibitionPartBinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel;
import com.lorsato.widget.countdown.JlCountdownView;

public abstract class ExhibitionPartBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JlCountdownView countDownView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ExhibitionPartModel model;

  @Bindable
  protected ExhibitionPartModel.OnItemEventListener itemEventListener;

  protected ExhibitionPartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, JlCountdownView countDownView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.countDownView = countDownView;
    this.titleView = titleView;
  }
}
