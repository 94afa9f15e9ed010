/*
 * Binds a ChosenGoodsModel to a goods item layout and forwards clicks on the root layout to the
 * item listener. Each setter stores the model or listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the image,
 * texts, margins and setGone values from the model; the first pass also runs a one-time setup.
 * Clicks go through an OnClickListener callback into invoke, which reads the model and listener
 * current at click time.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.home.model.ChosenGoodsModel;

public class ChosenGoodsItemBinding extends ChosenGoodsBaseBinding implements OnClickListener.ClickCallback {

    /**
     * With no included layouts, mapBindings resolves views from this layout alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps one view id to slot 7 of the bindings array, so mapBindings finds that view by its
        // id; the constructor then casts it to RoundFrameLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296573, 7);
    }

    // views

    private final android.widget.TextView boundTextView;

    /**
     * The single click callback, with source id 1; it routes root layout clicks to invoke.
     */
    private final android.view.View.OnClickListener clickCallback;

    public ChosenGoodsItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the highest index the
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ChosenGoodsItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[5],
                (com.lorsato.salmon.widget.RoundFrameLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]);

        // Each bound view's tag is reset to null once mapBindings has located it, so the layout's
        // binding tags do not stay on the views.
        imageView.setTag(null);
        boundTextView = (android.widget.TextView) bindings[6];
        boundTextView.setTag(null);
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        tagView.setTag(null);

        setRootTag(root);
        // It is created before invalidateAll so that the first binding pass can attach it to
        // rootLayout.
        clickCallback = new OnClickListener(this, 1);

        // Replaces the -1 field initializer with just the initial-bind bit and schedules the first
        // pass.
        invalidateAll();

    }

    // bit 0: model, bit 1: listener, bit 2: initial bind
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit counts as pending, the
        // listener bit included.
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
            // Resets the flags to bit 2 alone. The 0x5 mask in executeBindings includes bit 2, so
            // the next pass rewrites every view from the current model and also repeats the
            // one-time setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setModel and id 6 to setListener, the same ids each passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any
        // other id returns false so the caller knows it was not taken.
        if (1 == variableId) {

            setModel((ChosenGoodsModel)variable);
        } else if (6 == variableId) {

            setListener((ChosenGoodsModel.OnItemEventListener)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ChosenGoodsModel Model) {
        // Only the dirty bit is guarded by the lock; the views change on the next executeBindings,
        // not here.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(ChosenGoodsModel.OnItemEventListener Listener) {
        // executeBindings never tests the listener bit, because invoke reads this field at click
        // time; setting the listener alone updates no view.
        this.itemListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelMarginLeftValue = 0;
        String modelGoodsIconUrlValue = null;
        java.lang.String modelGoodsPriceValue = null;
        java.lang.String modelEarnMoneyValue = null;
        boolean boolVipUserGone = false;
        boolean boolBoolBooleanValueEnableName = false;
        ChosenGoodsModel model = this.model;
        java.lang.String modelGoodsTitleValue = null;
        boolean boolBoolViewsVisibleVipUser = false;
        java.lang.String modelGoodsOriginPriceValue = null;
        int modelMarginRightValue = 0;
        boolean boolSellOutBoolean = false;

        // Mask 0x5 means the model bit or the initial-bind bit. Example: a first setModel before
        // the pending pass leaves 0x5, so the values are read here and the setup block below also
        // runs. A later setListener alone leaves 0x2, and 0x2 & 0x5 is 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model every value keeps its default: null texts and image url, zero
            // margins and false flags, which become true for both negated values below.
            if (model != null) {
                // read model.goodsTitle
                modelGoodsTitleValue = model.getGoodsTitle();
                // read model.goodsIconUrl
                modelGoodsIconUrlValue = model.getGoodsIconUrl();
                // read model.marginLeft
                modelMarginLeftValue = model.getMarginLeft();
                // read model.vipUser
                boolBoolViewsVisibleVipUser = model.getVipUser();
                // read model.goodsPrice
                modelGoodsPriceValue = model.getGoodsPrice();
                // read model.earnMoney
                modelEarnMoneyValue = model.getEarnMoney();
                // read model.sellOut
                boolSellOutBoolean = model.getSellOut();
                // read model.goodsOriginPrice
                modelGoodsOriginPriceValue = model.getGoodsOriginPrice();
                // read model.marginRight
                modelMarginRightValue = model.getMarginRight();
            }
            // read model.sellOut == false
            boolBoolBooleanValueEnableName = !boolSellOutBoolean;
            // read !model.vipUser
            boolVipUserGone = !boolBoolViewsVisibleVipUser;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Example with sellOut false and vipUser true: boundTextView gets setGone true and
            // titleView gets setGone false and shows earnMoney. subtitleView gets setGone true
            // while still receiving the origin price text.
            BindingAdaptersKt.setImageUrl(imageView, modelGoodsIconUrlValue);
            BindingAdaptersKt.setGone(boundTextView, boolBoolBooleanValueEnableName);
            // The left margin is passed as a float and the right margin as an int.
            BindingAdaptersKt.setMarginLeft(rootLayout, (float) modelMarginLeftValue);
            BindingAdaptersKt.setMarginRight(rootLayout, modelMarginRightValue);
            BindingAdaptersKt.setGone(titleView, boolVipUserGone);
            TextViewBindingAdapter.setText(titleView, modelEarnMoneyValue);
            BindingAdaptersKt.setGone(subtitleView, boolBoolViewsVisibleVipUser);
            TextViewBindingAdapter.setText(subtitleView, modelGoodsOriginPriceValue);
            TextViewBindingAdapter.setText(priceView, modelGoodsPriceValue);
            TextViewBindingAdapter.setText(tagView, modelGoodsTitleValue);
        }
        // One-time setup tied to bit 2: it passes a color resource to setShapeTypeface, sets the
        // click callback on rootLayout and calls setPaintFlagThru on subtitleView. setModel alone
        // does not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setShapeTypeface(boundTextView, ViewDataBinding.getColorFromResource(boundTextView, 2131099718));
            rootLayout.setOnClickListener(clickCallback);
            BindingAdaptersKt.setPaintFlagThru(subtitleView, true);
        }
    }

    /**
     * Runs on a root layout click. sourceId is not checked, since the only callback created here
     * uses id 1. The listener receives whatever model is set at that moment, possibly null; with
     * no listener the click does nothing.
     */
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg) {
      // model
      ChosenGoodsModel model = this.model;
      // listener
      ChosenGoodsModel.OnItemEventListener itemListener = this.itemListener;
      // listener != null
      boolean itemListenerJavaLangObjectNull = false;



      itemListenerJavaLangObjectNull = (itemListener) != (null);
      if (itemListenerJavaLangObjectNull) {



          itemListener.onGoodsItemClick(model);
      }
    }

    /**
     * Returns false because no observable fields are registered; the constructor passed 0 local
     * fields to the base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
