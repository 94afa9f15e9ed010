/*
 * Binds a MeetingViewModel and a MeetingFragment.EventListener to a page with a refresh layout, a
 * title, a cart count text view, a back icon and an included error view. executeBindings registers
 * the view model's eight observables in numbered slots. When one of them changes, onFieldChange
 * maps the slot to a handler that sets that slot's dirty bit, so only the dependent views are
 * rebound. A new view model or a full invalidation re-reads and re-registers every slot. Clicks on
 * four views come back through invoke, which calls the matching listener method.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.meeting.ui.MeetingFragment;
import com.lorsato.salmon.exhibition.meeting.viewmodel.MeetingViewModel;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.widget.JLFitView;

public class MeetingPageBinding extends MeetingFragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view (index 0) holds an include of view_net_error, and the include's binding
        // takes slot 8. The array size of 14 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"view_net_error"}, new int[] {8}, new int[] {R.layout.view_net_error});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id into slots 9 to 13 and passed to the parent constructor.
        // Unlike the tagged views, they are not cleared with setTag(null).
        sViewsWithIds.put(R.id.layoutTop, 9);
        sViewsWithIds.put(R.id.llStatus, 10);
        sViewsWithIds.put(R.id.ivFirst, 11);
        sViewsWithIds.put(R.id.ivSecond, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
    }

    /**
     * Bits 0x1 to 0x80 match observable slots 0 to 7 in order. 0x100 is the view model, 0x200 the
     * listener and 0x400 a full invalidation. The -1 start value is replaced by invalidateAll at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout netErrorLayout;
    /**
     * This is the binding of the included error layout, taken from slot 8. hasPendingBindings,
     * invalidateAll and executeBindings all forward to it.
     */
    @NonNull
    private final FitViewItemBinding netErrorBinding;
    @NonNull
    private final RelativeLayout emptyLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView backIcon;
    // listeners
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;

    public MeetingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots from the tagged views, the id list and the include, and the
        // private constructor casts each one to its view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBarTitle(ObservableField<String> ViewModelBarTitle, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField or ObservableBoolean
        // reports. Only that id sets bit 0x2 and returns true, which makes the base class schedule
        // a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatusRefreshingFlag(ObservableBoolean ViewModelStatusRefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatusEmptyFlag(ObservableBoolean ViewModelStatusEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setViewModel((MeetingViewModel) variable);
        }
        else {
            // Id 17 sets the view model and id 6 the listener. Any other id returns false, and a
            // value of the wrong type fails its cast.
            if (6 != variableId) {
                return false;
            }
            setListener((MeetingFragment.EventListener) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked too, so pending work in the error view alone still
        // counts as pending.
        if (netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x400 is set, but every mask in executeBindings includes it, so the next
            // pass recomputes and reapplies every view.
            mDirtyFlags = 0x400L;
        }
        // Invalidating the included binding as well makes its next pass redo all of its own
        // bindings.
        netErrorBinding.invalidateAll();
        requestRebind();
    }

    private MeetingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 passed to the parent is the number of observable slots, matching slots 0 to 7 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (RelativeLayout) bindings[12]
            , (JLFitView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.netErrorLayout = (RelativeLayout) bindings[0];
        this.netErrorLayout.setTag(null);
        this.netErrorBinding = (FitViewItemBinding) bindings[8];
        setContainedBinding(this.netErrorBinding);
        this.emptyLayout = (RelativeLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.backIcon = (ImageView) bindings[7];
        this.backIcon.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new OnClickListener(this, 3);
        this.callback2 = new OnClickListener(this, 1);
        this.callback3 = new OnClickListener(this, 4);
        this.callback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every observable mask (0x501 to 0x580), so a new view model
            // re-reads all eight slots and re-registers them against its own observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeViewModelStatusLoadMoreFlag(ObservableBoolean ViewModelStatusLoadMoreFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatusNetErrorFlag(ObservableBoolean ViewModelStatusNetErrorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatusHeaderFlag(ObservableBoolean ViewModelStatusHeaderFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable MeetingFragment.EventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x200 drives only the 0x600 block; the click callbacks read mListener when the
            // click arrives.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast to the type that executeBindings registered for the slot. A slot
        // number with no registration returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow updateRegistration in executeBindings, not the handler
                // names. Slot 0 is showCountDown, 1 cartCountText, 2 hasMore, 3 title, 4
                // showError, 5 refreshFinished, 6 loadMoreFinished and 7 hasCartItems.
                return onChangeViewModelStatusNetErrorFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBarTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusRefreshingFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBarSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusLoadMoreFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStatusEmptyFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStatusFooterFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelStatusHeaderFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBarSubtitle(ObservableField<String> ViewModelBarSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatusFooterFlag(ObservableBoolean ViewModelStatusFooterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MeetingViewModel viewModel = mViewModel;
        MeetingFragment.EventListener listener = mListener;
        boolean backIconGone = false;
        String viewModelCartCountTextGet = null;
        boolean viewModelHasMoreGet = false;
        boolean viewModelShowErrorGet = false;
        boolean viewModelLoadMoreFinishedGet = false;
        boolean viewModelHasCartItemsGet = false;
        String viewModelTitleGet = null;
        boolean viewModelRefreshFinishedGet = false;

        // Mask 0x5ff covers any observable bit, the view model or a full invalidation, so a
        // listener-only change skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Each block follows one pattern. It reads the observable from the view model (null
            // when there is no view model), registers it in its slot so later changes reach
            // onFieldChange, and unwraps its value, keeping the default when the observable is
            // null.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableBoolean viewModelShowCountDown = null;
                if (viewModel != null) {
                    // read viewModel.showCountDown
                    viewModelShowCountDown = viewModel.getShowCountDown();
                }
                // Passing null here drops the listener on whatever observable slot 0 held before,
                // so an old view model stops triggering rebinds.
                updateRegistration(0, viewModelShowCountDown);
                // read !viewModel.showCountDown.get()
                backIconGone = !(viewModelShowCountDown != null ? viewModelShowCountDown.get() : false);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField<String> viewModelCartCountText = null;
                if (viewModel != null) {
                    // read viewModel.cartCountText
                    viewModelCartCountText = viewModel.getCartCountText();
                }
                updateRegistration(1, viewModelCartCountText);
                if (viewModelCartCountText != null) {
                    // read viewModel.cartCountText.get()
                    viewModelCartCountTextGet = viewModelCartCountText.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableBoolean viewModelHasMore = null;
                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                }
                updateRegistration(2, viewModelHasMore);
                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.get()
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // For example, a change to showError calls slot 4's handler, which sets 0x10. On the
            // next pass, 0x10 enters only this read block and only the error view's visibility is
            // updated.
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableBoolean viewModelShowError = null;
                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                updateRegistration(4, viewModelShowError);
                if (viewModelShowError != null) {
                    // read viewModel.showError.get()
                    viewModelShowErrorGet = viewModelShowError.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean viewModelRefreshFinished = null;
                if (viewModel != null) {
                    // read viewModel.refreshFinished
                    viewModelRefreshFinished = viewModel.getRefreshFinished();
                }
                updateRegistration(5, viewModelRefreshFinished);
                if (viewModelRefreshFinished != null) {
                    // read viewModel.refreshFinished.get()
                    viewModelRefreshFinishedGet = viewModelRefreshFinished.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableBoolean viewModelLoadMoreFinished = null;
                if (viewModel != null) {
                    // read viewModel.loadMoreFinished
                    viewModelLoadMoreFinished = viewModel.getLoadMoreFinished();
                }
                updateRegistration(6, viewModelLoadMoreFinished);
                if (viewModelLoadMoreFinished != null) {
                    // read viewModel.loadMoreFinished.get()
                    viewModelLoadMoreFinishedGet = viewModelLoadMoreFinished.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean viewModelHasCartItems = null;
                if (viewModel != null) {
                    // read viewModel.hasCartItems
                    viewModelHasCartItems = viewModel.getHasCartItems();
                }
                updateRegistration(7, viewModelHasCartItems);
                if (viewModelHasCartItems != null) {
                    // read viewModel.hasCartItems.get()
                    viewModelHasCartItemsGet = viewModelHasCartItems.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivFirst.setOnClickListener(callback2);
            this.ivSecond.setOnClickListener(callback1);
            this.emptyLayout.setOnClickListener(callback4);
            BindingAdaptersKt.setShapeStroke(this.titleView, 1.0F, ViewDataBinding.getColorFromResource(this.titleView, 2131099985), ViewDataBinding.getColorFromResource(this.titleView, 2131099852), 8.0F);
            this.backIcon.setOnClickListener(callback3);
        }
        // Mask 0x600 is a full invalidation or a new listener; observable changes never reach this
        // block.
        if ((dirtyFlags & 0x600L) != 0) {
            // The listener goes to both the error view and the refresh layout, so a new listener
            // reaches both in the same pass.
            this.netErrorBinding.setWidgetModel(listener);
            BindingAdaptersKt.setRefreshLoadMoreListener(this.refreshLayout, listener);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // The error view's visibility follows showError and is false when the observable or
            // view model is missing.
            this.netErrorBinding.setVisible(Boolean.valueOf(viewModelShowErrorGet));
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // titleView's visibility comes from hasCartItems and its text from cartCountText.
            // These are two separate slots that rebind independently.
            BindingAdaptersKt.setVisible(this.titleView, viewModelHasCartItemsGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelCartCountTextGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdaptersKt.setGone(this.backIcon, backIconGone);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // Each of the three refresh-layout state flags defaults to false when its observable
            // or the view model is missing.
            BindingAdaptersKt.setIsLoadMoreFinish(this.refreshLayout, viewModelLoadMoreFinishedGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            BindingAdaptersKt.setIsNoMore(this.refreshLayout, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            BindingAdaptersKt.setIsRefreshFinish(this.refreshLayout, viewModelRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        // This runs after the included binding received its new values above, so the error view
        // updates in this same pass instead of waiting for a later one.
        ViewDataBinding.executeBindingsOn(netErrorBinding);
    }

    // callback impls
    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        // Each source id maps to one listener method; for example, a tap on ivFirst (id 1) calls
        // goBack. With no listener set, any click is ignored.
        switch (sourceId) {
            case 1:
            {
                MeetingFragment.EventListener listener = mListener;
                if (listener != null) {
                    listener.goBack();
                }
                break;
            }
            case 2:
            {
                MeetingFragment.EventListener listener = mListener;
                if (listener != null) {
                    listener.trackPage();
                }
                break;
            }
            case 3:
            {
                MeetingFragment.EventListener listener = mListener;
                if (listener != null) {
                    listener.scrollToTop();
                }
                break;
            }
            case 4:
            {
                MeetingFragment.EventListener listener = mListener;
                if (listener != null) {
                    listener.share();
                }
                break;
            }
        }
    }

}
