/*
 * Abstract binding for a share picture: it holds one ImageView and a SharePicModel field, and a
 * subclass implements setModel to store the model and bind it.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.share.model.SharePicModel;

public abstract class SharePicBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  protected com.lorsato.salmon.share.model.SharePicModel model;

  protected SharePicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The implementation fills the model field; this class only declares the setter.
   */
  public abstract void setModel(@Nullable SharePicModel model);
}
