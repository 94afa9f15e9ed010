/*
 * Binds one AdModel to a single ImageView and passes clicks on that image to an item listener.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits and touches only the view parts those bits cover. Bit 0x1 is the
 * ad, 0x2 the listener and 0x4 the full refresh set by invalidateAll. The constructor calls
 * invalidateAll, so the first pass attaches the click listener and loads the image. A click reads
 * the current fields when it happens, so a listener set after binding still receives it.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.home.model.AdModel;

public class AdItemBinding2 extends AdItemBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public AdItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and slot 0 is the ImageView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id this class creates, so invoke does not branch on sourceId.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending setter bits fold into the full
                // refresh bit 0x4. Because 0x4 also passes the 0x5 mask, that pass reloads the
                // image as well as attaching the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAd((AdModel) variable);
        }
        else if (6 == variableId) {
            setAdListener((AdModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setAd(AdModel Ad) {
        this.adModel = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setAdListener(AdModel.OnItemEventListener AdListener) {
        this.itemEventListener = AdListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so setting the listener causes a rebind pass
            // that changes no view; invoke reads the field directly on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits that a setter sets while
            // the pass runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adModelBkgString = null;
        AdModel ad = adModel;

        // Mask 0x5 matches both a new ad and a full refresh. Example: after setAd alone the flags
        // are 0x1, so 0x1 & 0x5 is nonzero and the image URL is applied again, while 0x1 & 0x4 is
        // zero and the click listener is left as it was. A null ad leaves the string null, and
        // that null is still passed to setImageUrl.
        if ((dirtyFlags & 0x5L) != 0 && ad != null) {
            adModelBkgString = ad.getAdBkg();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setImageUrl(this.imageView, adModelBkgString);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View view) {
        AdModel ad = this.adModel;
        AdModel.OnItemEventListener itemEventListener = this.itemEventListener;
        // listener != null
        boolean itemEventListenerJavaLangObjectNull = false;

        // With no listener set the click is dropped; a null ad is passed to onAdItemClick without
        // a check.
        itemEventListenerJavaLangObjectNull = (itemEventListener) != (null);
        if (itemEventListenerJavaLangObjectNull) {
            itemEventListener.onAdItemClick(ad);
        }
    }
}
