/*
 * Holds a goods item's cover image, rounded frame, price and name views together with two bindable
 * variables, an ExhibitionPartGoodsFirstModel and its OnItemEventListener. The constructor
 * forwards the local field count to ViewDataBinding and keeps each view it is handed; binding the
 * variables to the views is left to a concrete subclass.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.ExhibitionPartGoodsFirstModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class ExhibitionPartGoodsFirstBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundFrameLayout flRound;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ExhibitionPartGoodsFirstModel.OnItemEventListener mItemListener;

  @Bindable
  protected ExhibitionPartGoodsFirstModel mGoodsModel;

  protected ExhibitionPartGoodsFirstBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, RoundFrameLayout rlPrice, TextView tvPrice,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    // The argument named rlPrice is the view exposed as flRound.
    this.flRound = rlPrice;
    this.tvPrice = tvPrice;
    this.tvName = tvName;
  }
}
