/*
 * Abstract data-binding base for a goods item layout. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and keeps the image, root layout and four text
 * views as public final fields. The bindable model and item listener are protected and have no
 * setters here, so a concrete subclass must assign them and bind them to the views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.ChosenGoodsModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class ChosenGoodsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tagView;

  /**
   * Left null until a subclass sets it; nothing in this class reads it.
   */
  @Bindable
  protected ChosenGoodsModel model;

  @Bindable
  protected ChosenGoodsModel.OnItemEventListener itemListener;

  protected ChosenGoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundFrameLayout frameLayout, RelativeLayout rootLayout,
      TextView titleView, TextView subtitleView, TextView priceView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.tagView = tagView;
  }
}
