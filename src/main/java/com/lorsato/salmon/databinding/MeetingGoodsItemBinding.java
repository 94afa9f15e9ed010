/*
 * Binds a meeting goods card: an image, a sale description, real and original prices, a profit
 * text and a name, with a start margin on the container and two click targets. setVm and
 * setListener set their dirty bits and request a rebind. executeBindings copies model fields and
 * visibility flags into the views when the vm bit or the full-rebind bit is set. On a full rebind
 * it also styles the cart area, sets the price typefaces and the strike-through, and installs both
 * click listeners. Clicks reach invoke with source id 2 from the cart button or id 1 from the cart
 * layout, and invoke reads the model and listener at click time.
 */
package com.lorsato.salmon.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.meeting.model.MeetingGoodsVhModel;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.utils.adaptscreen.DimensionUnit;

public class MeetingGoodsItemBinding extends MeetingGoodsBaseBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout containerLayout;
    private final RelativeLayout cartLayout;
    private final ImageView goodsImage;
    private final TextView saleDescView;
    private final TextView realPriceView;
    private final TextView originPriceView;
    private final TextView profitView;
    private final ImageView cartButton;

    // bit 0: vm, bit 1: listener, bit 2: full rebind
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. The view with R.id.tip_imgv is
        // stored in slot 9 and passed to the base class as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_imgv, 9);
    }

    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener goodsClickListener;

    public MeetingGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten slots, 0 to 9. Slots 0 to 8 come from binding indexes and slot 9 comes
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeetingGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (TextView) bindings[4]
        );
        containerLayout = (FrameLayout) bindings[0];
        containerLayout.setTag(null);
        cartLayout = (RelativeLayout) bindings[1];
        cartLayout.setTag(null);
        goodsImage = (ImageView) bindings[2];
        goodsImage.setTag(null);
        saleDescView = (TextView) bindings[3];
        saleDescView.setTag(null);
        realPriceView = (TextView) bindings[5];
        realPriceView.setTag(null);
        originPriceView = (TextView) bindings[6];
        originPriceView.setTag(null);
        profitView = (TextView) bindings[7];
        profitView.setTag(null);
        cartButton = (ImageView) bindings[8];
        cartButton.setTag(null);
        descText.setTag(null);
        setRootTag(root);

        // Two listeners with different source ids let the single invoke method tell the cart
        // button (2) apart from the cart layout (1).
        this.cartClickListener = new OnClickListener(this, 2);
        this.goodsClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, which applies both the model-driven writes and the
            // model-independent styling.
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
        // Variable id 1 selects the model and id 6 the listener. Other ids return false.
        if (1 == variableId) {
            setVm((MeetingGoodsVhModel) variable);
        } else if (6 == variableId) {
            setListener((MeetingGoodsVhModel.OnItemEventListener) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(MeetingGoodsVhModel vm) {
        this.model = vm;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(MeetingGoodsVhModel.OnItemEventListener listener) {
        this.eventListener = listener;
        // No branch in executeBindings tests bit 2, because invoke reads the listener on each
        // click.
        synchronized(this) {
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
        int marginStart = 0;
        String realPrice = null;
        String imageUrl = null;
        boolean showDescView = false;
        String name = null;
        String profit = null;
        String originPrice = null;
        String saleDesc = null;
        boolean member = false;
        boolean desc = false;
        boolean isNotMember = false;
        MeetingGoodsVhModel vm = this.model;

        // Mask 5 is the vm bit or the full-rebind bit. A null vm leaves the margin at 0, every
        // string null and both flags false.
        if ((dirtyFlags & 5L) != 0) {
            if (vm != null) {
                marginStart = vm.getMarginStart();
                imageUrl = vm.getImageUrl();
                saleDesc = vm.getSaleDesc();
                showDescView = vm.getShowDesc();
                realPrice = vm.getRealPrice();
                originPrice = vm.getOriginPrice();
                member = vm.getMember();
                name = vm.getName();
                profit = vm.getProfit();
            }
            // These drive the visibility flags below. If getShowDesc is false, the sale
            // description is hidden. If getMember is true, the original price is hidden and the
            // profit is shown; if it is false, the original price is shown and the profit hidden.
            // For example, member true and showDesc false shows only the real price, the profit
            // and the name.
            isNotMember = !showDescView;
            desc = !member;
        }

        if ((dirtyFlags & 5L) != 0) {
            // Passes the model's margin together with DimensionUnit.DP as the unit argument.
            BindingAdaptersKt.setMarginLeft(containerLayout, marginStart, DimensionUnit.DP);
            BindingAdaptersKt.setImageUrl(goodsImage, imageUrl);
            BindingAdaptersKt.setGone(saleDescView, isNotMember);
            TextViewBindingAdapter.setText(saleDescView, saleDesc);
            TextViewBindingAdapter.setText(realPriceView, realPrice);
            BindingAdaptersKt.setGone(originPriceView, member);
            TextViewBindingAdapter.setText(originPriceView, originPrice);
            BindingAdaptersKt.setGone(profitView, desc);
            TextViewBindingAdapter.setText(profitView, profit);
            TextViewBindingAdapter.setText(descText, name);
        }
        // This runs only on a full rebind. It gives the cart layout a color shape with radius 6,
        // gives the sale description an oval shape, sets both price views to the typeface named by
        // the same string resource, and strikes through the original price.
        if ((dirtyFlags & 4L) != 0) {
            this.cartLayout.setOnClickListener(goodsClickListener);
            BindingAdaptersKt.setShape(cartLayout,
                    ViewDataBinding.getColorFromResource(cartLayout, 2131099985),
                    6.0F);
            BindingAdaptersKt.setShapeOval(saleDescView,
                    ViewDataBinding.getColorFromResource(saleDescView, 2131099718));

            // Each price view resolves the typeface string from its own Resources, using the same
            // resource id.
            Resources impactRes = realPriceView.getResources();
            BindingAdaptersKt.setImpactTypeface(
                    realPriceView,
                    impactRes.getString(2131689563));
            Resources originRes = originPriceView.getResources();
            BindingAdaptersKt.setImpactTypeface(
                    originPriceView,
                    originRes.getString(2131689563));
            BindingAdaptersKt.setStrikeThrough(originPriceView, true);

            cartButton.setOnClickListener(cartClickListener);
        }
    }

    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        MeetingGoodsVhModel vm;
        switch(sourceId) {
            case 2:
                vm = this.model;
                MeetingGoodsVhModel.OnItemEventListener listener = this.eventListener;
                if (listener != null) {
                    // A cart click passes the model to the listener even when the model is null.
                    listener.onCartClick(vm);
                }
                break;
            case 1:
                vm = this.model;
                MeetingGoodsVhModel.OnItemEventListener listener2 = this.eventListener;
                if (listener2 != null) {
                    // A goods click needs a non-null model because it calls getPitemId on it, so a
                    // tap with no model is dropped.
                    if (vm != null) {
                        listener2.onGoodsClick(vm.getPitemId());
                    }
                }
                break;

        }
    }
}
