/*
 * Binds a toggle action item built on FitViewItemBinding. Two Boolean flags control visibility:
 * selectedFlag through setVisible2 and visibleFlag through setVisible. A DialogCallback receives
 * taps on the icon and the label. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings uses masks that combine each bit with the one-time bit 3, and invoke forwards
 * clicks to the callback current at click time.
 */
package com.lorsato.salmon.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.widget.DialogCallback;
import com.lorsato.widget.JLFitView;

public class ToggleActionBinding
        extends FitViewItemBinding
        implements OnClickListener.ClickCallback {

    /**
     * No includes or id mapping, so all five slots come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final FrameLayout overlayFrame;

    /**
     * The secondary listener uses source id 2 and goes on the label. The primary one uses id 1 and
     * goes on the icon.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    @Nullable
    private final View.OnClickListener primaryClickListener;

    // bit 0: selectedFlag, bit 1: visibleFlag, bit 2: widgetModel, bit 3: one-time view setup
    private long dirtyFlags = -1L;

    /**
     * Five tagged views: the container in slot 0, the fit view in slot 1, the overlay frame in
     * slot 2, the icon in slot 3 and the label in slot 4.
     */
    @SuppressLint("RestrictedApi")
    public ToggleActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1, 3 and 4 go to the parent's fitView, iconView and labelView, and slots 0 and 2 to
     * this class's own views. Every tag is cleared after its view is captured.
     */
    private ToggleActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (JLFitView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        this.fitView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.overlayFrame = (FrameLayout) bindings[2];
        this.overlayFrame.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new OnClickListener(this, 2);
        this.primaryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 3 alone satisfies both the 9 and the 0xA masks, so a full invalidation reapplies both
     * flags as well as the listeners and the label stroke.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 goes to setVisible2, 15 to setVisible and 13 to setWidgetModel. Any other id returns
     * false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setVisible2((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setWidgetModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes visibleFlag and sets bit 1, which only the containerLayout step reads.
     */
    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visibleFlag = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Despite its name, this writes selectedFlag and sets bit 0, which drives fitView and
     * overlayFrame.
     */
    public void setVisible2(@Nullable Boolean visible) {
        this.selectedFlag = visible;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset under the lock so that setter calls made during the pass are
     * not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selectedFlag = this.selectedFlag;
        boolean notVisible = false;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        boolean selected = false;
        // Mask 9 is bit 0 or bit 3. A null selectedFlag unboxes to false.
        if ((dirtyFlags & 9L) != 0) {
                selected = ViewDataBinding.safeUnbox(selectedFlag);
        }
        // Mask 0xA is bit 1 or bit 3.
        if ((dirtyFlags & 0xaL) != 0) {
                // Inverts visibleFlag after unboxing null to false. For example, true gives
                // notVisible false, while null or false gives true.
                notVisible = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(visibleFlag)));
        }
        // fitView and overlayFrame both receive the same selected value through setGone.
        if ((dirtyFlags & 9L) != 0) {
            BindingAdaptersKt.setGone(this.fitView, selected);
            BindingAdaptersKt.setGone(this.overlayFrame, selected);
        }
        // Runs only on a full invalidation. It attaches the two click listeners and applies the
        // label stroke: width 1.0F, two colour resources and 19.0F.
        if ((dirtyFlags & 8) != 0) {
            this.iconView.setOnClickListener(primaryClickListener);
            this.labelView.setOnClickListener(secondaryClickListener);
            BindingAdaptersKt.setShapeStroke(this.labelView, 1.0F, ViewDataBinding.getColorFromResource(this.labelView, 2131099723), ViewDataBinding.getColorFromResource(this.labelView, 2131099985), 19.0F);
        }
        // containerLayout receives notVisible through setGone after setVisible or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.setGone(this.containerLayout, notVisible);
        }
    }

    /**
     * Source id 1 (icon tap) calls onConfirm and id 2 (label tap) calls onCancel. The callback is
     * read at tap time, and a tap is ignored when it is null.
     */
    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean hasWidgetModel = false;
                DialogCallback widgetModel = this.widgetModel;

                hasWidgetModel = (widgetModel) != (null);
                if (hasWidgetModel) {
                    widgetModel.onConfirm();
                }
                break;
            }
            case 2: {
                boolean hasWidgetModel = false;
                DialogCallback widgetModel = this.widgetModel;

                hasWidgetModel = (widgetModel) != (null);
                if (hasWidgetModel) {
                    widgetModel.onCancel();
                }
                break;
            }
        }
    }

    /**
     * Sets bit 2, which no bind step checks, because the callback is only read inside invoke.
     */
    @Override
    public void setWidgetModel(@Nullable DialogCallback widgetModel) {
        this.widgetModel = widgetModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
