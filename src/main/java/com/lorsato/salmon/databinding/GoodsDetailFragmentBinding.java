/*
 * Binds the goods detail screen: seven observable values from the view model drive visibility,
 * text and refresh state, eleven click listeners route taps to the event handler, and an included
 * net-error layout receives the handler and a visibility flag. Each observable is registered under
 * a local field id from 0 to 6 whose change sets one dirty bit, while setViewModel sets 0x80,
 * setHandler 0x100 and invalidateAll 0x200. executeBindings snapshots the bits, re-reads only the
 * observables whose own bit, the view-model bit or the invalidate bit is set, updates the matching
 * views and finally runs the included binding's pending work.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.generated.callback.OnClickListener;

public class GoodsDetailFragmentBinding extends GoodsDetailBaseBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 18 of the 21-entry bindings array holds the binding of the view_net_error layout
        // included in the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
        , new String[] {"view_net_error"}
        , new int[] {18}
        , new int[] {com.lorsato.salmon.R.layout.view_net_error});
        // rv_detail and fit_view carry no expressions; they land in slots 19 and 20 and go
        // straight to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsato.salmon.R.id.rv_detail, 19);
        sViewsWithIds.put(com.lorsato.salmon.R.id.fit_view, 20);
    }
    // views
    private final android.widget.ImageView ivBack;
    private final android.widget.ImageView ivFavorite;
    private final android.widget.LinearLayout llActions;
    private final android.widget.LinearLayout llBottom;
    private final android.widget.RelativeLayout rootLayout;
    private final FitViewItemBinding includedNetError;
    private final android.widget.TextView tvBottom;
    private final android.widget.TextView tvBuy;
    private final android.widget.TextView tvCart;
    private final android.widget.TextView tvLeft;
    private final android.widget.TextView tvMainTitle;
    private final android.widget.TextView tvRight;
    private final android.widget.TextView tvSubtitle;
    private final android.widget.TextView tvTag;
    /**
     * Each callback carries the source id that invoke switches on; the view that owns each id is
     * set in the full-invalidate block of executeBindings.
     */
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback10;
    private final android.view.View.OnClickListener callback6;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback11;
    private final android.view.View.OnClickListener callback7;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback8;
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback9;

    /**
     * Bits 0x1 to 0x40 belong to local fields 0 to 6, 0x80 to the view model, 0x100 to the handler
     * and 0x200 to a full invalidate; -1 keeps all of them set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GoodsDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GoodsDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching registration ids 0 to 6 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (com.lorsato.widget.JLFitView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.tvTitle.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.ivFavorite = (android.widget.ImageView) bindings[6];
        this.ivFavorite.setTag(null);
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.llActions = (android.widget.LinearLayout) bindings[14];
        this.llActions.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[7];
        this.llBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes the included layout's binding a child of this one;
        // invalidateAll, hasPendingBindings and executeBindings also pass work on to it directly.
        this.includedNetError = (FitViewItemBinding) bindings[18];
        setContainedBinding(this.includedNetError);
        this.tvBottom = (android.widget.TextView) bindings[17];
        this.tvBottom.setTag(null);
        this.tvBuy = (android.widget.TextView) bindings[9];
        this.tvBuy.setTag(null);
        this.tvCart = (android.widget.TextView) bindings[8];
        this.tvCart.setTag(null);
        this.tvLeft = (android.widget.TextView) bindings[16];
        this.tvLeft.setTag(null);
        this.tvMainTitle = (android.widget.TextView) bindings[11];
        this.tvMainTitle.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[15];
        this.tvRight.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[12];
        this.tvSubtitle.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[13];
        this.tvTag.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 3);
        callback2 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 2);
        callback10 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 10);
        callback6 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 6);
        callback4 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 4);
        callback11 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 11);
        callback7 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 7);
        callback5 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 5);
        callback8 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 8);
        callback1 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        callback9 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so executeBindingsOn at the end of
        // executeBindings rebinds its views in the same pass.
        includedNetError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (includedNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the view model and 6 the handler; any other id returns false, and a value of
        // the wrong type fails its cast.
        if (17 == variableId) {
            setViewModel(
                (com.lorsato.salmon.exhibition.goods.viewmodel.GoodsDetailViewModel) variable);
        }
        else if (6 == variableId) {
            setHandler(
                (com.lorsato.salmon.exhibition.goods.ui.detail.GoodsDetailFragment.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorsato.salmon.exhibition.goods.viewmodel.GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every observable mask from 0x281 to 0x2c0, so a new view model
            // re-reads and re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.lorsato.salmon.exhibition.goods.ui.detail.GoodsDetailFragment.EventListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x100 appears only in the 0x300 mask, so a new handler rebinds just the net-error
            // widget model and the refresh listener; click callbacks read the handler at click
            // time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an observable that changes during this
            // pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.lorsato.salmon.exhibition.goods.viewmodel.GoodsDetailViewModel viewModel = mViewModel;
        // handler
        com.lorsato.salmon.exhibition.goods.ui.detail.GoodsDetailFragment.EventListener handler = mHandler;
        // !viewModel.getShowSpecialParkAction().get()
        boolean viewModelGetShowSpecialParkActionGetApplyToViewModelViewModelGetShowSpecialParkAction = false;
        // viewModel.getMainTitle().get()
        java.lang.String viewModelMainTitleGet = null;
        // viewModel.getShowBottomClick().get()
        boolean viewModelGetShowBottomClickGet = false;
        // viewModel.getShowNetError().get()
        boolean viewModelGetShowNetErrorGet = false;
        // viewModel.getShowBottomBar().get()
        boolean viewModelGetShowBottomBarGet = false;
        // !viewModel.getShowBottomBar().get()
        boolean viewModelGetShowBottomBarGetApplyToViewModelViewModelGetShowBottomBar = false;
        // viewModel.getShowCartCount().get()
        boolean viewModelGetShowCartCountGet = false;
        // viewModel.getFooterText().get()
        java.lang.String viewModelFooterTextGet = null;

        // 0x2ff is every bit except the handler's, so a handler-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each block tests its field bit plus 0x80 and 0x200. For example, when field 4 fires,
            // flags become 0x10: only the 0x290 block re-reads, the other locals stay at false or
            // null, and the apply steps below use the same masks, so those defaults are never
            // written to the views.
            if ((dirtyFlags & 0x281L) != 0) {
                // getSpecialPark() is field 0; its negated value drives ivFavorite's visibility,
                // and a null view model or null observable counts as false, so the icon is then
                // shown.
                androidx.databinding.ObservableBoolean viewModelGetShowSpecialParkAction = null;
                if (viewModel != null) {
                    // read viewModel.getShowSpecialParkAction
                    viewModelGetShowSpecialParkAction = viewModel.getSpecialPark();
                }
                // Registering under id 0 routes this observable's changes to onFieldChange case 0,
                // which sets 0x1; registering null, as with a null view model, drops any earlier
                // listener on that id.
                updateRegistration(0, viewModelGetShowSpecialParkAction);
                // read !viewModelGetShowSpecialParkAction.get()
                viewModelGetShowSpecialParkActionGetApplyToViewModelViewModelGetShowSpecialParkAction = !(viewModelGetShowSpecialParkAction != null ? viewModelGetShowSpecialParkAction.get() : false);
            }

            if ((dirtyFlags & 0x282L) != 0) {
                // getCartCountText() is field 1 and supplies tvMainTitle's text; a null field
                // leaves the text null.
                androidx.databinding.ObservableField<java.lang.String> viewModelMainTitle = null;
                if (viewModel != null) {
                    // read viewModel.mainTitle
                    viewModelMainTitle = viewModel.getCartCountText();
                }
                updateRegistration(1, viewModelMainTitle);
                if (viewModelMainTitle != null) {
                    viewModelMainTitleGet = viewModelMainTitle.get();
                }
            }

            if ((dirtyFlags & 0x284L) != 0) {
                // getShowError() is field 2 and sets the included net-error layout's visibility;
                // it is false when the view model is null.
                androidx.databinding.ObservableBoolean viewModelGetShowBottomClick = null;
                if (viewModel != null) {
                    // read viewModel.getShowBottomClick
                    viewModelGetShowBottomClick = viewModel.getShowError();
                }
                updateRegistration(2, viewModelGetShowBottomClick);
                if (viewModelGetShowBottomClick != null) {
                    viewModelGetShowBottomClickGet = viewModelGetShowBottomClick.get();
                }
            }

            if ((dirtyFlags & 0x288L) != 0) {
                // getLoading2() is field 3 and feeds bindRefreshState on the refresh layout.
                androidx.databinding.ObservableBoolean viewModelGetShowNetError = null;
                if (viewModel != null) {
                    // read viewModel.getShowNetError
                    viewModelGetShowNetError = viewModel.getLoading2();
                }
                updateRegistration(3, viewModelGetShowNetError);
                if (viewModelGetShowNetError != null) {
                    viewModelGetShowNetErrorGet = viewModelGetShowNetError.get();
                }
            }

            if ((dirtyFlags & 0x290L) != 0) {
                // getShowOrderButton() is field 4 and drives two views in opposite ways: true
                // shows llBottom and hides llActions, false does the reverse, so with a null view
                // model the actions row is the one visible.
                androidx.databinding.ObservableBoolean viewModelGetShowBottomBar = null;
                if (viewModel != null) {
                    viewModelGetShowBottomBar = viewModel.getShowOrderButton();
                }
                updateRegistration(4, viewModelGetShowBottomBar);
                if (viewModelGetShowBottomBar != null) {
                    viewModelGetShowBottomBarGet = viewModelGetShowBottomBar.get();
                }
                viewModelGetShowBottomBarGetApplyToViewModelViewModelGetShowBottomBar = !viewModelGetShowBottomBarGet;
            }

            if ((dirtyFlags & 0x2a0L) != 0) {
                // getShowCartBadge() is field 5 and decides, through bindShown, whether
                // tvMainTitle is shown.
                androidx.databinding.ObservableBoolean viewModelGetShowCartCount = null;
                if (viewModel != null) {
                    // read viewModel.getShowCartCount
                    viewModelGetShowCartCount = viewModel.getShowCartBadge();
                }
                updateRegistration(5, viewModelGetShowCartCount);
                if (viewModelGetShowCartCount != null) {
                    viewModelGetShowCartCountGet = viewModelGetShowCartCount.get();
                }
            }

            if ((dirtyFlags & 0x2c0L) != 0) {
                // getTitle() is field 6 and supplies the footer text.
                androidx.databinding.ObservableField<java.lang.String> viewModelFooterText = null;
                if (viewModel != null) {
                    viewModelFooterText = viewModel.getTitle();
                }
                updateRegistration(6, viewModelFooterText);
                if (viewModelFooterText != null) {
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
            }
        }
        // 0x200 is only set by invalidateAll(): listeners and static backgrounds
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvTitle.setOnClickListener(callback6);
            this.ivImage1.setOnClickListener(callback1);
            this.ivImage2.setOnClickListener(callback2);
            // Backgrounds and the back-button tint depend only on resource colours and constants,
            // so they are set once per full invalidate and not on data changes.
            com.lorsato.salmon.binding.BindingAdaptersKt.bindStrokeBackground(this.tvMainTitle, 1.0F, ViewDataBinding.getColorFromResource(tvMainTitle, 2131099985), ViewDataBinding.getColorFromResource(tvMainTitle, 2131099852), 8.0F);
            this.tvSubtitle.setOnClickListener(callback7);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindRoundBackground(this.tvSubtitle, ViewDataBinding.getColorFromResource(tvSubtitle, 2131099825), 22.0F);
            this.tvTag.setOnClickListener(callback8);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindGradientBackground(this.tvTag, ViewDataBinding.getColorFromResource(tvTag, 2131099822), ViewDataBinding.getColorFromResource(tvTag, 2131099814), 180, 22.0F);
            this.tvRight.setOnClickListener(callback9);
            this.tvLeft.setOnClickListener(callback10);
            this.tvBottom.setOnClickListener(callback11);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindGradientBackground(this.tvBottom, ViewDataBinding.getColorFromResource(tvBottom, 2131099822), ViewDataBinding.getColorFromResource(tvBottom, 2131099814), 180, 22.0F);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindImageTint(this.ivBack, ViewDataBinding.getColorFromResource(ivBack, 2131099842));
            this.ivFavorite.setOnClickListener(callback3);
            this.tvCart.setOnClickListener(callback4);
            this.tvBuy.setOnClickListener(callback5);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The handler, null included, is passed to the included layout and to the refresh
            // listener whenever it changes or a full invalidate runs.
            this.includedNetError.setWidgetModel(handler);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindRefreshListener(this.refreshLayout, handler);
        }
        // Bit 0x4 comes from onStateChange, which is field 2, the getShowError observable.
        if ((dirtyFlags & 0x284L) != 0) {
            this.includedNetError.setVisible(viewModelGetShowBottomClickGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // tvMainTitle takes its shown state from field 5 and its text from field 1; each is
            // rebound on its own bit.
            com.lorsato.salmon.binding.BindingAdaptersKt.bindShown(this.tvMainTitle, viewModelGetShowCartCountGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, viewModelMainTitleGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            com.lorsato.salmon.binding.BindingAdaptersKt.bindVisible(this.llActions, viewModelGetShowBottomBarGetApplyToViewModelViewModelGetShowBottomBar);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindVisible(this.llBottom, viewModelGetShowBottomBarGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            com.lorsato.salmon.binding.BindingAdaptersKt.bindVisible(this.ivFavorite, viewModelGetShowSpecialParkActionGetApplyToViewModelViewModelGetShowSpecialParkAction);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            com.lorsato.salmon.binding.BindingAdaptersKt.bindRefreshState(this.refreshLayout, viewModelGetShowNetErrorGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, viewModelFooterTextGet);
        }
        // Runs last, so the widget model and visibility just given to the included binding reach
        // its views in this same pass.
        executeBindingsOn(this.includedNetError);
    }

    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorsato.salmon.exhibition.goods.ui.detail.GoodsDetailFragment.EventListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // ivImage1 (1) calls onBack, ivImage2 (2) scrollToTop, ivFavorite (3) share, tvCart (4)
        // and tvRight (9) trackGoodsView, tvBuy (5) and tvLeft (10) openCustomerService, tvTitle
        // (6) trackGoodsClick, tvSubtitle (7) onAddToCart, and tvTag (8) and tvBottom (11)
        // onSelectSpec; each case does nothing while no handler is set.
        switch(sourceId) {
            case 11: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSpec();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAddToCart();
                }
                break;
            }
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openCustomerService();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.share();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.trackGoodsClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.scrollToTop();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBack();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSpec();
                }
                break;
            }
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.trackGoodsView();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.trackGoodsView();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openCustomerService();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; ids 0 to 6 map to
        // the seven observables and any other id returns false. The helpers below differ only in
        // the bit they set.
        switch (localFieldId) {
            case 0 :
                return onEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFieldStringChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onStateChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSelectedChangeUnused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onTextChange((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (getSpecialPark) sets 0x1. Only fieldId 0, the id a whole-value change of an
     * ObservableBoolean or ObservableField reports, is handled; returning true makes the base
     * class schedule a rebind.
     */
    private boolean onEnabledChange(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 5 (getShowCartBadge) sets 0x20, which the 0x2a0 block re-reads.
     */
    private boolean onSelectedChangeUnused(androidx.databinding.ObservableBoolean SelectedUnused, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 6 (getTitle) sets 0x40 so the footer text is re-read.
     */
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 3 (getLoading2) sets 0x8 so the refresh state is re-applied.
     */
    private boolean onFlagChange(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 1 (getCartCountText) sets 0x2 so tvMainTitle's text is re-read.
     */
    private boolean onFieldStringChange(androidx.databinding.ObservableField<java.lang.String> fieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 4 (getShowOrderButton) sets 0x10, which updates both bottom rows together.
     */
    private boolean onVisibleChange(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 2 (getShowError) sets 0x4 so the net-error visibility is re-applied.
     */
    private boolean onStateChange(androidx.databinding.ObservableBoolean State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
