/*
 * Holds a row's four TextViews and its cover ImageView as public final fields, plus a bindable
 * ConfirmExhibitionItemVhModel. The constructor only forwards the local field count to
 * ViewDataBinding and stores the views; since the class is abstract, copying the model into them
 * is left to a concrete subclass.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.order.model.ConfirmExhibitionItemVhModel;

public abstract class ConfirmExhibitionItemVhBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @Bindable
  protected ConfirmExhibitionItemVhModel mModel;

  protected ConfirmExhibitionItemVhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirst, ImageView ivCover, TextView tvSecond,
      TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.ivCover = ivCover;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }
}
