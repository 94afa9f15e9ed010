/*
 * Binds one address row: an AddressManageModel supplies the receiver name, phone, address text and
 * default-address icon, and an AddressClickListener receives clicks from five views. Setters store
 * a variable, set a dirty bit and request a rebind; executeBindings later takes and clears the
 * bits under the lock and updates only the views whose inputs changed. Click listeners are created
 * once in the constructor and attached on a full rebind. Each click reads the current model and
 * listener fields at that moment, so replacing the listener needs no rebind.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.R;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class AddressItemBinding extends AddressItemBaseBinding implements OnClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves views from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by resource id; the value is the slot in the
     * bindings array, here 8 and 9 for the two dividers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editViewDivider, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4; its drawable is chosen from addressModel.default, and its clicks arrive in invoke as
     * source 2.
     */
    private final ImageView defaultIcon;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener carries the source id that invoke() switches on: mCallback13 is 1 (root),
     * mCallback14 is 2 (defaultIcon), mCallback15 is 3 (receiverDefault), mCallback16 is 4
     * (deleteView), mCallback17 is 5 (editView).
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root and fills a 10-slot array (0 to 9) from binding tags and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the two id-mapped dividers (slots 8 and 9) and the tagged
        // views it keeps as fields, such as deleteView, editView and the receiver texts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are only needed while mapping; each mapped view's tag is reset to null
        // here.
        this.deleteView.setTag(null);
        this.editView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.defaultIcon = (ImageView) bindings[4];
        this.defaultIcon.setTag(null);
        this.receiverAddress.setTag(null);
        this.receiverDefault.setTag(null);
        this.receiverName.setTag(null);
        this.receiverTel.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 5);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings,
        // which therefore does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it in both the 0x5 and 0x4
                // masks, so text, icon, listeners and shape are all applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id: 1 to the model setter, 8 to the listener setter; any other id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
                      setAddressModel((com.lorsato.salmon.address.model.AddressManageModel) variable);
        }
        else if (8 == variableId) {
                      setAddressClickListener((com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1, so the next executeBindings reloads the texts and icon
     * but does not reattach listeners or the shape, because 0x1 & 0x4 is 0.
     */
    public void setAddressModel(com.lorsato.salmon.address.model.AddressManageModel AddressModel) {
        this.addressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered callbacks under the same id 1 that setVariable uses for this
        // variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 only; no mask in executeBindings contains 0x2, so no view changes, yet the next
     * click uses the new listener because invoke reads the field.
     */
    public void setAddressClickListener(com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so change events never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits in one locked step; a setter that runs during the bind
        // sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so every view is bound from the same instance even if
        // the field changes during the bind.
        com.lorsato.salmon.address.model.AddressManageModel addressModel = this.addressModel;
        java.lang.String addressModelReceiverTelStr = null;
        java.lang.String addressModelReceiverName = null;
        // With a null model these defaults stay: the three texts are set to null and the
        // non-default drawable is chosen, since this stays false.
        boolean addressModelDefault = false;
        android.graphics.drawable.Drawable defaultIconAndroidDrawableDrawableR2MipmapSomemeDefaultAddressIcon = null;
        java.lang.String addressModelDetailAddress = null;

        // 0x5 is the model bit plus the full-rebind bit; for example, flags 0x1 after
        // setAddressModel give 0x1 & 0x5 = 1, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (addressModel != null) {
                        // read addressModel.receiverTelStr
                        addressModelReceiverTelStr = addressModel.getReceiverTelStr();
                        // read addressModel.receiverName
                        addressModelReceiverName = addressModel.getReceiverName();
                        // read addressModel.default
                        addressModelDefault = addressModel.isDefault();
                        // read addressModel.detailAddress
                        addressModelDetailAddress = addressModel.getDetailAddress();
                    }
                // Records the chosen branch, 0x10 for default and 0x8 otherwise, on the local copy
                // only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(addressModelDefault) {
                            dirtyFlags |= 0x10L;
                        }
                    else {
                            dirtyFlags |= 0x8L;
                        }
                }


                // default or non-default icon, depending on addressModel.default
                defaultIconAndroidDrawableDrawableR2MipmapSomemeDefaultAddressIcon = ViewDataBinding.getDrawableFromResource(this.defaultIcon, addressModelDefault ? 2131230856 : 2131230859);
        }
        // Runs only on a full rebind (constructor or invalidateAll): listeners and the shape use
        // no variable, so they are applied once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteView.setOnClickListener(mCallback16);
            this.editView.setOnClickListener(mCallback17);
            this.mboundView0.setOnClickListener(mCallback13);
            // The colour is resolved from a resource through the root view's context at bind time,
            // then passed with 10.0f to BindingAdaptersKt.setShape.
            com.lorsato.salmon.binding.BindingAdaptersKt.setShape(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, 2131099985), 10.0f);
            this.defaultIcon.setOnClickListener(mCallback14);
            this.receiverDefault.setOnClickListener(mCallback15);
        }
        // Applies the values computed above; with flags 0x2 alone, 0x2 & 0x5 is 0 and these views
        // stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.defaultIcon, defaultIconAndroidDrawableDrawableR2MipmapSomemeDefaultAddressIcon);
            TextViewBindingAdapter.setText(this.receiverAddress, addressModelDetailAddress);
            TextViewBindingAdapter.setText(this.receiverName, addressModelReceiverName);
            TextViewBindingAdapter.setText(this.receiverTel, addressModelReceiverTelStr);
        }
    }
    // callback impls
    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired; the clicked view argument is not used.
        switch(sourceId) {
            // Root row click: only the listener is null-checked, and the model is passed as it is,
            // so onClickItem can receive null.
            case 1:
            {
                // localize variables for thread safety
                // addressClickListener
                com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener addressClickListener = null;
                // addressModel
                com.lorsato.salmon.address.model.AddressManageModel addressModel = null;
                // addressClickListener != null
                boolean addressClickListenerJavaLangObjectNull = false;



                addressModel = this.addressModel;
                addressClickListener = this.addressClickListener;

                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                if (addressClickListenerJavaLangObjectNull) {




                    addressClickListener.onClickItem(addressModel);
                }
                break;
            }
            // defaultIcon click: needs both listener and model to be non-null, then passes the
            // model's delivery address id to onDefaultClick; if either is null the click does
            // nothing.
            case 2:
            {
                // localize variables for thread safety
                // addressClickListener
                com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener addressClickListener = null;
                // addressClickListener != null
                boolean addressClickListenerJavaLangObjectNull = false;
                // addressModel != null
                boolean addressModelJavaLangObjectNull = false;
                // addressModel
                com.lorsato.salmon.address.model.AddressManageModel addressModel = null;



                addressModel = this.addressModel;
                addressClickListener = this.addressClickListener;

                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                addressModelJavaLangObjectNull = (addressModel) != (null);
                if ((addressClickListenerJavaLangObjectNull) && (addressModelJavaLangObjectNull)) {

                    addressClickListener.onDefaultClick(addressModel.getDeliveryAddressId());
                }
                break;
            }
            // receiverDefault click: handled exactly like source 2, so both views lead to
            // onDefaultClick with the same id.
            case 3:
            {
                // localize variables for thread safety
                // addressClickListener != null
                boolean addressClickListenerJavaLangObjectNull = false;
                // addressModel != null
                boolean addressModelJavaLangObjectNull = false;
                // addressClickListener
                com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener addressClickListener = null;
                // addressModel
                com.lorsato.salmon.address.model.AddressManageModel addressModel = null;



                addressModel = this.addressModel;
                addressClickListener = this.addressClickListener;

                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                addressModelJavaLangObjectNull = (addressModel) != (null);
                if ((addressClickListenerJavaLangObjectNull) && (addressModelJavaLangObjectNull)) {

                    addressClickListener.onDefaultClick(addressModel.getDeliveryAddressId());
                }
                break;
            }
            // deleteView click: with listener and model both non-null, passes the delivery address
            // id to onDeleteClick; a null model drops the click.
            case 4:
            {
                // localize variables for thread safety
                // addressClickListener != null
                boolean addressClickListenerJavaLangObjectNull = false;
                // addressClickListener
                com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener addressClickListener = null;
                // addressModel != null
                boolean addressModelJavaLangObjectNull = false;
                // addressModel
                com.lorsato.salmon.address.model.AddressManageModel addressModel = null;



                addressModel = this.addressModel;
                addressClickListener = this.addressClickListener;

                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                addressModelJavaLangObjectNull = (addressModel) != (null);
                if ((addressClickListenerJavaLangObjectNull) && (addressModelJavaLangObjectNull)) {

                    addressClickListener.onDeleteClick(addressModel.getDeliveryAddressId());
                }
                break;
            }
            // editView click: like source 1, passes the whole model, possibly null, to onEditClick
            // once the listener is non-null.
            case 5:
            {
                // localize variables for thread safety
                // addressClickListener
                com.lorsato.salmon.address.model.AddressManageModel.AddressClickListener addressClickListener = null;
                // addressModel
                com.lorsato.salmon.address.model.AddressManageModel addressModel = null;
                // addressClickListener != null
                boolean addressClickListenerJavaLangObjectNull = false;



                addressModel = this.addressModel;
                addressClickListener = this.addressClickListener;

                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                if (addressClickListenerJavaLangObjectNull) {




                    addressClickListener.onEditClick(addressModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressModel
        flag 1 (0x2L): addressClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): addressModel.default false
        flag 4 (0x10L): addressModel.default true
    flag mapping end*/
}
