/*
 * Concrete binding for an exhibition section. setModel and setItemListener, or setVariable with
 * ids 1 and 6, store their values, set a dirty bit and request a rebind. executeBindings reads the
 * model's background URL, end-time text, countdown value and show-countdown flag and applies them
 * through the project's binding adapters. Clicks on the root layout reach invoke through a
 * generated OnClickListener. invoke reads the current model and listener when the click happens,
 * so a listener change needs no view update.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class ExhibitionPartBinding extends ExhibitionPartBaseBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView endTimeView;
    /**
     * Created once in the constructor with callback id 1. It is attached to the root layout only
     * during the full-refresh pass.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 model, 0x2 item listener, 0x4 full refresh. It starts at -1 until
     * invalidateAll resets it.
     */
    private long dirtyFlags = -1;

    public ExhibitionPartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Index 0 is the root, 1 the image, 2 the title, 3 the countdown, 4
        // the end-time text and 5 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ExhibitionPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so model changes show only
        // after another setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorsato.widget.countdown.JlCountdownView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endTimeView = (TextView) bindings[4];
        this.endTimeView.setTag(null);
        this.recyclerView.setTag(null);
        this.countDownView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Both the 0x4 block and the 0x5 block in executeBindings
                // run, which redoes the static setup and the model values.
                dirtyFlags = 0x4L;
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
        // Id 1 maps to the model and id 6 to the listener. Any other id returns false.
        if (1 == variableId) {
            setModel((com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel) variable);
        }
        else if (6 == variableId) {
            setItemListener((com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItemListener(@Nullable com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel.OnItemEventListener ItemListener) {
        this.itemEventListener = ItemListener;
        synchronized(this) {
            // Bit 0x2 is marked, but no mask in executeBindings tests it. The listener is read
            // only in invoke.
            dirtyFlags |= 0x2L;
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
        // The bits are snapshotted and cleared under the lock, so concurrent set calls schedule a
        // later pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel model = this.model;
        long modelCountDownLong = 0;
        java.lang.String modelEndTimeDesc = null;
        java.lang.String modelExhibitionBgUrl = null;
        boolean modelShowCountDown = false;
        boolean modelShowCountDownAndroidDatabindingBindingAdaptersBindingAdaptersGoneBooleanNot = false;

        // Mask 0x5 reads the model on a model change or a full refresh. A null model leaves
        // countDown 0, the strings null and showCountDown false, so its negation is true.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.countDown
                modelCountDownLong = model.getCountDown();
                // read model.endTimeDesc
                modelEndTimeDesc = model.getEndTimeDesc();
                // read model.showCountDown
                modelShowCountDown = model.getShowCountDown();
                // read model.exhibitionBgUrl
                modelExhibitionBgUrl = model.getExhibitionBgUrl();
            }


            // read !model.showCountDown
            modelShowCountDownAndroidDatabindingBindingAdaptersBindingAdaptersGoneBooleanNot = !modelShowCountDown;
        }
        // The static setup runs only on a full refresh: the list gets a 5.0F shape in a fixed
        // resource color, and the root gets the click callback.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setShape(this.recyclerView, ViewDataBinding.getColorFromResource(this.recyclerView, 2131099985), 5.0F);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setImageUrl(this.imageView, modelExhibitionBgUrl);
            // endTimeView receives showCountDown, while the countdown and title receive its
            // negation, so they always get opposite flags. For example, showCountDown false passes
            // false to endTimeView and true to the other two.
            BindingAdaptersKt.setGone(this.endTimeView, modelShowCountDown);
            TextViewBindingAdapter.setText(this.endTimeView, modelEndTimeDesc);
            BindingAdaptersKt.setStartByEndTime(this.countDownView, modelCountDownLong);
            BindingAdaptersKt.setCountdownGone(this.countDownView, modelShowCountDownAndroidDatabindingBindingAdaptersBindingAdaptersGoneBooleanNot);
            BindingAdaptersKt.setGone((View) this.titleView, modelShowCountDownAndroidDatabindingBindingAdaptersBindingAdaptersGoneBooleanNot);
        }
    }

    /**
     * Runs on the click thread. The model and listener are read into locals once, so a concurrent
     * set cannot change them partway through.
     */
    @Override
    public final void invoke(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel model = this.model;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener
        com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel.OnItemEventListener itemEventListener = this.itemEventListener;



        itemListenerJavaLangObjectNull = (itemEventListener) != (null);
        if (itemListenerJavaLangObjectNull) {

            // The click is dropped when no listener is set. The model is passed as it stands and
            // may be null.
            itemEventListener.onExhibitionParkItemClick(model);
        }
    }
}
