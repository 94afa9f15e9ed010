/*
 * Wires the three clickable views of the goods-ensure dialog to one EventListener, held in the
 * model field. The constructor takes the root and three views from four mapped slots, builds one
 * click callback per source id and runs invalidateAll. That leaves only bit 0x2 pending, so the
 * first executeBindings attaches all three listeners. setModel sets bit 0x1, which no branch
 * tests; invoke reads the model field at click time and picks the event from the source id.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.ui.ensure.GoodsEnsureDialogFragment;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class GoodsEnsureDialogBinding2 extends GoodsEnsureDialogBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final ImageView firstImage;
    private final ImageView secondImage;
    private final TextView actionText;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;

    public GoodsEnsureDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root, 1 and 2 are the images and 3 is the action text,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsEnsureDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);
        // Each id ties a view to a case in invoke: 1 is the first image, 2 the second image and 3
        // the action text, as attached in executeBindings.
        this.secondClickListener = new OnClickListener(this, 2);
        this.thirdClickListener = new OnClickListener(this, 3);
        this.firstClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh here, since this binding has only the one variable
                // bit, 0x1.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setModel((GoodsEnsureDialogFragment.EventListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(GoodsEnsureDialogFragment.EventListener Model) {
        this.model = Model;
        synchronized(this) {
            // No executeBindings branch tests 0x1, so a new model causes only an empty pass;
            // clicks still use the new value because invoke reads the field each time.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. setModel alone gives flags 0x1, and 0x1 &
        // 0x2 is zero, so it does not attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImage.setOnClickListener(this.firstClickListener);
            this.secondImage.setOnClickListener(this.secondClickListener);
            this.actionText.setOnClickListener(this.thirdClickListener);
        }
    }

    @Override
    public final void invoke(int sourceId, android.view.View view) {
        // Example: a tap on the second image arrives with id 2 and calls onRuleClick. Taps on the
        // first image (id 1) and on the action text (id 3) both call onCloseClick.
        switch(sourceId) {
            case 2: {
                GoodsEnsureDialogFragment.EventListener model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // With no model set, the tap does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onRuleClick();
                }
                break;
            }
            case 3: {
                GoodsEnsureDialogFragment.EventListener model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onCloseClick();
                }
                break;
            }
            case 1: {
                GoodsEnsureDialogFragment.EventListener model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onCloseClick();
                }
                break;
            }
        }
    }
}
