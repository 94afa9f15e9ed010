/*
 * Binds one shopping-cart goods row from a ShoppingCartGoodsVhModel and routes its clicks to an
 * OnItemEventListener. The model and listener setters OR in dirty bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings applies model data on 0x5, and one-time styling plus
 * click wiring on 0x4. The seven click listeners are fixed OnClickListener objects that each call
 * invoke with their own id. invoke reads mModel and mListener at click time, so a later model or
 * listener change needs no rewiring, and bit 0x2 on its own updates no view.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.shoppingcart.model.ShoppingCartGoodsVhModel;

public class ShoppingCartGoodsItemBinding extends ShoppingCartGoodsVhBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView plusButton;
    private final LinearLayout quotaContainer;
    private final TextView quotaDesc;
    private final ImageView selectIcon;
    private final TextView minusButton;
    /**
     * Click id to view, as wired in executeBindings: 1 llSecond, 2 ivCover, 3 tvCount, 4 tvPrice,
     * 5 tvSpec, 6 minusButton, 7 plusButton.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private long mDirtyFlags = -1L;

    public ShoppingCartGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 tagged views are collected. Eight of them, including the root RelativeLayout at index
        // 0, go to the base class, and five go to private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShoppingCartGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.tvName.setTag(null);
        this.ivCover.setTag(null);
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        this.plusButton = (TextView) bindings[10];
        this.plusButton.setTag(null);
        this.quotaContainer = (LinearLayout) bindings[11];
        this.quotaContainer.setTag(null);
        this.quotaDesc = (TextView) bindings[12];
        this.quotaDesc.setTag(null);
        this.selectIcon = (ImageView) bindings[2];
        this.selectIcon.setTag(null);
        this.minusButton = (TextView) bindings[8];
        this.minusButton.setTag(null);
        this.rlRoot.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.tvSpec.setTag(null);
        setRootTag(root);
        // click callbacks, dispatched to invoke() by id
        mCallback5 = new OnClickListener(this, 5);
        // Created before invalidateAll, so the full-rebind pass it requests finds all seven
        // listeners assigned.
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 rather than ORing it in. 0x4 is also inside the 0x5 mask, so a full rebind
            // rewrites all model data as well as the styling and wiring.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the model and 6 the listener; other ids return false.
        if (1 == variableId) {
            setModel((ShoppingCartGoodsVhModel) variable);
        }
        else if (6 == variableId) {
            setEventListener((ShoppingCartGoodsVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ShoppingCartGoodsVhModel model) {
        this.mModel = model;
        synchronized(this) {
            // OR keeps a pending 0x4, so the styling and click wiring are not skipped if the model
            // arrives before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEventListener(ShoppingCartGoodsVhModel.OnItemEventListener eventListener) {
        this.mListener = eventListener;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4 in executeBindings, so the pass just clears it.
            // The new listener still takes effect because invoke reads mListener at click time.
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
            // Snapshot-and-clear under the lock; a setter running during the pass sets a new bit
            // and requests another rebind.
            mDirtyFlags = 0;
        }
        int modelBottomRadius = 0;
        boolean modelMinusEnable = false;
        boolean modelSelectFishValuesSelect = false;
        boolean modelPlusEnable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowQuota = false;
        ShoppingCartGoodsVhModel model = mModel;

        String modelQuotaDesc = null;
        String modelGoodsUrl = null;
        Drawable selectIconSelectIconAndroidDrawableSti = null;
        String modelAttribute = null;
        String modelItemPriceText = null;
        String modelItemNumDesc = null;
        String modelGoodsName = null;

        // Model values are needed only for bit 0x1 or a full rebind (0x4). Flags of 0x2 alone give
        // 0x2 & 0x5 == 0 and skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every string null, select and both enable flags false,
                // showQuota false and bottomRadius 0; the negation and icon choice below still
                // run.
                if (model != null) {
                    // read model.quotaDesc
                    modelQuotaDesc = model.getQuotaDesc();
                    // read model.plusEnable
                    modelPlusEnable = model.getPlusEnable();
                    // read model.attribute
                    modelAttribute = model.getAttribute();
                    // read model.goodsUrl
                    modelGoodsUrl = model.getGoodsUrl();
                    // read model.showQuota
                    androidxDatabindingViewDataBindingSafeUnboxModelShowQuota = model.getShowQuota();
                    // read model.itemPriceText
                    modelItemPriceText = model.getItemPriceText();
                    // read model.itemNumDesc
                    modelItemNumDesc = model.getItemNumDesc();
                    // read model.select
                    modelSelectFishValuesSelect = model.getSelect();
                    // read model.bottomRadius
                    modelBottomRadius = model.getBottomRadius();
                    // read model.minusEnable
                    modelMinusEnable = model.getMinusEnable();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelSelectFishValuesSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read !model.showQuota
                androidxDatabindingViewDataBindingSafeUnboxModelShowQuota = !androidxDatabindingViewDataBindingSafeUnboxModelShowQuota;
                // pick the check icon by model.select
                selectIconSelectIconAndroidDrawableSti = modelSelectFishValuesSelect ? getDrawableFromResource(selectIcon, 2131231040) : getDrawableFromResource(selectIcon, 2131231036);
        }

        // Both count buttons are enabled straight from the model's plusEnable and minusEnable
        // flags.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, modelItemNumDesc);
            BindingAdaptersKt.setImageUrl(this.ivCover, modelGoodsUrl);
            this.plusButton.setEnabled(modelPlusEnable);
            // quotaContainer receives the already negated showQuota, so setGone gets true when
            // showQuota is false or the model is null.
            BindingAdaptersKt.setGone(this.quotaContainer, androidxDatabindingViewDataBindingSafeUnboxModelShowQuota);
            TextViewBindingAdapter.setText(this.quotaDesc, modelQuotaDesc);
            // The drawable is picked by model.select: one resource when select is true, the other
            // when it is false or the model is null.
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconSelectIconAndroidDrawableSti);
            this.minusButton.setEnabled(modelMinusEnable);
            // setShapeCorners gets -1 and two 0f arguments, then modelBottomRadius twice, so only
            // the last two arguments vary with the model.
            BindingAdaptersKt.setShapeCorners(this.rlRoot, -1, 0f, 0f, modelBottomRadius, modelBottomRadius);
            TextViewBindingAdapter.setText(this.tvPrice, modelAttribute);
            TextViewBindingAdapter.setText(this.tvCount, modelGoodsName);
            TextViewBindingAdapter.setText(this.tvSpec, modelItemPriceText);
        }
        // Full rebind only: corner radius on the cover, a stroke on llFirst, a colored shape on
        // tvPrice, and all seven click listeners. The listeners are attached once, because each
        // one forwards to invoke, which looks up the current model and listener on every click.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setRectCornerRadius(this.ivCover, 3.0F);
            this.ivCover.setOnClickListener(mCallback2);
            BindingAdaptersKt.setShapeStroke(this.llFirst, 0.5f, getColorFromResource(this.llFirst, 2131099785), getColorFromResource(this.llFirst, 2131099985), 3.0F);
            this.llSecond.setOnClickListener(mCallback1);
            this.plusButton.setOnClickListener(mCallback7);
            this.minusButton.setOnClickListener(mCallback6);
            this.tvPrice.setOnClickListener(mCallback4);
            BindingAdaptersKt.setShape(this.tvPrice, getColorFromResource(this.tvPrice, 2131099844), 3f);
            this.tvCount.setOnClickListener(mCallback3);
            this.tvSpec.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void invoke(int sourceId, View view) {
        // Each case copies mModel and mListener to locals first and does nothing if the listener
        // is null.
        switch(sourceId) {
            case 1: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                if (listener != null) {
                    // The model is passed even when it is null; only the listener is checked.
                    listener.onSelect(model);
                }
                break;
            }
            // Ids 2 to 5 all call gotoGoodsDetail with the model's PItemId, and they need both the
            // listener and the model because getPItemId is called on the model.
            case 2: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                boolean listenerNotNull = listener != null;
                boolean modelNotNull = model != null;
                if(listenerNotNull && modelNotNull) {
                    listener.gotoGoodsDetail(model.getPItemId());
                }
                break;
            }
            case 3: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                boolean listenerNotNull = listener != null;
                boolean modelNotNull = model != null;
                if(listenerNotNull) {
                    if(modelNotNull) {
                        listener.gotoGoodsDetail(model.getPItemId());
                    }
                }
                break;
            }
            case 4: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                boolean modelNotNull = model != null;
                boolean listenerNotNull = listener != null;
                if(listenerNotNull) {
                    if(modelNotNull) {
                        listener.gotoGoodsDetail(model.getPItemId());
                    }
                }
                break;
            }
            case 5: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                boolean listenerNotNull = listener != null;
                boolean modelNotNull = model != null;
                if (listenerNotNull) {
                    if(modelNotNull) {
                        listener.gotoGoodsDetail(model.getPItemId());
                    }
                }
                break;
            }
            case 6: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                if (listener != null) {
                    // Like onSelect, the reduce and increase callbacks get the model as it is,
                    // null included; minusEnable and plusEnable only set the buttons' enabled
                    // state above.
                    listener.onReduceClick(model);
                }
                break;
            }
            case 7: {
                ShoppingCartGoodsVhModel model = mModel;
                ShoppingCartGoodsVhModel.OnItemEventListener listener = mListener;
                if(listener != null) {
                    listener.onIncreaseClick(model);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
