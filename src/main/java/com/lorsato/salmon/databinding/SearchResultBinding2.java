/*
 * Concrete binding for the search result screen. It binds a view model's five observables (keyword
 * text, empty state, load-more enabled, no-more and load-finished) to the search box, the content
 * and refresh layouts and the refresh layout's load-more state. Each observable sits in a local
 * field slot, 0 to 4. When one changes, onFieldChange marks that slot's dirty bit, and the next
 * executeBindings touches only the views behind that bit. Typing in the search box flows back into
 * the keyword observable through searchTextListener. setClickListener wires the clear-text button.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.BR;
import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;

public class SearchResultBinding2 extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // These three views are found by id at binding indices 6, 7 and 8. The other views are
        // found by layout tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search_edittext, 6);
        viewsWithIds.put(R.id.refresh_layout, 7);
        viewsWithIds.put(R.id.content_layout, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout2;
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextListener = new InverseBindingListener() {

        // Inverse binding: copies the edit text into the view model's keyword observable. If the
        // view model or the keyword field is null, the text is not stored.
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(searchEditText);
            com.lorsato.salmon.search.viewmodel.SearchResultViewModel viewModel = SearchResultBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKeyWord2()
            ObservableField<String> viewModelKeyWord2 = null;
            // viewModel.getKeyWord2() != null
            boolean viewModelKeyWord2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord2 = viewModel.getKeyWord();

                viewModelKeyWord2JavaLangObjectNull = (viewModelKeyWord2) != (null);
                if (viewModelKeyWord2JavaLangObjectNull) {




                    // Setting the observable fires slot 0 and a rebind that writes the text back.
                    // The library's TextViewBindingAdapter.setText skips text that has not
                    // changed, so this round trip does not loop.
                    viewModelKeyWord2.set(((String) (temp)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 to 0x10 are observable slots 0 to 4, 0x20 is the view model, 0x40 the click
     * listener and 0x80 a full refresh.
     */
    private long dirtyFlags = -1;

    public SearchResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped, including the three id-mapped ones at indices 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private SearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots registered by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.lorsato.salmon.widget.EditTextEx) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lorsato.widget.JLFitView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.searchEditText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[5];
        this.contentLayout2.setTag(null);
        this.refreshLayout.setTag(null);
        this.clearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 maps to the view model and id 2 to the click listener. Any other id returns false.
        if (17 == variableId) {
            setViewModel((com.lorsato.salmon.search.viewmodel.SearchResultViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsato.salmon.search.viewmodel.SearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every view-model mask (0xa1 to 0xb0), so a new view model
            // re-reads and re-registers all five observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xc0, so a new click listener just re-attaches it to
            // the clear-text button.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHasMoreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord2, int fieldId) {
        // Only whole-object notifications, which ObservableField and ObservableBoolean send on
        // set, mark a bit. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings with the view model's getEmptyState observable, so
     * this bit (0x2) drives the empty-state views.
     */
    private boolean onHasMoreChanged(androidx.databinding.ObservableBoolean ViewModelHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the getLoadMoreEnabled observable, so bit 0x4 drives enableLoadMore.
     */
    private boolean onSwitchChanged(androidx.databinding.ObservableBoolean ViewModelSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the getNoMore observable, so bit 0x8 drives setIsNoMore.
     */
    private boolean onEmptyChanged(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the getLoadFinished observable, so bit 0x10 drives setIsLoadMoreFinish.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorsato.salmon.search.viewmodel.SearchResultViewModel viewModel = this.viewModel;
        java.lang.String viewModelKeyWord2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord2 = null;
        boolean booleanViewModelEmpty = false;
        boolean viewModelEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        boolean viewModelSwitchGet = false;
        androidx.databinding.ObservableBoolean viewModelSwitch = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean viewModelHasMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelHasMore = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // Mask 0xbf is every bit except the click listener, meaning some view-model value has to
        // be read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 covers a full refresh, a new view model or a keyword change. Example: when the
            // load-finished observable is set, only 0x10 is marked, this block is skipped and just
            // the 0xb0 block below runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel.getKeyWord2()
                    viewModelKeyWord2 = (viewModel != null) ? viewModel.getKeyWord() : null;
                    // Re-registers slot 0 on the current observable, dropping any listener on a
                    // previous one. A null view model passes null and leaves the slot
                    // unregistered.
                    updateRegistration(0, viewModelKeyWord2);


                if (viewModelKeyWord2 != null) {
                    // read viewModel.getKeyWord2().get()
                    viewModelKeyWord2Get = viewModelKeyWord2.get();
                }
            }
            // With no view model, the empty flag reads false and its negation true.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read viewModel.getEmptyState()
                    viewModelEmpty = (viewModel != null) ? viewModel.getEmptyState() : null;
                    updateRegistration(1, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.getEmptyState().get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }


                // read !viewModel.getEmptyState().get()
                booleanViewModelEmpty = !viewModelEmptyGet;
            }
            // Each of the next three blocks follows the same pattern: register the observable in
            // its slot, then read it, with false when it is null.
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read viewModel.getLoadMoreEnabled()
                    viewModelSwitch = (viewModel != null) ? viewModel.getLoadMoreEnabled() : null;
                    updateRegistration(2, viewModelSwitch);


                if (viewModelSwitch != null) {
                    // read viewModel.getLoadMoreEnabled().get()
                    viewModelSwitchGet = viewModelSwitch.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read viewModel.getNoMore()
                    viewModelHasMore = (viewModel != null) ? viewModel.getNoMore() : null;
                    updateRegistration(3, viewModelHasMore);


                if (viewModelHasMore != null) {
                    // read viewModel.getNoMore().get()
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read viewModel.getLoadFinished()
                    viewModelLoading = (viewModel != null) ? viewModel.getLoadFinished() : null;
                    updateRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoadFinished().get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // 0xc0 means the click listener changed or a full refresh is running. A null listener is
        // passed through as it stands.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.clearText.setOnClickListener(clickListener);
        }
        // The edit text shows the keyword. A null keyword or view model passes null.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, viewModelKeyWord2Get);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watcher and the content shape are set only on a full refresh, which the
            // constructor triggers. Later view-model swaps keep the same watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
            // The shape uses a fixed resource color and a 20.0F radius.
            BindingAdaptersKt.setShape(this.contentLayout, ViewDataBinding.getColorFromResource(this.contentLayout, 2131099787), 20.0F);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The two layouts get opposite flags: contentLayout2 gets the negated empty state and
            // refreshLayout gets it as read. For example, empty true passes false and true.
            BindingAdaptersKt.setGone(this.contentLayout2, booleanViewModelEmpty);
            BindingAdaptersKt.setGone(this.refreshLayout, viewModelEmptyGet);
        }
        // The refresh layout's load-more switch follows the getLoadMoreEnabled value, which is
        // false when the observable is missing.
        if ((dirtyFlags & 0xa4L) != 0) {

            BindingAdaptersKt.enableLoadMore(this.refreshLayout, viewModelSwitchGet);
        }
        // The load-finished and no-more states each update only when their own bit or a view-model
        // or full refresh is pending.
        if ((dirtyFlags & 0xb0L) != 0) {

            BindingAdaptersKt.setIsLoadMoreFinish(this.refreshLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            BindingAdaptersKt.setIsNoMore(this.refreshLayout, viewModelHasMoreGet);
        }
    }
}
