/*
 * Keeps an address-manager screen in step with an AddressManagerViewModel and a click handler. The
 * constructor maps the root into six slots, three of them included sub-layouts, and then triggers
 * a first full bind. Setters and observed field changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads the view model's
 * emptyState, loadFailed and loaded observables only for the dirty parts, re-registers them for
 * change tracking, and pushes the results into the list, the submit button and the included
 * bindings. Submit-button clicks travel through mCallback9 to invoke, which forwards them to the
 * click handler.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddressManagerBinding2 extends AddressManagerBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    /**
     * Six binding slots. setIncludes on slot 0 places the action bar, empty-address and
     * network-exception layouts at slots 3, 4 and 5, which the constructor later casts to their
     * binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"common_actionbar", "layout_empty_address", "layout_network_exception"},
            new int[] {3, 4, 5},
            new int[] {com.lorsato.salmon.R.layout.common_actionbar, com.lorsato.salmon.R.layout.layout_empty_address,
                com.lorsato.salmon.R.layout.layout_network_exception});
        // No views are looked up by id alone, so mapBindings finds only tagged views and the three
        // includes.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Included binding at slot 4; it receives the click handler and the combined loaded-and-empty
     * flag.
     */
    private final EmptyAddressBinding emptyAddressBinding;
    /**
     * Included binding at slot 5; it receives the click handler and the loadFailed value.
     */
    private final AbstractClickTextBinding networkExceptionBinding;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public AddressManagerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressManagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, matching the ids 0 to 3 that onFieldChange dispatches
        // on. Slots 3, 2 and 1 become the superclass's includeLayout, submitButton and
        // addressList.
        super(bindingComponent, root, 4
            , (com.lorsato.salmon.databinding.CommonActionBarBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tag used to locate this view during mapping is cleared once the view has been
        // captured.
        this.submitButton.setTag(null);
        setContainedBinding(this.includeLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyAddressBinding = (com.lorsato.salmon.databinding.EmptyAddressBinding) bindings[4];
        setContainedBinding(this.emptyAddressBinding);
        this.networkExceptionBinding = (com.lorsato.salmon.databinding.AbstractClickTextBinding) bindings[5];
        setContainedBinding(this.networkExceptionBinding);
        this.addressList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind sees every field and callback already assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40, so
                // the next pass recomputes all views. The included bindings are invalidated as
                // well so they rebuild their own state.
                mDirtyFlags = 0x40L;
        }
        includeLayout.invalidateAll();
        emptyAddressBinding.invalidateAll();
        networkExceptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first and then each included binding, returning true as
        // soon as any of them has work waiting.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (networkExceptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 10 are this layout's variables. Any other id returns false so the caller
        // knows the value was not taken.
        if (17 == variableId) {
            setViewModel((com.lorsato.salmon.address.viewmodel.AddressManagerViewModel) variable);
        }
        else if (10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorsato.salmon.address.viewmodel.AddressManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x52, 0x54 and 0x5a), so a new view model
            // refreshes all three derived states.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x20 is tested only by the 0x60 mask, so a new handler rewires the three
            // included bindings without re-reading the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 1 is emptyState, 2 is loadFailed
        // and 3 is loaded, while slot 0 dispatches to the action-bar handler. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarModel((com.lorsato.salmon.databinding.CommonActionBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNetworkFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarModel(com.lorsato.salmon.databinding.CommonActionBarBinding ActionBarModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 is registered with viewModel.loadFailed, so this raises bit 0x4,
                    // which only the 0x54 mask reads.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkFlag(androidx.databinding.ObservableBoolean NetworkFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 is registered with viewModel.loaded; bit 0x8 feeds only the 0x5a
                    // mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass start a fresh set of bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerViewEmptyFlagGetBooleanVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;
        androidx.databinding.ObservableBoolean viewModelLoadFailed1 = null;
        boolean viewModelEmptyFlagGet = false;
        boolean viewModelEmptyStateGet = false;
        com.lorsato.salmon.address.viewmodel.AddressManagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoaded = null;
        boolean viewModelLoadedGet = false;
        boolean viewModelLoadFailedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedGet = false;
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x5e is the union of the three view-model masks below. For example, setViewModel sets
        // 0x10, which hits 0x52, 0x54 and 0x5a, while a change to loaded alone (0x8) enters only
        // the 0x5a branch.
        if ((dirtyFlags & 0x5eL) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Registers slot 1 against the current emptyState, which is null when no view
                    // model is set, so later changes arrive at onFieldChange as id 1.
                    updateRegistration(1, viewModelEmptyState);

                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }

                    // read !viewModel.emptyState.get()
                    viewModelEmptyFlagGet = !viewModelEmptyStateGet;
                // Records in bit 0x400 or 0x200 of the local copy which side of !emptyState was
                // taken. With emptyState true the list and submit button get View.GONE; with
                // false, or with no view model at all, they get View.VISIBLE.
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelEmptyFlagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !viewModel.emptyState.get() ? View.VISIBLE : View.GONE
                    recyclerViewEmptyFlagGetBooleanVISIBLEViewGONE = ((viewModelEmptyFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reached for a loadFailed change (0x4), a new view model or a full invalidation. A
            // null view model or observable leaves viewModelLoadFailedGet false.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadFailed
                        viewModelLoadFailed1 = viewModel.getLoadFailed();
                    }
                    updateRegistration(2, viewModelLoadFailed1);

                if (viewModelLoadFailed1 != null) {
                    // read viewModel.loadFailed.get()
                    viewModelLoadFailedGet = viewModelLoadFailed1.get();
                }
            }
            // loaded is read here, and its value decides through bit 0x100 or 0x80 whether
            // emptyState must also be read below.
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                    updateRegistration(3, viewModelLoaded);

                if (viewModelLoaded != null) {
                    // read viewModel.loaded.get()
                    viewModelLoadedGet = viewModelLoaded.get();
                }
                if((dirtyFlags & 0x5aL) != 0) {
                    if(viewModelLoadedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Bit 0x100 means loaded is true. emptyState is fetched again here because a change to
        // loaded alone (0x8) skips the 0x52 branch, which would otherwise leave
        // viewModelEmptyStateGet at its default of false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                updateRegistration(1, viewModelEmptyState);

                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
        }
        // The empty view's flag is loaded && emptyState. When loaded is false the flag is false
        // whatever emptyState holds; when loaded is true, emptyState passes through.
        if ((dirtyFlags & 0x5aL) != 0) {
            // read viewModel.loaded.get() ? viewModel.emptyState.get() : false
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedGet = ((viewModelLoadedGet) ? (viewModelEmptyStateGet) : (false));
        }
        // Bit 0x40 comes only from invalidateAll or the all-ones start value. The action bar's
        // fixed icon, arrow, text and hidden state, and the submit listener, are therefore set
        // once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includeLayout.setIconDrawable(getDrawableFromResource(getRoot(), 2131231022));
            this.includeLayout.setVisible(false);

            this.includeLayout.setArrowDrawable(getDrawableFromResource(getRoot(), 2131230863));

            this.includeLayout.setText(getRoot().getResources().getString(2131689501));
            this.submitButton.setOnClickListener(mCallback9);
        }
        // 0x60 covers a new click handler or a full pass; the same handler goes to all three
        // included bindings.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeLayout.setClickListener(clickHandler);
            this.emptyAddressBinding.setClickListener(clickHandler);
            this.networkExceptionBinding.setClickHandler(clickHandler);
        }
        // The list and the submit button always share one visibility value.
        if ((dirtyFlags & 0x52L) != 0) {
            this.addressList.setVisibility(recyclerViewEmptyFlagGetBooleanVISIBLEViewGONE);
            this.submitButton.setVisibility(recyclerViewEmptyFlagGetBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.emptyAddressBinding.setVisibleFlag(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedGet);
        }
        // networkExceptionBinding's setEnabled receives loadFailed, which is false when no view
        // model is set.
        if ((dirtyFlags & 0x54L) != 0) {
            this.networkExceptionBinding.setEnabled(viewModelLoadFailedGet);
        }
        // The included bindings run after their values were pushed above, so those values are
        // applied now instead of waiting for the children's own scheduled rebinds.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includeLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyAddressBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.networkExceptionBinding);
    }
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerOnClickViewJavaLangObjectNull = false;
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Clicks before a handler is set, or while it is null, do nothing. sourceId is not checked
        // because the submit button is the only view using this callback.
        clickHandlerOnClickViewJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerOnClickViewJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): viewModel.emptyState
        flag 2 (0x4L): viewModel.loadFailed
        flag 3 (0x8L): viewModel.loaded
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loaded.get() ? viewModel.emptyState.get() : false
        flag 8 (0x100L): viewModel.loaded.get() ? viewModel.emptyState.get() : false
        flag 9 (0x200L): !viewModel.emptyState.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !viewModel.emptyState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
