/*
 * Holds one ImageView and a bindable DetailImageVhModel; the constructor forwards the local field
 * count to ViewDataBinding and stores the view, and since the class is abstract, putting the model
 * into the image is left to a subclass.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel;

/**
 * 商品详情图片
 */
public abstract class DetailImageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected DetailImageVhModel mModel;

  protected DetailImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
