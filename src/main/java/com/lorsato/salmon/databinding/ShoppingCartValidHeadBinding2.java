/*
 * Fills the header row of one exhibition group in a shopping cart from a
 * ShoppingCartValidHeadVhModel and forwards its taps to the item's event listener. setItem sets
 * bit 0x1, setListener sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings reads the item
 * only under 0x5, installs click listeners and the root shape only under 0x4, and hands the
 * listener to the countdown view under 0x6. Taps on containerLayout and gotoLayout arrive at
 * invoke with source ids 1 and 2 and become select-all or go-to calls carrying the item's
 * exhibition id.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel;
import com.lorsato.widget.countdown.JlCountdownView;

public class ShoppingCartValidHeadBinding2 extends ShoppingCartValidHeadBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout containerLayout2;
    private final ImageView selectIcon;
    private final LinearLayout gotoLayout;
    private final TextView endDescText;
    private final TextView endTimeText;
    private final JlCountdownView countdownView;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ShoppingCartValidHeadBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root at 0, containerLayout at 1, select icon at 2, goto layout at 3, title
        // at 4, end description at 5, end time at 6 and countdown view at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShoppingCartValidHeadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // containerLayout and titleText live in the superclass; the other six views are held here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.containerLayout2 = (android.widget.LinearLayout) bindings[0];
        this.containerLayout2.setTag(null);
        this.countdownView = (com.lorsato.widget.countdown.JlCountdownView) bindings[7];
        this.countdownView.setTag(null);
        this.endDescText = (android.widget.TextView) bindings[5];
        this.endDescText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.gotoLayout = (android.widget.LinearLayout) bindings[3];
        this.gotoLayout.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[2];
        this.selectIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the item and id 6 stores the listener; anything else returns false.
        if (1 == variableId) {
            setItem((com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel) variable);
        }
        else if (6 == variableId) {
            setListener((com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel item) {
        mItem = item;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x5, so a new item refreshes the texts, icon and
            // countdown but not the click wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener Listener) {
        mItemListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x6, which updates the countdown's end listener. The
            // click handlers read mItemListener at tap time and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExhibitionName = null;
        boolean itemSelect = false;
        long itemEndTime = 0L;
        ShoppingCartValidHeadVhModel item = mItem;
        Drawable itemSelectDrawable = null;
        java.lang.String itemEndDesc = null;
        ShoppingCartValidHeadVhModel.OnItemEventListener listener = mItemListener;
        boolean itemShowEndTime = false;
        boolean itemShowEndTimeNot = false;

        // 0x5 means a new item or a full pass. With a null item every value keeps its default: no
        // title or end description, the unselected icon, endTime 0 and showEndTime false, so its
        // negation is true.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.exhibitionName
                    itemExhibitionName = item.getExhibitionName();
                    // read item.showEndTime
                    itemShowEndTime = item.getShowEndTime();
                    // read item.select
                    itemSelect = item.getSelect();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.endDesc
                    itemEndDesc = item.getEndDesc();
                }
                // Bit 0x10 or 0x8 of the local copy records which side of item.select was taken.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read item.select ? selected icon : normal icon
                itemSelectDrawable = (itemSelect) ? ViewDataBinding.getDrawableFromResource(selectIcon, 2131231040) : ViewDataBinding.getDrawableFromResource(selectIcon, 2131231036);
                // read !item.showEndTime
                itemShowEndTimeNot = !itemShowEndTime;
        }
        // Runs only on a full invalidation. The shape call on the root passes the color plus 9f,
        // 9f, 0f and 0f, each being 18f / 2f or zero.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(mCallback3);
            BindingAdaptersKt.setShape(this.containerLayout2, ViewDataBinding.getColorFromResource(this.containerLayout2, 2131099985), 18f / 2f, 18f / 2f, 0f, 0f );
            this.gotoLayout.setOnClickListener(mCallback4);
        }
        // endDescText gets showEndTime, while endTimeText and countdownView get its negation, so
        // the two groups always receive opposite values. For example, showEndTime true passes true
        // to setGone for endDescText and false for the other two views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, itemSelectDrawable);
            BindingAdaptersKt.setGone((View) this.endDescText, itemShowEndTime);
            TextViewBindingAdapter.setText(this.endDescText, itemEndDesc);
            BindingAdaptersKt.setGone((View) this.endTimeText, itemShowEndTimeNot);
            BindingAdaptersKt.setStartByEndTime(this.countdownView, itemEndTime);
            BindingAdaptersKt.setGone(this.countdownView, itemShowEndTimeNot);
            TextViewBindingAdapter.setText(this.titleText, itemExhibitionName);
        }
        // 0x6 means a new listener or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setEndListener(this.countdownView, listener);
        }
    }
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // Both branches need a non-null listener and a non-null item, otherwise the tap is
        // dropped. Both are read at tap time, so the exhibition id comes from the most recently
        // set item.
        switch(sourceId) {
            case 1: {
                // listener
                com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener listener = mItemListener;
                // item
                com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    listener.onExhibitionAllSelect(item.getExhibitionId());
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // listener
                com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener listener = mItemListener;
                // item
                com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        listener.gotoExhibition(item.getExhibitionId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
