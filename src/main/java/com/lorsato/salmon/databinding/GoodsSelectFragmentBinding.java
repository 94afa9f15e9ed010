/*
 * Abstract binding for the goods-select screen: it holds ten views (a number stepper, an image,
 * two attribute lists and six text views) plus viewModel and eventHandler fields. A subclass
 * implements setViewModel and setHandler to fill those fields and bind them. The constructor
 * stores each view passed in by the caller; two of them are renamed on the way in, as the list
 * fields show.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.exhibition.goods.viewmodel.GoodsSelectViewModel;
import com.lorsato.salmon.widget.AddSubNumberView;

public abstract class GoodsSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AddSubNumberView numberView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView rvAttr2;
  @NonNull
  public final RecyclerView rvAttr1;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView tagView;
  @NonNull
  public final TextView stockView;
  @NonNull
  public final TextView totalView;
  /**
   * Set only through the abstract setters; this class does not read them.
   */
  protected com.lorsato.salmon.exhibition.goods.viewmodel.GoodsSelectViewModel viewModel;
  protected com.lorsato.salmon.exhibition.goods.ui.select.GoodsSelectFragment.EventListener eventHandler;

  protected GoodsSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AddSubNumberView numberView, ImageView imageView, RecyclerView listView,
                                       RecyclerView selectedListView, TextView titleView, TextView priceView,
                                       TextView nameView, TextView tagView, TextView stockView, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberView = numberView;
    this.imageView = imageView;
    // The listView parameter is stored as rvAttr2, and on the next line selectedListView is stored
    // as rvAttr1; callers must pass them in that parameter order.
    this.rvAttr2 = listView;
    this.rvAttr1 = selectedListView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.nameView = nameView;
    this.tagView = tagView;
    this.stockView = stockView;
    this.totalView = totalView;
  }

  /**
   * A concrete subclass stores the view model and schedules a rebind; its views update on that
   * later pass.
   */
  public abstract void setViewModel(@Nullable GoodsSelectViewModel viewModel);

  /**
   * Takes the fragment's EventListener; the subclass keeps it in eventHandler.
   */
  public abstract void setHandler(@Nullable com.lorsato.salmon.exhibition.goods.ui.select.GoodsSelectFragment.EventListener handler);
}
