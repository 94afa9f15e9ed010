/*
 * Binds the goods selection panel to a GoodsSelectViewModel: nine observable values (an image URL,
 * two booleans and six strings) drive the image, the visibility of three views and six TextViews,
 * and four click callbacks forward taps to a GoodsSelectFragment.EventListener. Each observable is
 * registered under local field id 0 to 8; when one fires, onFieldChange turns that id into one
 * dirty bit. executeBindings then reads and rebinds only the values whose masks match. Setting the
 * view model marks 0x200, which every read mask includes; the handler bit 0x400 is in none,
 * because the handler is read at click time.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.goods.ui.select.GoodsSelectFragment;
import com.lorsato.salmon.exhibition.goods.viewmodel.GoodsSelectViewModel;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.widget.AddSubNumberView;

public class GoodsSelectItemBinding extends GoodsSelectFragmentBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views found by resource id, rather than by binding tag, are placed at array slots 15, 16
        // and 17.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_size, 15);
        VIEWS_WITH_IDS.put(R.id.rv_color, 16);
        VIEWS_WITH_IDS.put(R.id.add_sub_view, 17);
    }

    private final LinearLayout rootLayout;
    private final View divider;
    private final TextView tvConfirm;
    private final LinearLayout llPriceContainer;
    private final TextView tvPrice;
    private final TextView tvQuantity;
    private final ImageView ivClose;
    private final View bottomLine;
    /**
     * The callbacks numbered 1 to 4 all route to invoke, carrying their own id.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    // Bits 0x1-0x100 track the observable fields, 0x200 the view model, 0x400 the handler, 0x800 a full rebind.
    private long mDirtyFlags = -1L;

    public GoodsSelectItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an 18-slot array, which the private constructor reads by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each onChange handler reacts only to variableIndex 0, the id for a change to the whole
     * observable. It marks its dirty bit and returns true so the base requests a rebind; any other
     * index returns false and changes nothing.
     */
    private boolean onChangeCheckedState(ObservableBoolean observableBoolean, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNote(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> observableField, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableBoolean observableBoolean, int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id n maps to dirty bit 1 << n whatever the handler is called, matching the masks
     * in executeBindings. Example: when the price text fires, this receives id 7 and onChangeNote
     * marks 0x80. The next pass has j = 0x80, which matches only the 0xa80 mask, so only priceView
     * is updated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableIndex) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, variableIndex);
            case 1:
                return onChangeCheckedState((ObservableBoolean) object, variableIndex);
            case 2:
                return onChangeName((ObservableField<String>) object, variableIndex);
            case 3:
                return onChangeVisibility((ObservableBoolean) object, variableIndex);
            case 4:
                return onChangeHint((ObservableField<String>) object, variableIndex);
            case 5:
                return onChangeSubtitle((ObservableField<String>) object, variableIndex);
            case 6:
                return onChangeLabel((ObservableField<String>) object, variableIndex);
            case 7:
                return onChangeNote((ObservableField<String>) object, variableIndex);
            case 8:
                return onChangeDescription((ObservableField<String>) object, variableIndex);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so a setViewModel call made during this pass
        // sets a bit after the flags were cleared and takes effect on the next pass.
        GoodsSelectViewModel viewModel = this.viewModel;
        String note = null;
        String hint = null;
        String subtitle = null;
        String description = null;
        String label = null;
        boolean visibility = false;
        boolean priceVisibility = false;
        String name = null;
        boolean checkedState = false;
        boolean inverse = false;
        String title = null;

        // 0xbff is every bit except the handler's 0x400, so a handler change alone skips all
        // reads. Each inner mask is one observable's bit plus 0x200 (view model) and 0x800 (full
        // rebind); for example, 0xa80 is 0x800 | 0x200 | 0x80, the price text.
        if ((j & 0xbffL) != 0) {
            if ((j & 0xa01L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getImageUrl() : null;
                // updateRegistration moves this binding's listener onto the current observable for
                // local field 0. Passing null, when there is no view model, drops the previous
                // registration.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    title = observableField.get();
                }
            }
            if ((j & 0xa02L) != 0) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getHasAttr2() : null;
                updateRegistration(1, observableBoolean);
                // A missing view model or observable counts as false, so inverse then becomes
                // true.
                checkedState = observableBoolean != null ? observableBoolean.get() : false;
                inverse = !checkedState;
            }
            if ((j & 0xa04L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getAttribute1Text() : null;
                updateRegistration(2, observableField);
                if (observableField != null) {
                    name = observableField.get();
                }
            }
            if ((j & 0xa08L) != 0) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getShelfVisible() : null;
                updateRegistration(3, observableBoolean);
                // visibility is the negation of getShelfVisible(), and priceVisibility is its
                // opposite. Example: shelfVisible true gives visibility false and priceVisibility
                // true. With no view model, visibility stays false and priceVisibility becomes
                // true.
                visibility = observableBoolean != null ? !observableBoolean.get() : false;
                priceVisibility = !visibility;
            }
            if ((j & 0xa10L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getSelectedText() : null;
                updateRegistration(4, observableField);
                if (observableField != null) {
                    subtitle = observableField.get();
                }
            }
            if ((j & 0xa20L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getBottomText() : null;
                updateRegistration(5, observableField);
                if (observableField != null) {
                    description = observableField.get();
                }
            }
            if ((j & 0xa40L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getAttribute2Text() : null;
                updateRegistration(6, observableField);
                if (observableField != null) {
                    label = observableField.get();
                }
            }
            if ((j & 0xa80L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(7, observableField);
                if (observableField != null) {
                    note = observableField.get();
                }
            }
            if ((j & 0xb00L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.getQuotaText() : null;
                updateRegistration(8, observableField);
                if (observableField != null) {
                    hint = observableField.get();
                }
            }
        }

        // Only a full rebind (0x800, set by invalidateAll) attaches the four click callbacks and
        // applies the fixed corner radii, the backgrounds and tagView's resource string; none of
        // these depends on the view model.
        if ((j & 0x800L) != 0) {
            BindingAdaptersKt.bindImageRadius(this.imageView, 6.0f);
            BindingAdaptersKt.bindCornerBackground(this.divider, ViewDataBinding.getColorFromResource(this.divider, 2131099985), 12.0f, 12.0f, 0.0f, 0.0f);
            this.tvConfirm.setOnClickListener(this.mCallback2);
            BindingAdaptersKt.bindGradientBackground(this.tvConfirm, ViewDataBinding.getColorFromResource(this.tvConfirm, 2131099822), ViewDataBinding.getColorFromResource(this.tvConfirm, 2131099818), 180, 23.0f);
            this.tvPrice.setOnClickListener(this.mCallback3);
            BindingAdaptersKt.bindRoundBackground(this.tvPrice, ViewDataBinding.getColorFromResource(this.tvPrice, 2131099825), 23.0f);
            this.tvQuantity.setOnClickListener(this.mCallback4);
            BindingAdaptersKt.bindGradientBackground(this.tvQuantity, ViewDataBinding.getColorFromResource(this.tvQuantity, 2131099822), ViewDataBinding.getColorFromResource(this.tvQuantity, 2131099818), 180, 23.0f);
            this.ivClose.setOnClickListener(this.mCallback1);
            // In a full rebind the 0xa20 block below also runs, and its setText on tagView comes
            // after this call in the same pass.
            BindingAdaptersKt.bindTextString(this.tagView, this.tagView.getResources().getString(2131689563));
        }

        // The image URL from getImageUrl(), held in title, is loaded into imageView.
        if ((j & 0xa01L) != 0) {
            BindingAdaptersKt.bindImageUrl(this.imageView, title);
        }
        if ((j & 0xa08L) != 0) {
            // tvConfirm and llPriceContainer always receive opposite values.
            BindingAdaptersKt.bindVisibility((View) this.tvConfirm, visibility);
            BindingAdaptersKt.bindVisibility(this.llPriceContainer, priceVisibility);
        }
        if ((j & 0xa02L) != 0) {
            BindingAdaptersKt.bindVisibility(this.bottomLine, inverse);
        }
        if ((j & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((j & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, note);
        }
        if ((j & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, label);
        }
        if ((j & 0xa20L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, description);
        }
        if ((j & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.stockView, hint);
        }
        if ((j & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids 17 (view model) and 6 (handler) are accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((GoodsSelectViewModel) value);
        } else if (6 == variableId) {
            setHandler((GoodsSelectFragment.EventListener) value);
        } else {
            return false;
        }
        return true;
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
            // Assigning 0x800 rather than OR-ing it replaces any other pending bits. Every read
            // mask contains 0x800, so the full pass still re-reads all nine observables.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final void invoke(int sourceId, View view) {
        boolean handlerNull;
        // sourceId is the id each OnClickListener was built with. Id 1 from ivClose calls onClose,
        // 2 from tvConfirm calls onAddCartConfirm, 3 from tvPrice calls onAddCartClick and 4 from
        // tvQuantity calls onBuyClick. The handler is read at the moment of the click, so a null
        // handler makes the tap a no-op, and any other id does nothing.
        switch (sourceId) {
            case 1:
                handlerNull = eventHandler != null;
                if (handlerNull) {
                    eventHandler.onClose();
                }
                break;
            case 2:
                handlerNull = eventHandler != null;
                if (handlerNull) {
                    eventHandler.onAddCartConfirm();
                }
                break;
            case 3:
                handlerNull = eventHandler != null;
                if (handlerNull) {
                    eventHandler.onAddCartClick();
                }
                break;
            case 4:
                handlerNull = eventHandler != null;
                if (handlerNull) {
                    eventHandler.onBuyClick();
                }
                break;
        }
    }

    private GoodsSelectItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Nine local fields are reserved for the observables registered in executeBindings. Slots
        // 17, 3, 15 and 16 and six TextView slots go to the superclass; the rest are kept in this
        // class's own fields.
        super(dataBindingComponent, view, 9, (AddSubNumberView) objArr[17], (ImageView) objArr[3], (RecyclerView) objArr[15], (RecyclerView) objArr[16], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[10], (TextView) objArr[9]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.divider = (View) objArr[1];
        this.divider.setTag(null);
        this.tvConfirm = (TextView) objArr[11];
        this.tvConfirm.setTag(null);
        this.llPriceContainer = (LinearLayout) objArr[12];
        this.llPriceContainer.setTag(null);
        this.tvPrice = (TextView) objArr[13];
        this.tvPrice.setTag(null);
        this.tvQuantity = (TextView) objArr[14];
        this.tvQuantity.setTag(null);
        this.ivClose = (ImageView) objArr[2];
        this.ivClose.setTag(null);
        this.bottomLine = (View) objArr[7];
        this.bottomLine.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.stockView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(view);
        // The callbacks are built before invalidateAll so the first full pass can attach them.
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(GoodsSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every read mask, so the next pass re-reads and re-registers all nine
            // observables. Example: with only this bit set, j is 0x200, every 0xa.. and 0xb00 test
            // passes, and the 0x800 setup block is skipped.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(GoodsSelectFragment.EventListener eventListener) {
        eventHandler = eventListener;
        synchronized (this) {
            // 0x400 is in no mask of executeBindings, so this only notifies and schedules a pass;
            // invoke picks up the new handler on the next click.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
