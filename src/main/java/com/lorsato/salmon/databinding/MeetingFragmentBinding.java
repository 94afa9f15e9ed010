/*
 * Exposes the meeting screen layout's views to code as public final fields and declares setters
 * for two bindable variables, a MeetingViewModel and a MeetingFragment.EventListener. The
 * constructor only forwards the local field count to ViewDataBinding and stores the views it is
 * handed; implementing the setters and pushing the variables into the views belongs to a concrete
 * subclass.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.exhibition.meeting.ui.MeetingFragment;
import com.lorsato.salmon.exhibition.meeting.viewmodel.MeetingViewModel;
import com.lorsato.widget.JLFitView;

public abstract class MeetingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final JLFitView fvTitle;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MeetingFragment.EventListener mListener;

  @Bindable
  protected MeetingViewModel mViewModel;

  protected MeetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, JLFitView jlFitView, ImageView ivFirst, ImageView ivSecond,
      ImageView ivThird, LinearLayout llRightIcon, RecyclerView rvList,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    // The view passed as jlFitView is the one exposed as fvTitle.
    this.fvTitle = jlFitView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Both setters accept null, as their annotations allow; what null does to the views is up to the
   * implementing subclass.
   */
  public abstract void setListener(@Nullable MeetingFragment.EventListener listener);

  public abstract void setViewModel(@Nullable MeetingViewModel viewModel);
}
