/*
 * Two-way binding for the add-address form. It maps the inflated layout into an array of views and
 * copies the view model's observable fields into the inputs, the switch, the region text and the
 * action-bar title. Edits flow back into those same fields through listeners installed on the
 * first pass. Changes arrive as bits in dirtyFlags, set by the setters, by onFieldChange when a
 * registered observable fires, or by invalidateAll. requestRebind schedules executeBindings, which
 * takes and clears the bits, updates only the sections whose masks they touch, and then flushes
 * the included action bar.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.R;
import com.lorsato.salmon.address.viewmodel.AddressAddViewModel;

public class AddressFragmentAddBindingImpl extends AddressFragmentAddBindingBase  {

    /**
     * Include table for a 20-slot binding array; only the root view (index 0) declares an include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The common_actionbar include under the root is bound into slot 10, which the constructor
        // casts to CommonActionBarBinding.
        includes.setIncludes(0, new String[]{"common_actionbar"}, new int[]{10}, new int[]{2131492905});
        
        // Views without binding expressions are found by id and placed in slots 11 to 19 of the
        // array that mapBindings returns; the lower slots come from the layout's binding tags and
        // the include.
        viewIdMap.put(R.id.header_layout, 11);
        
        viewIdMap.put(R.id.tv_address_note, 12);
        
        viewIdMap.put(R.id.tv_address_description, 13);
        
        viewIdMap.put(R.id.tv_label_name, 14);
        
        viewIdMap.put(R.id.tv_label_phone, 15);
        
        viewIdMap.put(R.id.tv_label_post_code, 16);
        
        viewIdMap.put(R.id.tv_label_region, 17);
        
        viewIdMap.put(R.id.tv_label_address, 18);
        
        viewIdMap.put(R.id.tv_hint_default, 19);
    }

    private final LinearLayout rootLayout;
    /**
     * A single wrapper reused across passes, created on the first pass that sees a non-null click
     * listener.
     */
    private OnClickListenerImpl clickListenerImpl;

    /**
     * Reverse path for the switch: when the user toggles it, the checked state is written into the
     * view model's defaultFlag, the same observable that executeBindings pushes back into the
     * switch. With no view model, or a null flag, the toggle is not stored.
     */
    private InverseBindingListener defaultSwitchListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = defaultSwitch.isChecked();
            AddressAddViewModel viewModel = AddressFragmentAddBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean defaultFlag = viewModel.getDefaultFlag();
                boolean defaultFlagNotNull = defaultFlag != null;
                if (defaultFlagNotNull) {
                    defaultFlag.set(checked);
                }
            }
        }
    });
    /**
     * Reverse path for nameInput: its text goes into the view model's partAddress field, which
     * executeBindings uses to fill nameInput, so the two stay in step both ways. Edits made before
     * a view model is set are not stored anywhere.
     */
    private InverseBindingListener nameWatcher = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(nameInput);
            AddressAddViewModel viewModel = AddressFragmentAddBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> partAddress = viewModel.getPartAddress();
                boolean partAddressNotNull = partAddress != null;
                if (partAddressNotNull) {
                    partAddress.set(name);
                }
            }
        }
    });
    /**
     * Copies phoneInput's text into receiverName, the field executeBindings writes into
     * phoneInput; null handling is the same as above.
     */
    private InverseBindingListener phoneWatcher = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(phoneInput);
            AddressAddViewModel viewModel = AddressFragmentAddBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> receiverName = viewModel.getReceiverName();
                boolean receiverNameNotNull = receiverName != null;
                if (receiverNameNotNull) {
                    receiverName.set(phone);
                }
            }
        }
    });
    /**
     * Copies postcodeInput's text into recognizeText; the resulting set() triggers a rebind that
     * also re-evaluates whether submitText is enabled.
     */
    private InverseBindingListener postcodeWatcher = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String postcode = TextViewBindingAdapter.getTextString(postcodeInput);
            AddressAddViewModel viewModel = AddressFragmentAddBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> recognizeText = viewModel.getRecognizeText();
                boolean recognizeTextNotNull = recognizeText != null;
                if (recognizeTextNotNull) {
                    recognizeText.set(postcode);
                }
            }
        }
    });
    /**
     * Copies addressInput's text into receiverTel, the source executeBindings uses for
     * addressInput.
     */
    private InverseBindingListener addressWatcher = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(addressInput);
            AddressAddViewModel viewModel = AddressFragmentAddBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> receiverTel = viewModel.getReceiverTel();
                boolean receiverTelNotNull = receiverTel != null;
                if (receiverTelNotNull) {
                    receiverTel.set(address);
                }
            }
        }
    });
    /**
     * Copies regionText's text into the view model's area field, which feeds regionText on the
     * next pass.
     */
    private InverseBindingListener regionWatcher = (new InverseBindingListener() {
        @Override
        public void onChange() {
            String region = TextViewBindingAdapter.getTextString(regionText);
            AddressAddViewModel viewModel = AddressFragmentAddBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> area = viewModel.getArea();
                boolean areaNotNull = area != null;
                if (areaNotNull) {
                    area.set(region);
                }
            }
        }
    });
    /**
     * Bits 0x1 to 0x80 mark observable slots 0 to 7, 0x100 a new view model, 0x200 a new click
     * listener, and 0x400 a full rebind. Every masked section of executeBindings includes 0x400
     * plus its own bits, for example 0x504 for the postcode section, so a full rebind runs them
     * all. The initial -1 is replaced by 0x400 in the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;



    public AddressFragmentAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private AddressFragmentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register (0 to 7, as in
        // onFieldChange). Array positions are fixed by the mapping, so each cast must match the
        // view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (CommonActionBarBinding) bindings[10]
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[5]
            , (Switch) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings read, so these views no longer carry them.
        this.confirmButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.addressInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressRow.setTag(null);
        this.defaultSwitch.setTag(null);
        this.submitText.setTag(null);
        this.regionText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which installs the reverse listeners and the constant
        // action-bar settings.
        invalidateAll();
    }

    /**
     * Pending work counts both here and in the included action bar; the local flags are read under
     * the same lock every writer of dirtyFlags takes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A full rebind sets only 0x400 and drops any finer bits, which is enough because every masked
     * section of executeBindings includes 0x400. The action-bar child is invalidated separately
     * because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024;
        }
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot passed to
     * updateRegistration. Slot n maps to bit 1 << n. executeBindings registers receiverTel at 0,
     * area at 1, recognizeText at 2, receiverName at 3, partAddress at 4, editMode at 5 and
     * defaultFlag at 7. Returning true makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePostcodeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePhoneField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRegionField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDetailField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDefaultFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeActionBar((CommonActionBarBinding) object, fieldId);
            case 7 :
                return onChangeDefaultSwitch((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField and ObservableBoolean report from set(), marks the
     * slot dirty; any other id returns false and causes no rebind. The seven handlers after this
     * one follow the same pattern, each with its own bit.
     */
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePostcodeField(ObservableField<String> PostcodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePhoneField(ObservableField<String> PhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeRegionField(ObservableField<String> RegionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDetailField(ObservableField<String> DetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDefaultFlag(ObservableBoolean DefaultFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeActionBar(CommonActionBarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDefaultSwitch(ObservableBoolean DefaultSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }

    /**
     * Framework entry point keyed by variable id: ids 17 and 2 go to the typed setters, and any
     * other id returns false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.lorsato.salmon.address.viewmodel.AddressAddViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears in every view-model mask (0x5xx), so a new model makes every field be
     * re-read and re-registered. notifyPropertyChanged tells observers of this binding about the
     * change before the rebind is scheduled.
     */
    @Override
    public void setViewModel(com.lorsato.salmon.address.viewmodel.AddressAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs on the framework's rebind pass: first it reads each dirty view-model field into locals,
     * then it applies all view updates, and finally it flushes the action bar.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPartAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        boolean viewModelDefaultFlagGet = false;
        java.lang.String viewModelRecognizeTextGet = null;
        java.lang.String viewModelReceiverTelGet = null;
        boolean viewModelRecognizeTextGetLengthInt0 = false;
        int viewModelRecognizeTextGetLength = 0;
        androidx.databinding.ObservableBoolean viewModelDefaultFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;
        androidx.databinding.ObservableBoolean viewModelEditMode = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String viewModelReceiverNameGet = null;
        boolean viewModelRecognizeTextLengthInt0 = false;
        com.lorsato.salmon.address.viewmodel.AddressAddViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecognizeText = null;
        boolean viewModelEditModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPartAddress = null;
        java.lang.String actionBarText = null;
        com.lorsato.salmon.databinding.CommonActionBarBinding actionBar = this.actionBarBinding;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverTel = null;
        OnClickListenerImpl CommitClickListenerClickListenerImpl = null;

        // 0x5bf joins every view-model bit with 0x100 and 0x400, leaving out 0x40 and 0x200, so a
        // click-listener change on its own skips all field reads.
        if ((dirtyFlags & 0x5bfL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverTel
                        viewModelReceiverTel = viewModel.getReceiverTel();
                    }
                    // updateRegistration moves the observer in slot 0 to the current object.
                    // Passing null when there is no view model removes the old observer, so a
                    // replaced model no longer triggers rebinds here.
                    updateRegistration(0, viewModelReceiverTel);


                    if (viewModelReceiverTel != null) {
                        // read viewModel.receiverTel.get()
                        viewModelReceiverTelGet = viewModelReceiverTel.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(1, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognizeText
                        viewModelRecognizeText = viewModel.getRecognizeText();
                    }
                    updateRegistration(2, viewModelRecognizeText);


                    if (viewModelRecognizeText != null) {
                        // read viewModel.recognizeText.get()
                        viewModelRecognizeTextGet = viewModelRecognizeText.get();
                    }


                    // Example: if recognizeText holds "12", the length is 2, the result is true,
                    // and submitText is enabled below. A null or empty string leaves the length at
                    // 0 and disables it.
                    if (viewModelRecognizeTextGet != null) {
                        // read viewModel.recognizeText.get().length()
                        viewModelRecognizeTextGetLength = viewModelRecognizeTextGet.length();
                    }


                    // read viewModel.recognizeText.get().length() > 0
                    viewModelRecognizeTextGetLengthInt0 = viewModelRecognizeTextGetLength > 0;
                // read viewModel.recognizeText.get().length() > 0 ? true : false
                viewModelRecognizeTextLengthInt0 = ((viewModelRecognizeTextGetLengthInt0) ? (true) : (false));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.getReceiverName();
                    }
                    updateRegistration(3, viewModelReceiverName);


                    if (viewModelReceiverName != null) {
                        // read viewModel.receiverName.get()
                        viewModelReceiverNameGet = viewModelReceiverName.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partAddress
                        viewModelPartAddress = viewModel.getPartAddress();
                    }
                    updateRegistration(4, viewModelPartAddress);


                    if (viewModelPartAddress != null) {
                        // read viewModel.partAddress.get()
                        viewModelPartAddressGet = viewModelPartAddress.get();
                    }
            }
            // editMode chooses between two string resources for the action-bar title. With no view
            // model, or a null editMode, the flag stays false and the second resource is used.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.getEditMode();
                    }
                    updateRegistration(5, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.get()
                        viewModelEditModeGet = viewModelEditMode.get();
                    }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewModelEditModeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // action bar title depends on the edit mode
                actionBarText = getRoot().getResources().getString(viewModelEditModeGet ? 2131689527 : 2131689528);
            }
            // defaultFlag sits in slot 7, so its set() marks 0x80 and, among the field sections,
            // only this switch section runs again.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultFlag
                        viewModelDefaultFlag = viewModel.getDefaultFlag();
                    }
                    updateRegistration(7, viewModelDefaultFlag);


                    if (viewModelDefaultFlag != null) {
                        // read viewModel.defaultFlag.get()
                        viewModelDefaultFlagGet = viewModelDefaultFlag.get();
                    }
            }
        }
        // The wrapper is built only when a listener exists. A null listener leaves the local null,
        // so the three views below get their listener cleared rather than keeping the old one.
        if ((dirtyFlags & 0x600L) != 0) {



                if (clickListener != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    CommitClickListenerClickListenerImpl = clickListenerImpl.setValue(clickListener);
                }
        }
        // 0x400 is set by invalidateAll, so the constant action-bar settings and the reverse
        // listeners are installed on the first pass and on every full rebind, not on ordinary
        // field changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.actionBarBinding.setIconDrawable(ViewDataBinding.getDrawableFromResource(getRoot(), 2131231022));
            this.actionBarBinding.setVisible(Boolean.valueOf(false));
            this.actionBarBinding.setArrowDrawable(ViewDataBinding.getDrawableFromResource(getRoot(), 2131230863));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postcodeInput, null, null, null, postcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressWatcher);
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, defaultSwitchListener);
            TextViewBindingAdapter.setTextWatcher(this.regionText, null, null, null, regionWatcher);
        }
        // The action bar receives the raw listener, while confirmButton, addressRow and submitText
        // share the wrapper; all four end up calling the same listener.
        if ((dirtyFlags & 0x600L) != 0) {

            this.actionBarBinding.setClickListener(clickListener);
            this.confirmButton.setOnClickListener(CommitClickListenerClickListenerImpl);
            this.addressRow.setOnClickListener(CommitClickListenerClickListenerImpl);
            this.submitText.setOnClickListener(CommitClickListenerClickListenerImpl);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.actionBarBinding.setText(actionBarText);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the cycle of watcher, field set(), rebind and setText after one round.
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelPartAddressGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.postcodeInput, viewModelRecognizeTextGet);
            this.submitText.setEnabled(viewModelRecognizeTextLengthInt0);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, viewModelReceiverTelGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // The adapter only calls setChecked when the state differs, so the switch listener
            // does not fire back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelDefaultFlagGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.regionText, viewModelAreaGet);
        }
        // Runs the included action bar's pending bindings now, so the title, icons and listener
        // set above appear in this same pass.
        ViewDataBinding.executeBindingsOn(actionBar);
    }

    /**
     * Forwarding listener that lets the views keep one OnClickListener instance while the delegate
     * it calls is swapped.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the result can go straight to setOnClickListener
            // and clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
