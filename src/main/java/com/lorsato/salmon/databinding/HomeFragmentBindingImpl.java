/*
 * Binds the home screen layout to a HomeVm and a click listener. Each of six observables read from
 * the view model gets a bit in dirtyFlags, the two variables get bits 64 and 128, and a full pass
 * gets bit 256. Setters and onFieldChange only set bits and request a rebind; executeBindings
 * later takes and clears the bits and updates just the views whose masks match. The included
 * network exception layout is a child binding whose invalidation, pending state and execution
 * follow this one's.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lorsato.salmon.home.viewmodel.HomeVm;

public class HomeFragmentBindingImpl extends BaseHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The bindings array has 13 slots: 0 to 5 for tagged views, 6 for the included layout and
        // 7 to 12 for the views found by id below.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The layout included under the root view (slot 0) is bound into slot 6, which the
        // constructor casts to AbstractClickTextBinding.
        includes.setIncludes(0, new String[]{"layout_network_exception"}, new int[]{6}, new int[]{2131492981});
        // Views without binding tags are located by resource id and stored in the slot paired with
        // each id.
        viewIds = new SparseIntArray();
        viewIds.put(2131296784, 7);
        viewIds.put(2131296578, 8);
        viewIds.put(2131296480, 9);
        viewIds.put(2131296579, 10);
        viewIds.put(2131296481, 11);
        viewIds.put(2131296598, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AbstractClickTextBinding networkExceptionBinding;

    // One bit per observable field or variable that still has to be bound
    private long dirtyFlags;

    public HomeFragmentBindingImpl(DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and fills the 13-slot array using the includes and
        // viewIds tables; the private constructor then casts each slot to its view type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, includes, viewIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount is 6, one per observable registered through updateRegistration, matching
        // the six onFieldChange cases.
        super(component, root, 6, (EditText) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (SmartRefreshLayout) bindings[3]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[12]
                , (View) bindings[7]
        );
        // Overwritten by invalidateAll at the end of this constructor, so the first pass runs with
        // only the full-pass bit 256 set.
        this.dirtyFlags = -1L;
        // Clears the binding tags these views carried when mapBindings located them.
        this.searchInput.setTag((Object) null);
        this.clearInput.setTag((Object) null);
        this.searchIcon.setTag((Object) null);
        this.backIcon.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.networkExceptionBinding = (AbstractClickTextBinding) bindings[6];
        // setContainedBinding makes the included binding a child of this one, so its rebind
        // requests go through this binding.
        this.setContainedBinding(this.networkExceptionBinding);
        this.refreshLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone forces a full refresh because every mask tested in executeBindings
            // includes 0x100.
            this.dirtyFlags = 256L;
        }
        // The child is invalidated too, so a full pass also redraws the included layout when
        // executeBindingsOn runs it.
        this.networkExceptionBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here as well, since
        // executeBindings runs it.
        if (this.networkExceptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 goes to setViewModel and id 6 to setClickListener; any other id returns false so
        // the caller knows this binding has no such variable, and a wrong value type for a known
        // id throws ClassCastException.
        if (17 == variableId) {
            this.setViewModel((HomeVm) variable);
        }
        else {
            if (6 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeVm viewModel) {
        // Bit 64 makes the next pass reread all six observables from the new view model, and each
        // updateRegistration then moves its slot's listener to the new observable.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 128 only triggers the block that reattaches the listener to three icons and the
            // included layout.
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelRefreshing((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeModelLoading((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onChangeModelEmpty((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onChangeModelError((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return this.onChangeModelFlag((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return this.onChangeModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 0 (getVipUser) marks bit 1, read by the 0x141 block that drives backIcon.
     */
    private boolean onChangeModelRefreshing(ObservableBoolean observableBoolean, int n) {
        // fieldId 0 is the whole-object change ObservableBoolean reports from set; other property
        // ids are ignored, and returning true lets the base class request a rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (getExhibitionLoadFailed) marks bit 2, which feeds the included layout's enabled
     * state.
     */
    private boolean onChangeModelLoading(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (getNoMoreGoods) marks bit 4, which feeds setIsNoMore on refreshLayout.
     */
    private boolean onChangeModelEmpty(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (getExhibitionRefreshFinished) marks bit 8, which feeds setIsRefreshFinish.
     */
    private boolean onChangeModelError(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (getChosenGoodsLoadFinished) marks bit 16, which feeds setIsLoadMoreFinish.
     */
    private boolean onChangeModelFlag(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (getSearchWordField) marks bit 32, which feeds both input hints.
     */
    private boolean onChangeModelTitle(ObservableField<String> observableField1, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied to locals once so the whole pass uses one view model and one
        // listener.
        HomeVm viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        String tips = null;
        boolean isLoading;
        boolean networkError;
        boolean noMore;
        boolean refreshFinish;
        boolean loadMoreFinish;
        // 0x17F is every bit except 128, so a change of the click listener alone skips reading the
        // view model.
        if ((0x17FL & l) != 0) {
            // Each mask is the field's own bit plus 64 and 256, e.g. 0x141 = 256 | 64 | 1 for slot
            // 0, so the observable is reread on a full pass, a new view model or its own change.
            long l1 = l & 0x141;
            if (l1 != 0) {
                ObservableBoolean observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getVipUser();
                }
                this.updateRegistration(0, observableField);
                // A null view model or observable yields true; only an observable holding true
                // yields false for backIcon.
                isLoading = !(observableField != null && observableField.get());
            }
            else {
                // Defaults in untaken branches are never applied, because each view update below
                // is guarded by the same mask.
                isLoading = false;
            }
            if ((l & 0x142) != 0) {
                ObservableBoolean refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.getExhibitionLoadFailed();
                }
                this.updateRegistration(1, refreshing);
                // A null view model or observable falls back to false.
                networkError = (refreshing != null && refreshing.get());
            }
            else {
                networkError = false;
            }
            if ((l & 0x144) != 0) {
                ObservableBoolean observableField1 = null;
                if (viewModel != null) {
                    observableField1 = viewModel.getNoMoreGoods();
                }
                this.updateRegistration(2, observableField1);
                noMore = (observableField1 != null && observableField1.get());
            }
            else {
                noMore = false;
            }
            if ((l & 0x148) != 0) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.getExhibitionRefreshFinished();
                }
                this.updateRegistration(3, observableBoolean);
                refreshFinish = (observableBoolean != null && observableBoolean.get());
            }
            else {
                refreshFinish = false;
            }
            if ((l & 0x150) != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (viewModel != null) {
                    observableBoolean2 = viewModel.getChosenGoodsLoadFinished();
                }
                this.updateRegistration(4, observableBoolean2);
                loadMoreFinish = (observableBoolean2 != null && observableBoolean2.get());
            }
            else {
                loadMoreFinish = false;
            }
            if ((l & 0x160) != 0) {
                ObservableField<String> observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.getSearchWordField();
                }
                this.updateRegistration(5, observableField2);

                // tips stays null when the view model or field is null, so both hints are cleared.
                if (observableField2 != null) {
                    tips = observableField2.get();
                }

            }
        }
        else {
            isLoading = false;
            networkError = false;
            loadMoreFinish = false;
            noMore = false;
            refreshFinish = false;
        }
        long l12 = 0x180 & l;
        // Example: setting the search word field sets bit 32, so l is 32; only 0x17F and 0x160
        // match, and just the two hints are updated.
        if ((l & 0x160) != 0) {
            this.searchInput.setHint(tips);
            this.clearInput.setHint(tips);
        }
        // The shapes depend on no variable, so they are applied only on a full pass (bit 256).
        if ((0x100 & l) != 0) {
            int opacity = getColorFromResource(this.searchInput, 2131099729);
            BindingAdaptersKt.setShape(this.searchInput, opacity, 15.0F);
            int opacity2 = getColorFromResource(this.clearInput, 2131099729);
            BindingAdaptersKt.setShape(this.clearInput, opacity2, 15.0F);
        }
        // Runs when bit 128 or 256 is set; a null listener clears the click handlers.
        if (l12 != 0) {
            this.clearInput.setOnClickListener(clickListener);
            this.searchIcon.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.networkExceptionBinding.setClickHandler(clickListener);
        }
        if ((l & 0x141) != 0) {
            BindingAdaptersKt.setGone(this.backIcon, isLoading);
        }
        if ((l & 0x142) != 0) {
            this.networkExceptionBinding.setEnabled(Boolean.valueOf(networkError));
        }
        if ((0x150 & l) != 0) {
            BindingAdaptersKt.setIsLoadMoreFinish(this.refreshLayout, loadMoreFinish);
        }
        if ((l & 0x144) != 0) {
            BindingAdaptersKt.setIsNoMore(this.refreshLayout, noMore);
        }
        if ((l & 0x148) != 0) {
            BindingAdaptersKt.setIsRefreshFinish(this.refreshLayout, refreshFinish);
        }
        // Runs any pending bindings of the included layout now, so it is updated in the same pass
        // as this one.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.networkExceptionBinding);
    }
}
