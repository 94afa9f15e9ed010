/*
 * Binds a goods detail info block from a DetailInfoVhModel plus an OnItemEventListener. Each
 * setter ORs in its own dirty bit (model 0x1, listener 0x2) and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits under the lock, then
 * runs three independent sections: one-time styling on 0x4, model text and visibility on 0x5, and
 * the countdown end listener on 0x6. A full rebind therefore runs all three, while a lone setModel
 * or setEventListener touches only its own views.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.goods.model.DetailInfoVhModel;
import com.lorsato.widget.countdown.JlCountdownView;

public class DetailInfoBinding extends DetailInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout bottomLayout;
    private final TextView profitText;
    private final TextView nameText;
    private final TextView buyDescText;
    private final TextView countDownText;
    private final JlCountdownView countDownView;
    private final TextView priceLabel;
    private final TextView realPriceText;
    private final TextView rangeFlagView;
    private long mDirtyFlags = -1L;

    public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 12 tagged views are collected; indices 9 and 3 go to the base class as originPriceText
        // and endTimeText, and the rest go to private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.profitText = (TextView) bindings[10];
        this.profitText.setTag(null);
        this.nameText = (TextView) bindings[11];
        this.nameText.setTag(null);
        this.buyDescText = (TextView) bindings[2];
        this.buyDescText.setTag(null);
        this.countDownText = (TextView) bindings[4];
        this.countDownText.setTag(null);
        this.countDownView = (JlCountdownView) bindings[5];
        this.countDownView.setTag(null);
        this.priceLabel = (TextView) bindings[6];
        this.priceLabel.setTag(null);
        this.realPriceText = (TextView) bindings[7];
        this.realPriceText.setTag(null);
        this.rangeFlagView = (TextView) bindings[8];
        this.rangeFlagView.setTag(null);
        this.originPriceText.setTag(null);
        this.endTimeText.setTag(null);
        setRootTag(root);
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
            // Sets 0x4 rather than ORing it in. Because 0x4 lies in all three masks used by
            // executeBindings, every section runs on the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the model and 6 the event listener; any other id returns false, so the caller
        // knows the value was not applied.
        if (1 == variableId) {
            setModel((DetailInfoVhModel) variable);
        }
        else if (6 == variableId) {
            setEventListener((DetailInfoVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(DetailInfoVhModel vhModel) {
        this.model = vhModel;
        synchronized(this) {
            // Bit 0x1 is ORed in, which preserves a pending listener bit or full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEventListener(DetailInfoVhModel.OnItemEventListener eventListener) {
        this.eventListener = eventListener;
        synchronized(this) {
            // Bit 0x2 only reaches the end-listener section, since the other masks in
            // executeBindings are 0x4 and 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setter that runs while the views are being
            // updated sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRealPrice = null;
        String modelEndTimeDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowCountDown = false;
        String modelName = null;
        String modelOriginPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowRangeFlag = false;
        String modelProfit = null;
        String modelBuyDesc = null;
        boolean modelShowCountDownViewGONEModelShowCountDown = false;
        boolean modelShowFlagViewGONEModelShowFlag = false;
        DetailInfoVhModel model = this.model;
        long modelCountDownTime = 0;
        // Fields are copied to locals once, so the whole pass works from one consistent model and
        // listener.
        DetailInfoVhModel.OnItemEventListener eventListener = this.eventListener;

        // Mask 0x5 means a model change or a full rebind. After setEventListener alone the flags
        // are 0x2, and 0x2 & 0x5 == 0, so no model value is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every string null, countDownTime 0 and both show flags
                // false; the two negations that follow still run and give true.
                if (model != null) {
                    // read model.realPrice
                    modelRealPrice = model.getRealPrice();
                    // read model.showRangeFlag
                    androidxDatabindingViewDataBindingSafeUnboxModelShowRangeFlag = model.getShowRangeFlag();
                    // read model.showCountDown
                    androidxDatabindingViewDataBindingSafeUnboxModelShowCountDown = model.getShowCountDown();
                    // read model.name
                    modelName = model.getName();
                    // read model.countDownTime
                    modelCountDownTime = model.getCountDownTime();
                    // read model.profit
                    modelProfit = model.getProfit();
                    // read model.originPrice
                    modelOriginPrice = model.getOriginPrice();
                    // read model.endTimeDesc
                    modelEndTimeDesc = model.getEndTimeDesc();
                    // read model.buyDesc
                    modelBuyDesc = model.getBuyDesc();
                }
                // read !model.showRangeFlag
                modelShowFlagViewGONEModelShowFlag = !androidxDatabindingViewDataBindingSafeUnboxModelShowRangeFlag;
                // read !model.showCountDown
                modelShowCountDownViewGONEModelShowCountDown = !androidxDatabindingViewDataBindingSafeUnboxModelShowCountDown;
        }
        // Full rebind only (0x4). bottomLayout is painted via setShapeGradual with two color
        // resources, 180 and 0. setImpactTypeface gets one shared string resource for each of the
        // three price texts, and setPaintFlagThru is turned on for originPriceText.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setShapeGradual(this.bottomLayout, getColorFromResource(this.bottomLayout, 2131099822), getColorFromResource(this.bottomLayout, 2131099814), 180, 0.0F);
            BindingAdaptersKt.setImpactTypeface(this.profitText, this.profitText.getResources().getString(2131689563));
            BindingAdaptersKt.setImpactTypeface(this.priceLabel, this.priceLabel.getResources().getString(2131689563));
            BindingAdaptersKt.setImpactTypeface(this.realPriceText, this.realPriceText.getResources().getString(2131689563));
            BindingAdaptersKt.setPaintFlagThru(this.originPriceText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.profitText, modelProfit);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            TextViewBindingAdapter.setText(this.buyDescText, modelBuyDesc);
            // The countdown text and view get !showCountDown, while endTimeText gets showCountDown
            // itself, so the end-time text and the countdown toggle in opposite directions.
            BindingAdaptersKt.setGone(this.countDownText, modelShowCountDownViewGONEModelShowCountDown);
            // countDownTime is set even when the countdown is flagged off, and is 0 when the model
            // is null.
            BindingAdaptersKt.setStartByEndTime(this.countDownView, modelCountDownTime);
            BindingAdaptersKt.setGone(this.countDownView, modelShowCountDownViewGONEModelShowCountDown);
            TextViewBindingAdapter.setText(this.realPriceText, modelRealPrice);
            // rangeFlagView takes the negated showRangeFlag, in the same way as the countdown
            // views.
            BindingAdaptersKt.setGone(this.rangeFlagView, modelShowFlagViewGONEModelShowFlag);
            TextViewBindingAdapter.setText(this.originPriceText, modelOriginPrice);
            BindingAdaptersKt.setGone(this.endTimeText, androidxDatabindingViewDataBindingSafeUnboxModelShowCountDown);
            TextViewBindingAdapter.setText(this.endTimeText, modelEndTimeDesc);
        }
        // Mask 0x6: the listener is reattached when it changes or on a full rebind, but not when
        // only the model changes (0x1 & 0x6 == 0).
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setEndListener(this.countDownView, eventListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
