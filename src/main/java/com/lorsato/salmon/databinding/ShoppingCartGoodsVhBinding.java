/*
 * Holds a cart goods row's eight views, text, image, layout and root views, as public final
 * fields, plus two bindable variables, a ShoppingCartGoodsVhModel and its OnItemEventListener. The
 * constructor forwards the local field count to ViewDataBinding and stores each view in the field
 * of the same name; filling the views from the model and wiring the listener is left to a concrete
 * subclass.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.shoppingcart.model.ShoppingCartGoodsVhModel;

public abstract class ShoppingCartGoodsVhBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSpec;

  /**
   * Protected so a subclass can read the listener when it wires clicks; it is null until a value
   * is set.
   */
  @Bindable
  protected ShoppingCartGoodsVhModel.OnItemEventListener mListener;

  @Bindable
  protected ShoppingCartGoodsVhModel mModel;

  protected ShoppingCartGoodsVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView ivCover, LinearLayout llFirst, LinearLayout llSecond,
      RelativeLayout rlRoot, TextView tvPrice, TextView tvCount, TextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivCover = ivCover;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rlRoot = rlRoot;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvSpec = tvSpec;
  }
}
