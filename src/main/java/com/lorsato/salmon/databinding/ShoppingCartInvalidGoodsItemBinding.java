/*
 * Binds an invalid shopping-cart goods row: an icon, a count badge, a name and a description
 * inside a LinearLayout whose background radius comes from the model. setVm sets the vm bit and
 * requests a rebind. executeBindings applies the fixed icon radius and the badge shape only on a
 * full rebind, and applies the model's image, texts and layout shape whenever the vm bit or the
 * full-rebind bit is set.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidGoodsVhModel;

public class ShoppingCartInvalidGoodsItemBinding extends ShoppingCartInvalidGoodsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView countView;
    private final TextView nameView;
    private final TextView descView;
    // bit 0: vm, bit 1: full rebind
    private long dirtyFlags = -1;

    public ShoppingCartInvalidGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the row LinearLayout, 1 the count, 2 the icon, 3 the name
        // and 4 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShoppingCartInvalidGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        iconView.setTag(null);
        countView = (TextView) bindings[1];
        countView.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        descView = (TextView) bindings[4];
        descView.setTag(null);
        layoutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit.
            dirtyFlags = 2;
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
        // Only variable id 1 (the model) is accepted; any other id returns false.
        if (1 == variableId) {
            setVm((ShoppingCartInvalidGoodsVhModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(ShoppingCartInvalidGoodsVhModel vm) {
        this.model = vm;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int marginBottom = 0;
        String goodsUrl = null;
        String goodsName = null;
        String desc = null;
        ShoppingCartInvalidGoodsVhModel vm = this.model;

        // Mask 3 is the vm bit or the full-rebind bit. A null vm gives a radius of 0 and null
        // strings.
        if ((dirtyFlags & 3L) != 0) {
            if (vm != null) {
                marginBottom = vm.getBottomRadius();
                goodsUrl = vm.getGoodsUrl();
                goodsName = vm.getGoodsName();
                desc = vm.getDesc();
            }
        }
        // Mask 2 alone means a full rebind only. It sets a fixed corner radius of 3 on the icon
        // and a color shape with radius 7 on the count badge, neither of which depends on the
        // model.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdaptersKt.setRectCornerRadius(iconView, 3.0F);
            BindingAdaptersKt.setShape(countView,
                    ViewDataBinding.getColorFromResource(countView, 2131099773),
                    7.0F);
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdaptersKt.setImageUrl(iconView, goodsUrl);
            TextViewBindingAdapter.setText(nameView, goodsName);
            TextViewBindingAdapter.setText(descView, desc);

            // The value from getBottomRadius is used for the last two of the four radius
            // arguments, and the first two are 0. For example, getBottomRadius 8 gives radii 0, 0,
            // 8, 8.
            float layoutRadius = (float) marginBottom;
            float countViewRadius = (float) marginBottom;
            BindingAdaptersKt.setShape(layoutView,
                    ViewDataBinding.getColorFromResource(layoutView, 2131099985),
                    0.0F,
                    0.0F,
                    layoutRadius, 
                    countViewRadius);
        }
    }
}
