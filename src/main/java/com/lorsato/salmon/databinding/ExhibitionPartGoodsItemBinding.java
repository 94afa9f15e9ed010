/*
 * Binds an ExhibitionPartGoodsModel to a goods cell: image URL, price and title go to their views,
 * the sold-out label's gone state comes from the inverse of goods.getSellOut(), and a click on the
 * container calls onGoodsItemClick with the current goods. setItem and setListener keep the values
 * in the superclass fields goods and goodsListener, set a dirty bit and request a rebind.
 * executeBindings reads the goods fields only when the item or initial bit is set. The label shape
 * and the click listener are applied once, on the initial pass, and the listener is read again at
 * click time.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel;

public class ExhibitionPartGoodsItemBinding extends ExhibitionPartGoodsBinding2 implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    /**
     * Source id 1 with this binding as the callback, so container clicks reach invoke.
     */
    private final View.OnClickListener mCallback4;

    public ExhibitionPartGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views; the private constructor maps them: 0 container, 1 icon, 2
        // sold-out label, 3 title, 4 price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 and id 6 map to setItem and setListener even though the fields they fill are
            // named goods and goodsListener; other ids return false.
            setItem((com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel) variable);
        }
        else if (6 == variableId) {
            setListener((com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the initial-binding bit remains, and every mask in executeBindings includes
                // it, so the next pass rebinds all views.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so field changes are never handled here.
        return false;
    }

    private ExhibitionPartGoodsItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass order icon, container, price, title, so bindings[4]
        // (price) comes before bindings[3] (title).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lorsato.salmon.widget.RoundFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.goodsIcon.setTag(null);
        // The sold-out label is not a superclass field, so it is captured here and kept private.
        this.soldOutView = (android.widget.TextView) bindings[2];
        this.soldOutView.setTag(null);
        this.goodsContainer.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback4 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        // Scheduled after mCallback4 is built, because the initial pass attaches it to the
        // container.
        invalidateAll();
    }

    public void setItem(@Nullable ExhibitionPartGoodsModel goods) {
        // Stores into the superclass field goods and marks bit 0x1; the views change on the next
        // pass.
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(@Nullable ExhibitionPartGoodsModel.OnItemEventListener goodsListener) {
        // Bit 0x2 is never tested in executeBindings; invoke reads goodsListener at click time
        // instead.
        this.goodsListener = goodsListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set by a setter during the pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String goodsGoodsTitle = null;
        boolean goodsSellOut = false;
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel goods = this.goods;
        java.lang.String goodsGoodsIconUrl = null;
        boolean goodsSellOutInverse = false;
        java.lang.String goodsGoodsPrice = null;

        // 0x5 is item (0x1) plus initial (0x4). Example: a null goods leaves sellOut false, so the
        // inverse passed to setGone is true and every text and URL is null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (goods != null) {
                    // read goods.goodsTitle
                    goodsGoodsTitle = goods.getGoodsTitle();
                    // read goods.goodsIconUrl
                    goodsGoodsIconUrl = goods.getGoodsIconUrl();
                    // read goods.goodsPrice
                    goodsGoodsPrice = goods.getGoodsPrice();
                    // read goods.sellOut
                    goodsSellOut = goods.getSellOut();
                }


                // read !goods.sellOut
                goodsSellOutInverse = !goodsSellOut;
        }
        // Every goods-derived value is applied together: the icon URL, the sold-out label's gone
        // flag, the price text and the title text.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setImageUrl(this.goodsIcon, goodsGoodsIconUrl);
            // The label's gone flag is the inverse of sellOut: sellOut true passes false, sellOut
            // false passes true.
            com.lorsato.salmon.binding.BindingAdaptersKt.setGone((View) this.soldOutView, goodsSellOutInverse);
            TextViewBindingAdapter.setText(this.priceView, goodsGoodsPrice);
            TextViewBindingAdapter.setText(this.titleView, goodsGoodsTitle);
        }
        // The label's oval shape uses a fixed color resource, and the container listener does not
        // depend on the data, so both are set only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.salmon.binding.BindingAdaptersKt.setShapeOval(this.soldOutView, ViewDataBinding.getColorFromResource(this.soldOutView, 2131099718));
            this.goodsContainer.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // Only the listener is null-checked; onGoodsItemClick can receive a null goods if no item
        // was set.
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel goods = this.goods;
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel.OnItemEventListener goodsListener = this.goodsListener;
        // goodsListener != null
        boolean goodsListenerJavaLangObjectNull = false;

        goodsListenerJavaLangObjectNull = (goodsListener) != (null);
        if (goodsListenerJavaLangObjectNull) {

            (goodsListener).onGoodsItemClick(goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Null tables: no included layouts and no id-only views for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView soldOutView;
    /* flag mapping
        0x1L: goods
        0x2L: goodsListener
        0x4L: initial binding
    */
}
