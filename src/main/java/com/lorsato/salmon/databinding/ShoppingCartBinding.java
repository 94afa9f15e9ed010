/*
 * Drives the shopping cart screen from a ShoppingCartViewModel and routes its clicks to a
 * ShoppingCartFragment.EventListener handler. Eight observables taken from the view model are
 * registered as local fields 0 to 7; a change to one of them, a new view model or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the object lock, re-reads only the observables whose bits are set, and updates just the views
 * that depend on them. Eight numbered click listeners call back into invoke, which forwards to the
 * handler read at click time.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsato.salmon.BR;
import com.lorsato.salmon.binding.BindingAdaptersKt;

public class ShoppingCartBinding extends
        ShoppingCartBaseBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids mapped to slots 17 to 22 of the bindings array; the views they name are found by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296649, 17);
        sViewsWithIds.put(2131296587, 18);
        sViewsWithIds.put(2131296463, 19);
        sViewsWithIds.put(2131296763, 20);
        sViewsWithIds.put(2131296505, 21);
        sViewsWithIds.put(2131296496, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.ImageView ivCover;
    @NonNull
    private final android.widget.LinearLayout llFirst;
    @NonNull
    private final android.widget.LinearLayout llSecond;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.LinearLayout llCheckout;
    @NonNull
    private final android.widget.TextView tvEdit;
    @NonNull
    private final android.widget.TextView tvDelete;
    @NonNull
    private final android.widget.LinearLayout llFooter;
    @NonNull
    private final android.widget.TextView tvSubmit;
    @NonNull
    private final android.widget.RelativeLayout rlBottom;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings returns a 23-slot array, where slots 0 to 16 come from tagged views and 17 to 22
     * from the id table above.
     */
    public ShoppingCartBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ShoppingCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observable watched in onFieldChange; the twelve views after
        // it are handed to the superclass by slot and back inherited fields such as bottomLayout,
        // llBottom, refreshLayout, recyclerView, tvTotal and tvCheckout.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorsato.widget.JLFitView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // Inherited views that carry bindings have their tags cleared here just like the private
        // views below.
        this.bottomLayout.setTag(null);
        this.llBottom.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[10];
        this.ivCover.setTag(null);
        this.llFirst = (android.widget.LinearLayout) bindings[13];
        this.llFirst.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[14];
        this.llSecond.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[15];
        this.ivIcon.setTag(null);
        this.llCheckout = (android.widget.LinearLayout) bindings[16];
        this.llCheckout.setTag(null);
        this.tvEdit = (android.widget.TextView) bindings[2];
        this.tvEdit.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[3];
        this.tvDelete.setTag(null);
        this.llFooter = (android.widget.LinearLayout) bindings[6];
        this.llFooter.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[7];
        this.tvSubmit.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[8];
        this.rlBottom.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTotal.setTag(null);
        this.tvCheckout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 5);
        // Like mCallback5 above, each listener pairs this binding with a source id from 1 to 8; a
        // click calls invoke with that id, which picks the handler method.
        mCallback1 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 2);
        // The first pass must run under the invalidate bit, since click listeners and shape
        // backgrounds are set only in the 0x400 block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with 0x400 alone; that bit is
                // part of every read mask from 0x501 to 0x580, so all eight observables are read
                // and registered on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 6 select the view model and the handler; any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.lorsato.salmon.shoppingcart.viewmodel.ShoppingCartViewModel) variable);
        }
        else if (6 == variableId) {
            setHandler((com.lorsato.salmon.shoppingcart.ui.ShoppingCartFragment.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsato.salmon.shoppingcart.viewmodel.ShoppingCartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is also in every read mask, so a new view model re-reads all eight
            // observables and updateRegistration moves each local field from the old model's
            // observable to the new one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorsato.salmon.shoppingcart.ui.ShoppingCartFragment.EventListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x200 is in none of executeBindings' masks, so a new handler alone causes no
            // view updates; it still takes effect because invoke reads mHandler on each click.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; returning
        // true asks the library for a rebind, and an id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRefreshFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * set() on ObservableField and ObservableBoolean notifies with BR._all, so a value change sets
     * bit 0x1 here, and that bit later rewrites only tvCheckout's text.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later enables or disables tvTotal.
     */
    private boolean onChangeSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later updates llFirst, tvEdit, tvDelete and rlBottom together.
     */
    private boolean onChangeEditMode(androidx.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later only shows or hides llBottom.
     */
    private boolean onChangeBottomVisible(androidx.databinding.ObservableBoolean ViewModelBottomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later only passes the finished state to refreshLayout.
     */
    private boolean onChangeRefreshFinished(androidx.databinding.ObservableBoolean ViewModelRefreshFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later updates llFooter and recyclerView.
     */
    private boolean onChangeListEmpty(androidx.databinding.ObservableBoolean ViewModelListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later swaps the drawables of both ivIcon and ivCover.
     */
    private boolean onChangeAllSelected(androidx.databinding.ObservableBoolean ViewModelAllSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later rewrites tvTotal's text.
     */
    private boolean onChangeSubmitText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every null check below sees the same object
        // even if setViewModel runs meanwhile.
        com.lorsato.salmon.shoppingcart.viewmodel.ShoppingCartViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        boolean viewModelSubmitEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelEditModeGet = false;
        boolean viewModelEditModeInverse = false;
        androidx.databinding.ObservableBoolean viewModelEditMode = null;
        boolean viewModelBottomVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelBottomVisible = null;
        boolean viewModelRefreshFinishedGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshFinished = null;
        boolean viewModelListEmptyGet = false;
        boolean viewModelListEmptyInverse = false;
        androidx.databinding.ObservableBoolean viewModelListEmpty = null;
        boolean viewModelAllSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelAllSelected = null;
        android.graphics.drawable.Drawable ivIconDrawable = null;
        android.graphics.drawable.Drawable ivCoverDrawable = null;
        java.lang.String viewModelSubmitText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitText1 = null;

        // 0x5ff covers bits 0 to 8 and 0x400 but not the handler bit 0x200; for example, flags of
        // 0x200 alone give 0x200 & 0x5ff = 0, so no observable is read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block pairs one observable's bit with the view model bit 0x100 and the
            // invalidate bit 0x400, so 0x501 is 0x1 | 0x100 | 0x400; if only submitEnabled
            // changed, the flags are 0x2 and only the 0x502 block runs.
            if ((dirtyFlags & 0x501L) != 0) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel != null ? viewModel.getTotalPrice() : null;
                        // Points local field 0 at the current observable, or at nothing when the
                        // view model is null, so later set() calls on it reach onChangeTitle.
                        updateRegistration(0, viewModelTitle1);


                        // With no observable the title stays null, and the final block sets
                        // tvCheckout's text to null.
                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel != null ? viewModel.getCanEdit() : null;
                        updateRegistration(1, viewModelSubmitEnabled);


                        // A missing observable leaves the flag false, so tvTotal ends up disabled.
                        if (viewModelSubmitEnabled != null) {
                            // read viewModel.submitEnabled.get()
                            viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel != null ? viewModel.getEditFlag() : null;
                        updateRegistration(2, viewModelEditMode);


                        // A missing editMode leaves the flag false and its inverse true, the same
                        // inputs the views get when edit mode is off.
                        if (viewModelEditMode != null) {
                            // read viewModel.editMode.get()
                            viewModelEditModeGet = viewModelEditMode.get();
                        }
                    // read !viewModel.editMode.get()
                    viewModelEditModeInverse = !viewModelEditModeGet;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                        // read viewModel.bottomVisible
                        viewModelBottomVisible = viewModel != null ? viewModel.getBottomVisible() : null;
                        updateRegistration(3, viewModelBottomVisible);


                        if (viewModelBottomVisible != null) {
                            // read viewModel.bottomVisible.get()
                            viewModelBottomVisibleGet = viewModelBottomVisible.get();
                        }
            }
            // The refresh state is taken from getRequestDone, and the 0x510 block near the end
            // hands it to refreshLayout.
            if ((dirtyFlags & 0x510L) != 0) {
                        // read viewModel.refreshFinished
                        viewModelRefreshFinished = viewModel != null ? viewModel.getRequestDone() : null;
                        updateRegistration(4, viewModelRefreshFinished);


                        if (viewModelRefreshFinished != null) {
                            // read viewModel.refreshFinished.get()
                            viewModelRefreshFinishedGet = viewModelRefreshFinished.get();
                        }
            }
            // As with editMode, a missing listEmpty gives false and an inverse of true, the same
            // inputs the views get for a non-empty list.
            if ((dirtyFlags & 0x520L) != 0) {
                        // read viewModel.listEmpty
                        viewModelListEmpty = viewModel != null ? viewModel.getEmptyFlag() : null;
                        updateRegistration(5, viewModelListEmpty);


                        if (viewModelListEmpty != null) {
                            // read viewModel.listEmpty.get()
                            viewModelListEmptyGet = viewModelListEmpty.get();
                        }
                    // read !viewModel.listEmpty.get()
                    viewModelListEmptyInverse = !viewModelListEmptyGet;
            }
            // A missing allSelected observable leaves the flag false, which picks the second
            // drawable resource for both images.
            if ((dirtyFlags & 0x540L) != 0) {
                        // read viewModel.allSelected
                        viewModelAllSelected = viewModel != null ? viewModel.getAllSelected() : null;
                        updateRegistration(6, viewModelAllSelected);


                        if (viewModelAllSelected != null) {
                            // read viewModel.allSelected.get()
                            viewModelAllSelectedGet = viewModelAllSelected.get();
                        }
                if((dirtyFlags & 0x540L) != 0) {
                    if(viewModelAllSelectedGet) {
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                    // selected or unselected icon, depending on viewModel.allSelected.get()
                    ivIconDrawable = viewModelAllSelectedGet ? getDrawableFromResource(this.ivIcon, 2131231040) : getDrawableFromResource(this.ivIcon, 2131231036);
                    // ivCover takes the same resource pair and the same flag as ivIcon, so both
                    // images always show the same one of the two drawables.
                    ivCoverDrawable = viewModelAllSelectedGet ? getDrawableFromResource(this.ivCover, 2131231040) : getDrawableFromResource(this.ivCover, 2131231036);
            }
            // The text is the observable returned by getSelectedCount; a null view model or
            // observable leaves it null, clearing tvTotal's text.
            if ((dirtyFlags & 0x580L) != 0) {
                        // read viewModel.submitText
                        viewModelSubmitText1 = viewModel != null ? viewModel.getSelectedCount() : null;
                        updateRegistration(7, viewModelSubmitText1);


                        if (viewModelSubmitText1 != null) {
                            // read viewModel.submitText.get()
                            viewModelSubmitText = viewModelSubmitText1.get();
                        }
            }
        }
        // Runs only with the invalidate bit, so click listeners and the stroke and gradient shapes
        // are set at construction and on later invalidateAll calls rather than on each data
        // change.
        if ((dirtyFlags & 0x400L) != 0) {
            // Click routing is llContent→5 onSelectAllClick, llBottom→1 onBackClick, llSecond→7
            // onEditSelectAllClick, llCheckout→8 onEditDeleteClick, tvEdit→2 onEditClick, tvDelete→3
            // onEditDoneClick, tvSubmit→4 onGoodsListClick and tvTotal→6 onPayClick.
            this.bottomLayout.setOnClickListener(mCallback5);
            this.llBottom.setOnClickListener(mCallback1);
            this.llSecond.setOnClickListener(mCallback7);
            this.llCheckout.setOnClickListener(mCallback8);
            // These shapes depend on no variable; each color is resolved from a resource against
            // the view's own context.
            BindingAdaptersKt.setShapeStroke(this.llCheckout, (float) 0.5, getColorFromResource(this.llCheckout, 2131099852), getColorFromResource(this.llCheckout, 2131099866), 15.0f);
            this.tvEdit.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback3);
            this.tvSubmit.setOnClickListener(mCallback4);
            BindingAdaptersKt.setShapeStroke(this.tvSubmit, 1.0f, getColorFromResource(this.tvSubmit, 2131099723), getColorFromResource(this.tvSubmit, 2131099787), 19.0f);
            this.tvTotal.setOnClickListener(mCallback6);
            BindingAdaptersKt.setShapeGradual(this.tvTotal, getColorFromResource(this.tvTotal, 2131099738), getColorFromResource(this.tvTotal, 2131099724), 315, 22.0f);
        }
        // With no bottomVisible observable the flag passed to setVisible is false.
        if ((dirtyFlags & 0x508L) != 0) {
            BindingAdaptersKt.setVisible(this.llBottom, viewModelBottomVisibleGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCover, ivCoverDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
        }
        // tvEdit receives the inverse and tvDelete the value itself, so the two are driven in
        // opposite directions, and llFirst and rlBottom likewise; for example, editMode true gives
        // setVisible(tvEdit, false) and setVisible(tvDelete, true).
        if ((dirtyFlags & 0x504L) != 0) {
            BindingAdaptersKt.setGone(this.llFirst, viewModelEditModeInverse);
            BindingAdaptersKt.setVisible(this.tvEdit, viewModelEditModeInverse);
            BindingAdaptersKt.setVisible(this.tvDelete, viewModelEditModeGet);
            BindingAdaptersKt.setGone(this.rlBottom, viewModelEditModeGet);
        }
        // llFooter takes the inverse of listEmpty and recyclerView the value itself; with
        // listEmpty true that is setGone(llFooter, false) and setGone(recyclerView, true).
        if ((dirtyFlags & 0x520L) != 0) {
            BindingAdaptersKt.setGone(this.llFooter, viewModelListEmptyInverse);
            BindingAdaptersKt.setGone(this.recyclerView, viewModelListEmptyGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            BindingAdaptersKt.setIsRefreshFinish(this.refreshLayout, viewModelRefreshFinishedGet);
        }
        // A disabled tvTotal ignores taps, so onPayClick, wired to it through id 6, runs from
        // touch only while submitEnabled is true.
        if ((dirtyFlags & 0x502L) != 0) {
            this.tvTotal.setEnabled(viewModelSubmitEnabledGet);
        }
        // tvTotal's text and enabled state come from different observables, bits 0x80 and 0x2, so
        // each updates without touching the other.
        if ((dirtyFlags & 0x580L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelSubmitText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckout, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorsato.salmon.shoppingcart.ui.ShoppingCartFragment.EventListener handler = mHandler;



        // sourceId is the number each listener was built with; the handler is checked in every
        // case, so with no handler each click does nothing, and an id outside 1 to 8 matches no
        // case.
        switch(sourceId) {
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSelectAllClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackClick();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditDeleteClick();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onGoodsListClick();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditSelectAllClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditDoneClick();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPayClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.editMode
        flag 3 (0x8L): viewModel.bottomVisible
        flag 4 (0x10L): viewModel.refreshFinished
        flag 5 (0x20L): viewModel.listEmpty
        flag 6 (0x40L): viewModel.allSelected
        flag 7 (0x80L): viewModel.submitText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): handler
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): !viewModel.allSelected.get()
        flag 12 (0x1000L): viewModel.allSelected.get()
        flag 13 (0x2000L): !viewModel.allSelected.get()
        flag 14 (0x4000L): viewModel.allSelected.get()
    flag mapping end*/
}
