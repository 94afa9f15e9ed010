/*
 * Binds a payment summary row from a ConfirmStatisticsVhModel. It fills the total price and
 * balance texts and shows a checked or unchecked icon for the balance, wechat and alipay options.
 * setItem, setListener and invalidateAll each set a bit in dirtyFlags and request a rebind;
 * executeBindings then consumes the bits to decide which views to update. Taps on the three option
 * rows go through OnClickListener callbacks into invoke, which forwards them to the current
 * OnItemEventListener.
 */
package com.lorsato.salmon.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.order.model.ConfirmStatisticsVhModel;

public class ConfirmStatisticsItemBinding2
        extends ConfirmStatisticsItemBinding
        implements OnClickListener.ClickCallback {

    /**
     * There are no included layouts and no views mapped by id, so mapBindings fills all ten slots
     * from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final TextView totalPriceText;

    @NonNull
    private final LinearLayout balanceLayout;

    @NonNull
    private final TextView balanceText;

    @NonNull
    private final TextView balanceDescText;

    @NonNull
    private final ImageView balanceCheck;

    @NonNull
    private final LinearLayout wechatLayout;

    @NonNull
    private final ImageView wechatCheck;

    @NonNull
    private final LinearLayout alipayLayout;

    @NonNull
    private final ImageView alipayCheck;

    /**
     * Each of the three listeners forwards its click to invoke with a fixed source id. They are
     * created once and attached only during a full bind.
     */
    @Nullable
    private final View.OnClickListener wechatListener;

    @Nullable
    private final View.OnClickListener alipayListener;

    @Nullable
    private final View.OnClickListener balanceListener;

    // bit 0: item, bit 1: listener, bit 2: one-time view setup
    private long dirtyFlags = -1L;

    /**
     * mapBindings returns a 10-slot array of the tagged views: slot 0 is the root container and
     * slots 1 to 9 are the rest, in layout order.
     */
    @SuppressLint("RestrictedApi")
    public ConfirmStatisticsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * A localFieldCount of 0 means no observable fields are watched, which is why onFieldChange
     * always returns false.
     */
    private ConfirmStatisticsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        // Once a view is captured, its binding tag is cleared. The same is done for every view
        // below.
        this.containerLayout.setTag(null);
        this.totalPriceText = (TextView) bindings[1];
        this.totalPriceText.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[2];
        this.balanceLayout.setTag(null);
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.balanceDescText = (TextView) bindings[4];
        this.balanceDescText.setTag(null);
        this.balanceCheck = (ImageView) bindings[5];
        this.balanceCheck.setTag(null);
        this.wechatLayout = (LinearLayout) bindings[6];
        this.wechatLayout.setTag(null);
        this.wechatCheck = (ImageView) bindings[7];
        this.wechatCheck.setTag(null);
        this.alipayLayout = (LinearLayout) bindings[8];
        this.alipayLayout.setTag(null);
        this.alipayCheck = (ImageView) bindings[9];
        this.alipayCheck.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.wechatListener = new OnClickListener(this, 2);
        this.alipayListener = new OnClickListener(this, 3);
        this.balanceListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with bit 2 alone, so the first executeBindings runs both the
        // one-time setup and the item bindings.
        invalidateAll();
    }

    /**
     * Setting bit 2 makes mask 5 match too, so a full invalidation refreshes the item values as
     * well as the container shape and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Pending until executeBindings resets dirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 goes to setItem and id 6 to setListener. Any other id returns false, to signal
     * that this layout has no such variable. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ConfirmStatisticsVhModel) variable);
        }
        else if (6 == variableId) {
            setListener((ConfirmStatisticsVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Records bit 0 so that the next bind rereads all six values from the item. A null item is
     * allowed and clears the texts.
     */
    public void setItem(@Nullable ConfirmStatisticsVhModel item) {
        this.statisticModel = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only bit 1 is recorded, and no bind step checks that bit alone. The listener is read at
     * click time instead, so a new listener takes effect on the next tap.
     */
    public void setListener(@Nullable ConfirmStatisticsVhModel.OnItemEventListener listener) {
        this.itemEventListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any work starts. A setter that runs
     * while views are being updated then marks a fresh rebind rather than being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ConfirmStatisticsVhModel item = this.statisticModel;
        java.lang.String totalPrice = null;
        Drawable balanceDrawable = null;
        boolean selectBalance = false;
        java.lang.String useBalanceDesc = null;
        Drawable wechatDrawable = null;
        java.lang.String balance = null;
        Drawable alipayDrawable = null;
        boolean useWechat = false;
        boolean useAlipay = false;
        // Mask 5 covers bit 0 (item) and bit 2 (full bind). For example, after only setItem the
        // flags are 1, and 1 & 5 is 1, so the texts and icons refresh while the shape and
        // listeners are not reapplied.
        if ((dirtyFlags & 5) != 0) {
            // With a null item, the strings stay null and the three booleans stay false.
            if (item != null) {
                totalPrice = item.getTotalPrice();
                selectBalance = item.getSelectBalance();
                useBalanceDesc = item.getUseBalanceDesc();
                balance = item.getBalance();
                useWechat = item.getUseWechat();
                useAlipay = item.getUseAlipay();
            }
            if ((dirtyFlags & 5) != 0) {
                if (selectBalance) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (useWechat) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (useAlipay) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }
            }
            // Each check icon gets one drawable resource when its flag is true and another when it
            // is false. For example, selectBalance true with useWechat false gives the balance
            // icon the first resource and the wechat icon the second.
            balanceDrawable = selectBalance ? ViewDataBinding.getDrawableFromResource(balanceCheck, 2131230993) : ViewDataBinding.getDrawableFromResource(balanceCheck, 2131230995);
            wechatDrawable = useWechat ? ViewDataBinding.getDrawableFromResource(wechatCheck, 2131230993) : ViewDataBinding.getDrawableFromResource(wechatCheck, 2131230995);
            alipayDrawable = useAlipay ? ViewDataBinding.getDrawableFromResource(alipayCheck, 2131230993) : ViewDataBinding.getDrawableFromResource(alipayCheck, 2131230995);
        }
        // Only bit 2 reaches this block, and only invalidateAll sets that bit. So the container
        // shape (colour resource, 9.0F) and the three row listeners are applied once per full
        // invalidation.
        if ((dirtyFlags & 4) != 0) {
            BindingAdaptersKt.setShape(this.containerLayout, ViewDataBinding.getColorFromResource(this.containerLayout, 2131099985), 9.0F);
            this.balanceLayout.setOnClickListener(balanceListener);
            this.wechatLayout.setOnClickListener(wechatListener);
            this.alipayLayout.setOnClickListener(alipayListener);
        }
        // The views are written after all values have been computed, so a null item sets every
        // text to null and every icon to its unchecked resource.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceText, totalPrice);
            TextViewBindingAdapter.setText(this.balanceText, balance);
            TextViewBindingAdapter.setText(this.balanceDescText, useBalanceDesc);
            ImageViewBindingAdapter.setImageDrawable(this.balanceCheck, balanceDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.wechatCheck, wechatDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.alipayCheck, alipayDrawable);
        }
    }

    /**
     * Called by the constructor's listeners with their source id: 1 is balanceLayout, 2 is
     * wechatLayout and 3 is alipayLayout.
     */
    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean hasListener = false;
                ConfirmStatisticsVhModel.OnItemEventListener itemEventListener = this.itemEventListener;

                // Uses the listener current at click time. If no listener has been set, the tap is
                // ignored.
                hasListener = (itemEventListener) != (null);
                if (hasListener) {
                    itemEventListener.onBalanceClick();
                }
                break;
            }
            case 2: {
                boolean hasListener = false;
                ConfirmStatisticsVhModel.OnItemEventListener itemEventListener = this.itemEventListener;

                hasListener = (itemEventListener) != (null);
                if (hasListener) {
                    itemEventListener.onWechatClick();
                }
                break;
            }
            case 3: {
                boolean hasListener = false;
                ConfirmStatisticsVhModel.OnItemEventListener itemEventListener = this.itemEventListener;

                hasListener = (itemEventListener) != (null);
                if (hasListener) {
                    itemEventListener.onAlipayClick();
                }
                break;
            }
        }
    }

}
