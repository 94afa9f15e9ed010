/*
 * Abstract data-binding base for a search result goods item. It keeps the image, root layout and
 * name, price, tag and extra text views as public final fields. The bindable model and click
 * listener are protected, with no setters here, for a concrete subclass to assign and bind.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.search.model.SearchGoodsItemVhModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class SearchGoodsItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView extraView;

  @Bindable
  protected SearchGoodsItemVhModel model;

  @Bindable
  protected SearchGoodsItemVhModel.SearchResultClickListener resultClickListener;

  protected SearchGoodsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundFrameLayout rootView, RelativeLayout rootLayout,
      TextView nameView, TextView priceView, TextView tagView, TextView extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.priceView = priceView;
    this.tagView = tagView;
    this.extraView = extraView;
  }
}
