/*
 * Binds a SearchGoodsItemVhModel to a search result item: the logo image and the description,
 * price, commission and origin price texts, with setGone values taken from the model. Clicks on
 * the root layout become a call to the listener's onResultClick with the model's item id. Each
 * setter stores the model or listener, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the object lock and writes the views, with a one-time setup on
 * the first pass; clicks run through one OnClickListener callback into invoke.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.search.model.SearchGoodsItemVhModel;

public class SearchGoodsItemBinding extends SearchGoodsItemBaseBinding implements OnClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 6, which the constructor casts to RoundFrameLayout.
        viewsWithIds.put(2131296573, 6);
    }

    private final android.view.View.OnClickListener clickCallback;

    public SearchGoodsItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 7 is the bindings array size, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SearchGoodsItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[5],
                (com.lorsato.salmon.widget.RoundFrameLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4]);

        imageView.setTag(null);
        rootLayout.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        tagView.setTag(null);
        extraView.setTag(null);

        setRootTag(root);
        // It is made before invalidateAll so that the first pass can set it on rootLayout.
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
            // Keeps bit 2 alone. The 0x5 mask includes it, so the next pass reads the whole model
            // and reapplies the click listener and paint flag.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here the listener uses id 2, not the 6 of the other item bindings, and setListener
        // passes the same 2 to notifyPropertyChanged. Unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {

            setModel((SearchGoodsItemVhModel)variable);
        } else if (2 == variableId) {

            setListener((SearchGoodsItemVhModel.SearchResultClickListener)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(SearchGoodsItemVhModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(SearchGoodsItemVhModel.SearchResultClickListener ResultClickListener) {
        // Bit 1 gates no view update, because invoke reads this field when the item is clicked.
        this.resultClickListener = ResultClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelDescValue = null;
        java.lang.String modelGoodsPriceValue = null;
        boolean boolCommissionGone = false;
        SearchGoodsItemVhModel model = this.model;
        java.lang.String modelOriginPriceValue = null;
        java.lang.String modelCommissionValue = null;
        java.lang.String modelLogoUrlValue = null;
        boolean boolCommissionVisibleGone = false;
        boolean boolBoolViewsVisibleOriginPriceVisible = false;

        // The model is read when the model bit or the initial-bind bit is set.
        // boolCommissionVisibleGone holds the raw commissionVisible value, and the origin-price
        // local is inverted in place. A null model leaves both flags false, so after negation
        // setGone gets true for nameView and extraView.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.desc
                modelDescValue = model.getDesc();
                // read model.goodsPrice
                modelGoodsPriceValue = model.getGoodsPrice();
                // read model.commissionVisible
                boolCommissionVisibleGone = model.getCommissionVisible();
                // read model.originPrice
                modelOriginPriceValue = model.getOriginPrice();
                // read model.commission
                modelCommissionValue = model.getCommission();
                // read model.logoUrl
                modelLogoUrlValue = model.getLogoUrl();
                // read model.originPriceVisible
                boolBoolViewsVisibleOriginPriceVisible = model.getOriginPriceVisible();
            }
            // read !model.commissionVisible
            boolCommissionGone = !boolCommissionVisibleGone;
            // read !model.originPriceVisible
            boolBoolViewsVisibleOriginPriceVisible = !boolBoolViewsVisibleOriginPriceVisible;
        }

        // Example with commissionVisible true and originPriceVisible false: nameView gets setGone
        // false and shows the commission. extraView gets setGone true while still receiving the
        // origin price text.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setImageUrl(imageView, modelLogoUrlValue);
            BindingAdaptersKt.setGone(nameView, boolCommissionGone);
            TextViewBindingAdapter.setText(nameView, modelCommissionValue);
            TextViewBindingAdapter.setText(priceView, modelGoodsPriceValue);
            TextViewBindingAdapter.setText(tagView, modelDescValue);
            BindingAdaptersKt.setGone(extraView, boolBoolViewsVisibleOriginPriceVisible);
            TextViewBindingAdapter.setText(extraView, modelOriginPriceValue);
        }
        // Runs only on the first pass and after invalidateAll: it sets the click callback on
        // rootLayout and calls setPaintFlagThru with true on extraView.
        if ((dirtyFlags & 0x4L) != 0) {

            rootLayout.setOnClickListener(clickCallback);
            BindingAdaptersKt.setPaintFlagThru(extraView, true);
        }
    }

    /**
     * onResultClick is called only when both the listener and the model are set, since the item id
     * comes from the model; a click before any model is set does nothing. sourceId is not checked,
     * as the one callback here uses id 1.
     */
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg) {
      // listener
      SearchGoodsItemVhModel.SearchResultClickListener resultClickListener = this.resultClickListener;
      // listener != null
      boolean resultClickListenerJavaLangObjectNull = false;
      // model
      SearchGoodsItemVhModel model = this.model;
      // model != null
      boolean modelJavaLangObjectNull = false;



      resultClickListenerJavaLangObjectNull = (resultClickListener) != (null);
      modelJavaLangObjectNull = (model) != (null);
      if ((resultClickListenerJavaLangObjectNull) && (modelJavaLangObjectNull)) {


          resultClickListener.onResultClick(model.getItemId());
      }
    }

    /**
     * Returns false because no observable fields were registered; the constructor passed 0 local
     * fields to the base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
