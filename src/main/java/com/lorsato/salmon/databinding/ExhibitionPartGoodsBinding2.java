/*
 * Base binding for a goods cell: holds the icon, the RoundFrameLayout container, the price and
 * title views, and the goods and goodsListener fields that ExhibitionPartGoodsItemBinding sets and
 * binds.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.widget.RoundFrameLayout;

public abstract class ExhibitionPartGoodsBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIcon;
  @NonNull
  public final RoundFrameLayout goodsContainer;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView titleView;
  /**
   * Subclasses assign goodsListener and goods through their own setters; this class only stores
   * the references.
   */
  protected com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel.OnItemEventListener goodsListener;
  protected com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel goods;

  protected ExhibitionPartGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView goodsIcon, RoundFrameLayout goodsContainer, TextView priceView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIcon = goodsIcon;
    this.goodsContainer = goodsContainer;
    this.priceView = priceView;
    this.titleView = titleView;
  }
}
