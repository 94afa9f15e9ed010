/*
 * Binds an ExhibitionPartGoodsFirstModel to a goods item: the icon from a url, the title and price
 * texts, and a setGone value for sellOutText that follows sellOut. Clicks on the item layout go to
 * the listener's onfirstGoodsItemClick. Each setter stores the model or listener, sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the object lock, then
 * writes the views, with a one-time setup on the first pass; clicks reach invoke through one
 * OnClickListener callback.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsFirstModel;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class ExhibitionPartGoodsFirstBinding extends AbstractExhibitionPartGoodsFirstBinding implements OnClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, mapBindings fills slots 0 to 4, which the constructor casts to the item
     * layout, icon, sellOutText, title and price.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.TextView sellOutText;

    private final android.view.View.OnClickListener clickCallback;

    public ExhibitionPartGoodsFirstBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 5 is the bindings array size, one slot for each view index from 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ExhibitionPartGoodsFirstBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (com.lorsato.salmon.widget.RoundFrameLayout) bindings[0],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]);

        goodsIcon.setTag(null);
        sellOutText = (android.widget.TextView) bindings[2];
        sellOutText.setTag(null);
        itemLayout.setTag(null);
        goodsPrice.setTag(null);
        goodsTitle.setTag(null);

        setRootTag(root);
        // It is created before invalidateAll so that the first binding pass can attach it to
        // itemLayout.
        clickCallback = new OnClickListener(this, 1);

        invalidateAll();

    }

    // bit 0: model, bit 1: listener, bit 2: initial bind
    private long dirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
            // Leaves bit 2 alone set, so the next pass rereads the model through the 0x5 mask and
            // repeats the color and click setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setModel and id 6 to setListener, the ids each passes to
        // notifyPropertyChanged. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {

            setModel((ExhibitionPartGoodsFirstModel)variable);
        } else if (6 == variableId) {

            setListener((ExhibitionPartGoodsFirstModel.OnItemEventListener)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ExhibitionPartGoodsFirstModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(ExhibitionPartGoodsFirstModel.OnItemEventListener Listener) {
        // executeBindings never tests bit 1, because invoke reads this field on each click, so a
        // new listener needs no view update.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits that a setter sets during this
        // pass start a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelGoodsTitleValue = null;
        boolean boolSellOutBoolean = false;
        java.lang.String modelGoodsIconUrlValue = null;
        ExhibitionPartGoodsFirstModel model = this.model;
        java.lang.String modelGoodsPriceValue = null;

        // The same local first holds sellOut and then its negation, and only the negated value
        // reaches setGone. Example: sellOut true becomes false, so setGone receives false for
        // sellOutText; sellOut false, or a null model, gives true.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.goodsTitle
                modelGoodsTitleValue = model.getGoodsTitle();
                // read model.goodsIconUrl
                modelGoodsIconUrlValue = model.getGoodsIconUrl();
                // read model.goodsPrice
                modelGoodsPriceValue = model.getGoodsPrice();
                // read model.sellOut
                boolSellOutBoolean = model.getSellOut();
            }
            // read model.sellOut == false
            boolSellOutBoolean = !boolSellOutBoolean;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setImageUrl(goodsIcon, modelGoodsIconUrlValue);
            BindingAdaptersKt.setGone(sellOutText, boolSellOutBoolean);
            TextViewBindingAdapter.setText(goodsPrice, modelGoodsPriceValue);
            TextViewBindingAdapter.setText(goodsTitle, modelGoodsTitleValue);
        }
        // Only invalidateAll sets bit 2, so the color and the click listener are applied on the
        // first pass and after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setShapeTypeface(sellOutText, ViewDataBinding.getColorFromResource(sellOutText, 2131099718));
            itemLayout.setOnClickListener(clickCallback);
        }
    }

    /**
     * sourceId is not checked, since the only callback here uses id 1. The current model is passed
     * even when null, and a null listener turns the click into a no-op.
     */
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg) {
      // model
      ExhibitionPartGoodsFirstModel model = this.model;
      // listener
      ExhibitionPartGoodsFirstModel.OnItemEventListener listener = this.listener;
      // listener != null
      boolean listenerJavaLangObjectNull = false;



      listenerJavaLangObjectNull = (listener) != (null);
      if (listenerJavaLangObjectNull) {



          listener.onfirstGoodsItemClick(model);
      }
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
