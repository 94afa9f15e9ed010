/*
 * Binds an exhibition row: the cover image, end-time text and countdown value come from the model,
 * and a model flag decides whether the countdown or the end time is visible. A click on the root
 * row calls the listener's onExhibitionParkItemClick with the current model. Setting the model or
 * listener stores it and raises a dirty bit, and executeBindings then reads the model's getters
 * once and pushes the values through the binding adapters. The model is not observed, so a change
 * inside the same model object reaches the views only when setModel is called again or
 * invalidateAll runs.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.generated.callback.OnClickListener;

public class ExhibitionPartItemBinding extends ExhibitionPartBaseBinding2 implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, each of the six binding slots is a view with an expression: 0 the
     * root row, 1 the cover, 2 the countdown label, 3 the countdown, 4 the end time and 5 the
     * list.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvEndTime;
    private final android.view.View.OnClickListener mCallback;

    /**
     * 0x1 marks the model, 0x2 the listener and 0x4 a full invalidate; -1 keeps every bit set
     * until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionPartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExhibitionPartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorsato.widget.countdown.JlCountdownView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[4];
        this.tvEndTime.setTag(null);
        this.rvList.setTag(null);
        this.countdownView.setTag(null);
        this.tvCountdownLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel(
                (com.lorsato.salmon.home.model.ExhibitionPartModel) variable);
        }
        else if (6 == variableId) {
            setListener(
                (com.lorsato.salmon.home.model.ExhibitionPartModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.lorsato.salmon.home.model.ExhibitionPartModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(com.lorsato.salmon.home.model.ExhibitionPartModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.salmon.home.model.ExhibitionPartModel model = mModel;
        // model.getShowCountDown()
        boolean modelGetShowCountDown = false;
        // !model.getShowCountDown()
        boolean modelGetShowCountDownApplyToModelGetShowCountDown = false;
        // model.getExhibitionBgUrl()
        java.lang.String modelGetExhibitionBgUrl = null;
        // model.getCountDown()
        long modelGetCountDown = 0L;
        // model.getEndTimeDesc()
        java.lang.String modelGetEndTimeDesc = null;

        // 0x5 means the model bit or the full-invalidate bit; a listener-only change (0x2) skips
        // every read, because the listener is used only in invoke.
        if ((dirtyFlags & 0x5L) != 0) {
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read model.getShowCountDown()
                modelGetShowCountDown = model.getShowCountDown();
                // read model.getExhibitionBgUrl()
                modelGetExhibitionBgUrl = model.getExhibitionBgUrl();
                // read model.getCountDown()
                modelGetCountDown = model.getCountDown();
                // read model.getEndTimeDesc()
                modelGetEndTimeDesc = model.getEndTimeDesc();
            }
            // read !model.getShowCountDown()
            modelGetShowCountDownApplyToModelGetShowCountDown = !modelGetShowCountDown;
        }
        // tvEndTime is gone while the countdown shows, countdownView and tvCountdownLabel while it
        // does not, so exactly one group is visible. For example, with the flag false and a null
        // model, only the (empty) end time shows and the countdown is bound to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lorsato.salmon.binding.BindingAdaptersKt.bindImageUrl(this.ivCover, modelGetExhibitionBgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelGetEndTimeDesc);
            com.lorsato.salmon.binding.BindingAdaptersKt.setGone(this.tvEndTime, modelGetShowCountDown);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindCountDown(this.countdownView, modelGetCountDown);
            com.lorsato.salmon.binding.BindingAdaptersKt.setGone(this.countdownView, modelGetShowCountDownApplyToModelGetShowCountDown);
            com.lorsato.salmon.binding.BindingAdaptersKt.setGone(this.tvCountdownLabel, modelGetShowCountDownApplyToModelGetShowCountDown);
        }
        // The list's rounded background uses a fixed colour resource and radius 5, so it is set
        // only on a full invalidate and never depends on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
            com.lorsato.salmon.binding.BindingAdaptersKt.bindRoundBackground(this.rvList, ViewDataBinding.getColorFromResource(rvList, 2131099985), 5.0F);
        }
    }

    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lorsato.salmon.home.model.ExhibitionPartModel model = mModel;
        // listener
        com.lorsato.salmon.home.model.ExhibitionPartModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The model and listener are read at click time; a null listener ignores the click, while
        // a null model is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onExhibitionParkItemClick(model);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (the local field count is 0), so there is never a field
        // change to handle.
        return false;
    }
}
