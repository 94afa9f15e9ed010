/*
 * Binds an exhibition goods cell: an image, a name, a price and a sold-out marker inside a
 * RoundFrameLayout, plus a click on that frame. The model and listener setters each set their own
 * dirty bit and request a rebind. executeBindings copies model fields into the views when the
 * model bit or the full-rebind bit is set. The sold-out shape and the frame's click handler are
 * applied only on a full rebind. A tap reaches invoke through an OnClickListener with source id 1,
 * and invoke reads the current model and listener at click time.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.home.model.ExhibitionPartGoodsModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public class ExhibitionPartGoodsItemBinding2 extends ExhibitionPartGoodsBaseBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView soldOutView; // 是否售空

    // bit 0: model, bit 1: listener, bit 2: full rebind
    private long dirtyFlags = -1;
    private final View.OnClickListener goodsClickListener;

    public ExhibitionPartGoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has five slots, 0 to 4. Slot 2 is the sold-out text kept in this class. Slots
        // 0, 1, 3 and 4 go to the base class, cast as frame, image and two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExhibitionPartGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RoundFrameLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        goodsImage.setTag(null);
        soldOutView = (TextView) bindings[2];
        soldOutView.setTag(null);
        goodsFrame.setTag(null);
        priceText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        // The listener is built once with source id 1, and invoke receives that id back when the
        // frame is tapped.
        this.goodsClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, separate from the model bit (1) and the listener bit
            // (2).
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Variable id 1 selects the model and id 6 selects the listener. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setModel((ExhibitionPartGoodsModel) variable);
        } else if (6 == variableId) {
            setListener((ExhibitionPartGoodsModel.OnItemEventListener) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(ExhibitionPartGoodsModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(ExhibitionPartGoodsModel.OnItemEventListener listener) {
        this.eventListener = listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 2. A new listener takes effect because invoke
            // reads eventListener on each click.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsTitle = null;
        String goodsIconUrl = null;
        String goodsPrice = null;
        boolean goodsSellout = false;
        boolean isGoodsSaleSoldOut = false;
        ExhibitionPartGoodsModel model = this.model;

        // Mask 5 is the model bit or the full-rebind bit. A null model leaves all three strings
        // null and the sold-out flag false.
        if ((dirtyFlags & 5L) != 0) {
            if (model != null) {
                goodsTitle = model.getGoodsTitle();
                goodsIconUrl = model.getGoodsIconUrl();
                goodsPrice = model.getGoodsPrice();
                isGoodsSaleSoldOut = model.getSellOut();
            }
            // The flag is inverted for setGone, so the sold-out marker is hidden when getSellOut
            // is false and shown when it is true. With a null model the marker is hidden.
            goodsSellout = !isGoodsSaleSoldOut;
        }
        if ((dirtyFlags & 5L) != 0) {
            BindingAdaptersKt.setImageUrl(goodsImage, goodsIconUrl);
            BindingAdaptersKt.setGone(soldOutView, goodsSellout);
            TextViewBindingAdapter.setText(priceText, goodsPrice);
            TextViewBindingAdapter.setText(nameText, goodsTitle);
        }
        // This runs only on a full rebind (first bind or after invalidateAll), because the
        // marker's oval background and the frame's click listener do not depend on the model.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdaptersKt.setShapeOval(soldOutView,
                    ViewDataBinding.getColorFromResource(soldOutView, 2131099718));
            this.goodsFrame.setOnClickListener(goodsClickListener);
        }
    }

    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        ExhibitionPartGoodsModel TemplateModule;

        ExhibitionPartGoodsModel.OnItemEventListener listener;
        // The model and listener are read at click time, so whatever was set most recently
        // receives the click. A null model is still passed on, and the click is ignored when no
        // listener is set.
        TemplateModule = this.model;
        listener = this.eventListener;
        if (listener != null) {
            listener.onGoodsItemClick(TemplateModule);
        }

    }
}
