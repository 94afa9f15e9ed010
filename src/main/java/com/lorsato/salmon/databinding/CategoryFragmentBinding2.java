/*
 * Binds a category screen layout to a CategoryVm. The layout holds a refresh layout, a list, an
 * action-bar header and two included layouts for the empty and network-error states. Each setter
 * or observable change ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and re-reads only the view-model fields whose bits
 * are set. The six view-model observables are registered in slots 0 to 5, onFieldChange routes
 * their callbacks by slot to the onChange methods, and the three included bindings are run at the
 * end of each pass.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.category.viewmodel.CategoryVm;

public class CategoryFragmentBinding2 extends CategoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array so mapBindings can place that view by id;
     * here the single entry fills slot 5, the RecyclerView handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final BooleanPropertyBaseBinding includedNoData;
    @NonNull
    private final AbstractClickTextBinding includedNetworkException;
    /**
     * One bit per input: 0x1 to 0x20 are the six view-model observables in slot order, 0x40 the
     * header binding, 0x80 the view model, 0x100 the click listener and 0x200 a full invalidation.
     * It starts with all bits set, but the constructor's invalidateAll replaces that with 0x200
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, the refresh layout at 1, the three includes at 2 to 4 and the
        // RecyclerView at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three included layouts sit under the root (index 0) and land in bindings 2, 3 and 4.
        // The constructor casts those slots to CommonActionBarBinding, BooleanPropertyBaseBinding and
        // AbstractClickTextBinding, so the order here must match.
        sIncludes.setIncludes(0, new String[] { "common_actionbar", "community_item_no_data", "layout_network_exception" }, new int[] { 2, 3, 4 }, new int[] { 2131492905, 2131492909, 2131492981 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296595, 5);
    }

    public CategoryFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns the six views and included
        // bindings, indexed by the slots set up in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, CategoryFragmentBinding2.sIncludes, CategoryFragmentBinding2.sViewsWithIds));
    }

    private CategoryFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that onFieldChange handles; slots 1, 5
        // and 2 go to the superclass as its refresh layout, list and header binding.
        super(bindingComponent, view, 7, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[5], (CommonActionBarBinding) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.includedNoData = (BooleanPropertyBaseBinding) bindings[3];
        // setContainedBinding makes each include a child of this binding, so a rebind the include
        // requests is forwarded here.
        this.setContainedBinding(this.includedNoData);
        this.includedNetworkException = (AbstractClickTextBinding) bindings[4];
        this.setContainedBinding(this.includedNetworkException);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        // Schedules the first pass; every mask in executeBindings includes 0x200, so that pass
        // reads and applies everything.
        this.invalidateAll();
    }

    /**
     * Slot 2 (errorShown) marks 0x4. Any property id other than 0, the id an ObservableBoolean
     * reports from set, returns false and leaves the flags unchanged.
     */
    private boolean onChangeErrorShown(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
            return true;
        }
    }

    /**
     * Slot 5 (emptyShown) marks 0x20, which executeBindings tests with mask 0x2A0 to re-read the
     * flag and push it into the no-data include.
     */
    private boolean onChangeEmptyShown(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
            return true;
        }
    }

    /**
     * Slot 3 (noMore) marks 0x8. Only property id 0 counts.
     */
    private boolean onChangeLoadingMore(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
            return true;
        }
    }

    /**
     * Slot 1 (refreshFinished) marks 0x2. Only property id 0 counts.
     */
    private boolean onChangeRefreshFinished(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
            return true;
        }
    }

    /**
     * Slot 4 (loadMoreFinished) marks 0x10. Only property id 0 counts.
     */
    private boolean onChangeLoadMoreFinished(@NonNull final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
            return true;
        }
    }

    /**
     * Slot 6 marks 0x40. No step in executeBindings tests that bit on its own, so it keeps
     * hasPendingBindings true until the next pass, which still runs the three includes.
     */
    private boolean onChangeHeaderBinding(@NonNull final CommonActionBarBinding commonItemBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
            return true;
        }
    }

    /**
     * Slot 0 (descText) marks 0x1, which selects the header-text branch under mask 0x281.
     */
    private boolean onChangeTextField(@NonNull final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives mid-pass sets a
        // fresh bit and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model and listener are read once into locals, so every branch of this pass sees
        // the same objects.
        final CategoryVm viewModel = this.viewModel;
        final View.OnClickListener clickListener = this.clickListener;
        String text;
        boolean refreshFinished;
        boolean errorShown;
        boolean noMore;
        boolean loadMoreFinished;
        boolean emptyShown;
        // 0x2BF is 0x200 | 0x80 | 0x3F, meaning a full invalidation, a new view model or any of
        // the six observable bits. Only in those cases is any view-model field read.
        if ((0x2BFL & dirtyFlags) != 0L) {
            // Each field block uses the mask 0x200 | 0x80 | its own bit. For example, descText.set
            // fires slot 0 and onChangeTextField sets 0x1; here 0x1 & 0x281 is nonzero while 0x1 &
            // 0x282 is zero, so only text is read and only setText runs below.
            if ((dirtyFlags & 0x281L) != 0L) {
                ObservableField<String> descText;
                if (viewModel != null) {
                    descText = viewModel.getDescText();
                } else {
                    descText = null;
                }
                // updateRegistration moves slot 0's listener onto the current field, or releases
                // it when the field is null, so a replaced view model's old field stops triggering
                // rebinds.
                this.updateRegistration(0, descText);
                if (descText != null) {
                    text = descText.get();
                } else {
                    text = null;
                }
            } else {
                // Defaults in untaken branches never reach a view, because each apply step below
                // is gated by the same mask as the branch that computed its value.
                text = null;
            }
            if ((dirtyFlags & 0x282L) != 0L) {
                ObservableBoolean refreshFinishedField;
                if (viewModel != null) {
                    refreshFinishedField = viewModel.getRefreshFinished();
                } else {
                    refreshFinishedField = null;
                }
                this.updateRegistration(1, refreshFinishedField);
                if (refreshFinishedField != null) {
                    refreshFinished = refreshFinishedField.get();
                } else {
                    // With no view model or no field the flag falls back to false, and false is
                    // what gets applied to the refresh layout.
                    refreshFinished = false;
                }
            } else {
                refreshFinished = false;
            }
            if ((dirtyFlags & 0x284L) != 0L) {
                ObservableBoolean errorShownField;
                if (viewModel != null) {
                    errorShownField = viewModel.getErrorShown();
                } else {
                    errorShownField = null;
                }
                this.updateRegistration(2, errorShownField);
                if (errorShownField != null) {
                    errorShown = errorShownField.get();
                } else {
                    errorShown = false;
                }
            } else {
                errorShown = false;
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                ObservableBoolean noMoreField;
                if (viewModel != null) {
                    noMoreField = viewModel.getNoMore();
                } else {
                    noMoreField = null;
                }
                this.updateRegistration(3, noMoreField);
                if (noMoreField != null) {
                    noMore = noMoreField.get();
                } else {
                    noMore = false;
                }
            } else {
                noMore = false;
            }
            if ((dirtyFlags & 0x290L) != 0L) {
                ObservableBoolean loadMoreFinishedField;
                if (viewModel != null) {
                    loadMoreFinishedField = viewModel.getLoadMoreFinished();
                } else {
                    loadMoreFinishedField = null;
                }
                this.updateRegistration(4, loadMoreFinishedField);
                if (loadMoreFinishedField != null) {
                    loadMoreFinished = loadMoreFinishedField.get();
                } else {
                    loadMoreFinished = false;
                }
            } else {
                loadMoreFinished = false;
            }
            if ((dirtyFlags & 0x2A0L) != 0L) {
                ObservableBoolean emptyShownField;
                if (viewModel != null) {
                    emptyShownField = viewModel.getEmptyShown();
                } else {
                    emptyShownField = null;
                }
                this.updateRegistration(5, emptyShownField);
                if (emptyShownField != null) {
                    emptyShown = emptyShownField.get();
                } else {
                    emptyShown = false;
                }
            } else {
                emptyShown = false;
            }
        } else {
            text = null;
            refreshFinished = false;
            errorShown = false;
            noMore = false;
            loadMoreFinished = false;
            emptyShown = false;
        }
        // 0x300 covers a new click listener or a full invalidation; the same listener goes to both
        // the network-exception include and the header.
        final long clickListenerDirty = 0x300L & dirtyFlags;
        if ((dirtyFlags & 0x2A0L) != 0L) {
            // The empty-state flag goes through the no-data include's own variable setter; the
            // include applies it when its bindings run at the end of this pass.
            this.includedNoData.setShowFlag(Boolean.valueOf(emptyShown));
        }
        if (clickListenerDirty != 0L) {
            this.includedNetworkException.setClickHandler(clickListener);
            this.headerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            this.includedNetworkException.setEnabled(Boolean.valueOf(errorShown));
        }
        if ((0x290L & dirtyFlags) != 0L) {
            // Each of the three refresh-layout adapters runs only under its own field's mask, so
            // one flag change does not re-push the other two.
            BindingAdaptersKt.setIsLoadMoreFinish(this.refreshLayout, loadMoreFinished);
        }
        if ((0x288L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setIsNoMore(this.refreshLayout, noMore);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            BindingAdaptersKt.setIsRefreshFinish(this.refreshLayout, refreshFinished);
        }
        // Runs only on a full invalidation: the header's arrow drawable and visibility are
        // constants and need setting once per invalidateAll.
        if ((0x200L & dirtyFlags) != 0L) {
            this.headerBinding.setArrowDrawable(ViewDataBinding.getDrawableFromResource(this.getRoot(), 2131230861));
            this.headerBinding.setVisible(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            this.headerBinding.setText(text);
        }
        // The includes run last, so the values pushed into them above are applied in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.includedNoData);
        ViewDataBinding.executeBindingsOn(this.includedNetworkException);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock and the three includes are asked
        // afterwards, so pending work in any include also keeps this binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedNoData.hasPendingBindings()) {
            return true;
        }
        if (this.includedNetworkException.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone triggers a full pass because every mask includes it; the includes are
            // invalidated too, so their own bindings are reapplied.
            this.mDirtyFlags = 512L;
        }
        this.headerBinding.invalidateAll();
        this.includedNoData.invalidateAll();
        this.includedNetworkException.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot passed to updateRegistration and n2 the changed property id. Each case
        // casts to the type registered in that slot, and returning true, meaning a bit was set,
        // tells the framework to schedule a rebind.
        switch (n) {
            case 0: {
                return this.onChangeTextField((ObservableField<String>) o, n2);
            }
            case 1: {
                return this.onChangeRefreshFinished((ObservableBoolean) o, n2);
            }
            case 2: {
                return this.onChangeErrorShown((ObservableBoolean) o, n2);
            }
            case 3: {
                return this.onChangeLoadingMore((ObservableBoolean) o, n2);
            }
            case 4: {
                return this.onChangeLoadMoreFinished((ObservableBoolean) o, n2);
            }
            case 5: {
                return this.onChangeEmptyShown((ObservableBoolean) o, n2);
            }
            case 6: {
                return this.onChangeHeaderBinding((CommonActionBarBinding) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 17 goes to setViewModel and 6 to setClickListener; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (17 == n) {
            this.setViewModel((CategoryVm)o);
        }
        else {
            if (6 != n) {
                return false;
            }
            this.setClickListener((View.OnClickListener)o);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable final CategoryVm vm) {
        // The field is stored before 0x80 is marked, so the pass that bit triggers reads the new
        // view model; 0x80 is in all six field masks, so every field is re-read and re-registered.
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener listener) {
        // 0x100 matches only the 0x300 step, so a new listener causes no view-model field to be
        // read.
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
}
