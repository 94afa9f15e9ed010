/*
 * Binds an ExhibitionPartGoodsFirstModel to a goods card: cover image, title, price and a sold-out
 * label. Clicks on the rounded frame go to an item listener. Setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings copies and clears the bits and updates only the views
 * those bits cover. The listener is never pushed into a view; the click callback reads
 * mItemListener and mGoodsModel when the click arrives, so it uses the latest values even before a
 * rebind runs.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.home.model.ExhibitionPartGoodsFirstModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public class ExhibitionPartGoodsBinding3 extends ExhibitionPartGoodsFirstBinding2 implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new goods model, 0x2 a new item listener and 0x4 a full invalidation.
     * invalidateAll also replaces the -1 start value when the constructor ends.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView soldOutView;
    // listeners
    private final View.OnClickListener callback1;

    public ExhibitionPartGoodsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the rounded frame, 1 for the cover, 2 for the sold-out label,
        // and 3 and 4 for the two text views. The private constructor casts each one to its view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the goods model and id 6 the listener. Other ids return false, and a value of
        // the wrong type fails its cast.
        if (1 == variableId) {
            setGoodsModel((ExhibitionPartGoodsFirstModel) variable);
        }
        else if (6 == variableId) {
            setItemListener((ExhibitionPartGoodsFirstModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ExhibitionPartGoodsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundFrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.soldOutView = (TextView) bindings[2];
        this.soldOutView.setTag(null);
        this.flRound.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void setGoodsModel(@Nullable ExhibitionPartGoodsFirstModel GoodsModel) {
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItemListener(@Nullable ExhibitionPartGoodsFirstModel.OnItemEventListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. The rebind it requests leaves the views
            // as they are, because the click path reads the listener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExhibitionPartGoodsFirstModel goodsModel = mGoodsModel;
        String goodsModelGoodsTitle = null;
        String goodsModelGoodsIconUrl = null;
        String goodsModelGoodsPrice = null;
        boolean goodsModelSellOutNot = false;

        // Mask 0x5 runs for a new model or a full invalidation, but not for a listener change. A
        // null model leaves the texts and url null and sellOut false, so the sold-out label ends
        // up hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean goodsModelSellOut = false;
            if (goodsModel != null) {
                // read goodsModel.goodsTitle
                goodsModelGoodsTitle = goodsModel.getGoodsTitle();
                // read goodsModel.goodsIconUrl
                goodsModelGoodsIconUrl = goodsModel.getGoodsIconUrl();
                // read goodsModel.goodsPrice
                goodsModelGoodsPrice = goodsModel.getGoodsPrice();
                // read goodsModel.sellOut
                goodsModelSellOut = goodsModel.getSellOut();
            }
            // read !goodsModel.sellOut
            goodsModelSellOutNot = !goodsModelSellOut;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivCover, goodsModelGoodsIconUrl);
            // setGone receives the negated flag, so the label shows only when sellOut is true. For
            // example, sellOut false passes true and hides the label.
            BindingAdaptersKt.setGone((View) this.soldOutView, goodsModelSellOutNot);
            TextViewBindingAdapter.setText(this.tvPrice, goodsModelGoodsPrice);
            TextViewBindingAdapter.setText(this.tvName, goodsModelGoodsTitle);
        }
        // The oval background and the frame's click listener depend on no variable, so they are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setShapeOval(this.soldOutView, ViewDataBinding.getColorFromResource(this.soldOutView, 2131099718));
            this.flRound.setOnClickListener(callback1);
        }
    }

    // callback impls
    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        ExhibitionPartGoodsFirstModel goodsModel = mGoodsModel;
        ExhibitionPartGoodsFirstModel.OnItemEventListener itemListener = mItemListener;
        // A click that arrives before a listener is set is dropped. The model passed may be null
        // if none has been set yet.
        if (itemListener != null) {
            itemListener.onfirstGoodsItemClick(goodsModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given an observable slot count of 0, so field changes never trigger a
        // rebind here.
        return false;
    }

}
