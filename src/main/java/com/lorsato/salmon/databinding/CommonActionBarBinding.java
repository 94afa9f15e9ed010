/*
 * Declares the views and bindable values of an action-bar layout for a generated subclass to
 * complete. The constructor stores the views. The subclass implements the abstract setters and
 * decides which fields each one updates and which views it rebinds.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.widget.JLFitView;

public abstract class CommonActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubtitleText;

  @Bindable
  protected Drawable mIconDrawable;

  @Bindable
  protected Drawable mIconDrawableAlt;

  @Bindable
  protected Drawable mArrowDrawable;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * This is a boxed Boolean, so null is a third state beside true and false, and the subclass
   * decides how to show it.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must equal the number of observables the
   * subclass registers. The views are stored in the order they are passed.
   */
  protected CommonActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivArrow, LinearLayout llContainer, TextView tvTitle,
      TextView tvSubtitle, JLFitView jlFitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setText(@Nullable String value);

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  public abstract void setArrowDrawable(@Nullable Drawable arrowDrawable);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setVisible(@Nullable Boolean visible);
}
