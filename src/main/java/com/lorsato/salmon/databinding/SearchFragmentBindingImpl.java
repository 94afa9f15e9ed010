/*
 * Binds the search screen layout to a SearchViewModel and a click listener, with two-way binding
 * on the search input text. Four observables read from the view model get dirty bits 1, 2, 4 and
 * 8, the view model 16, the click listener 32 and a full pass 64. Setters and onFieldChange only
 * mark bits and request a rebind; executeBindings takes and clears them and updates just the views
 * whose masks match. textWatcher copies what the user types into the input keyword field, whose
 * change then flows back through slot 1.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.search.viewmodel.SearchViewModel;
import com.lorsato.salmon.widget.EditTextEx;
import com.lorsato.widget.JLFitView;

public class SearchFragmentBindingImpl extends BaseSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No included layouts; four untagged views are found by id and stored in slots 8 to 11 of
        // the 12-slot array.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131296649, 8);
        viewIds.put(2131296721, 9);
        viewIds.put(2131296570, 10);
        viewIds.put(2131296753, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    // One bit per observable field or variable that still has to be bound
    private long dirtyFlags;

    public SearchFragmentBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewIds));
    }

    private SearchFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 4 and 6 are text views kept privately as titleView and
        // subtitleView; localFieldCount 4 matches the four onFieldChange cases.
        super(component, root, 4, (EditTextEx) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[10]
                , (JLFitView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        // Replaced by invalidateAll at the end of this constructor, so the first pass runs with
        // bit 64 only.
        this.dirtyFlags = -1L;
        this.searchInput.setTag((Object) null);
        this.clearIcon.setTag((Object) null);
        this.historyLayout.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag((Object) null);
        this.historyList.setTag((Object) null);
        this.searchButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask tested by executeBindings, so it alone forces a full
            // refresh.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 goes to setViewModel and id 2 to setClickListener; other ids return false.
        if (17 == variableId) {
            this.setViewModel((SearchViewModel) variable);
        }
        else {
            if (2 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 rereads all four observables and moves each registration to the new view
            // model's fields.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 32 only reattaches the listener to the clear icon and the search button.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 hint keyword, 1 input
        // keyword, 2 isEmpty, 3 recent empty; other slots return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelKeyword((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeModelHint((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeModelVisible((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onChangeModelEnabled((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelKeyword(ObservableField<String> observableField1, int n) {
        // Only fieldId 0, the whole-object change ObservableField sends from set, marks the bit;
        // returning true makes the base class request a rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 1 to 3 follow the same rule with bits 2, 4 and 8.
     */
    private boolean onChangeModelHint(ObservableField<String> observableField1, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisible(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        boolean subtitleGone = false;
        boolean titleGone = false;
        boolean historyGone = false;
        // Taken and cleared under the lock, so a change during this pass sets a new bit and
        // schedules another pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        String s = null;
        String s2 = null;
        // 0x5F is every bit except the click-listener bit 32, so a listener-only change skips the
        // view model.
        if ((0x5F & l) != 0) {
            // 0x51 = 64 | 16 | 1: full pass, new view model or a slot 0 change.
            long l2 = l & 0x51;
            if (l2 != 0) {
                ObservableField<String> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getHintKeyword();
                }
                this.updateRegistration(0, (Observable) observableField);
                // A null view model or field leaves s2 null, which clears the hint.
                if (observableField != null) {
                    s2 = observableField.get();
                }
            }
            if ((l & 0x52) != 0) {
                ObservableField<String> observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.getInputKeyword();
                }
                this.updateRegistration(1, (Observable) observableField2);
                // s stays null in the same case.
                if (observableField2 != null) {
                    s = observableField2.get();
                }
            }
            if ((l & 0x54) != 0) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.isEmpty();
                }
                this.updateRegistration(2, (Observable) observableBoolean);
                // Null counts as false, so titleGone is true unless isEmpty holds true.
                titleGone = !(observableBoolean != null && observableBoolean.get());
            }
            long l3 = l & 0x58;
            if (l3 != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (viewModel != null) {
                    observableBoolean2 = viewModel.getRecentEmpty();
                }
                this.updateRegistration(3, (Observable) observableBoolean2);
                boolean get = false;
                if (observableBoolean2 != null) {
                    get = observableBoolean2.get();
                }
                // get ^ true is !get. Example: a recent-empty field holding true gives historyGone
                // true and subtitleGone false; false or null gives the reverse.
                subtitleGone = get ^ true;
                historyGone = get;
            }
        }
        long l4 = 0x60 & l;
        if ((l & 0x51) != 0) {
            this.searchInput.setHint(s2);
        }
        if ((l & 0x52) != 0) {
            // Runs on bit 2, which textWatcher's own write also sets, so typed text comes back
            // here on the next pass.
            TextViewBindingAdapter.setText(this.searchInput, s);
        }
        if ((l & 0x40) != 0) {
            // The text watcher and the shape depend on no variable, so both are set up only on a
            // full pass.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, (InverseBindingListener) this.textWatcher);
            int opacity = getColorFromResource(this.historyLayout, 2131099787);
            BindingAdaptersKt.setShape(this.historyLayout, opacity, 20.0F);
        }
        if ((l & 0x58) != 0) {
            // clearIcon and historyList take historyGone; subtitleView takes the opposite flag.
            BindingAdaptersKt.setGone(this.clearIcon, historyGone);
            BindingAdaptersKt.setGone((View) this.subtitleView, subtitleGone);
            BindingAdaptersKt.setGone(this.historyList, historyGone);
        }
        // Runs on bit 32 or 64; a null listener clears both handlers.
        if (l4 != 0) {
            this.clearIcon.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
        }
        // Example: isEmpty changing sets bit 4, so l is 4; only 0x5F and 0x54 match, and titleView
        // alone is updated.
        if ((l & 0x54L) != 0) {
            BindingAdaptersKt.setGone((View) this.titleView, titleGone);
        }
    }

    // Writes the typed text back into the view model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Called on each text change of searchInput through the watcher set on a full pass; the
        // field is initialized once super() returns, before that first pass runs.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SearchFragmentBindingImpl.this.searchInput);
            SearchViewModel viewModel = SearchFragmentBindingImpl.this.viewModel;
            boolean bool = false;
            if (viewModel != null) {
                bool = true;
            }
            // Without a view model or field, the typed text is not stored.
            if (bool) {
                ObservableField<String> observableField = viewModel.getInputKeyword();
                if (observableField != null) {
                    // This write fires slot 1 and marks bit 2, so the next pass sets the same text
                    // back into searchInput.
                    observableField.set(text);
                }
            }
        }
    };
}
