/*
 * Concrete binding for a selectable image option: a LinearLayout root holding an image and a
 * title. setImageModel and setImageListener, or setVariable with ids 1 and 6, store their values,
 * mark dirty bits and request a rebind. executeBindings reads the model's enable, name, image URL
 * and select flags. It picks one of two background drawables by select and applies all of them to
 * the views. A root click comes back through invoke, which reports the model's enable, level and
 * name to the listener.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;

public class SelectImageBinding extends SelectImageBaseBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    /**
     * Created once in the constructor with callback id 1. It is attached to the root only during a
     * full refresh.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Bit layout: 0x1 image model, 0x2 listener, 0x4 full refresh. 0x8 and 0x10 only record the
     * select branch in the local copy.
     */
    private long dirtyFlags = -1;

    public SelectImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the image and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SelectImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4, which mask 0x5 also covers, so the click listener
                // and the model values are both applied.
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
        // Id 1 maps to the image model and id 6 to the listener. Any other id returns false.
        if (1 == variableId) {
            setImageModel((com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel) variable);
        }
        else if (6 == variableId) {
            setImageListener((com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageModel(@Nullable com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel ImageModel) {
        this.imageModel = ImageModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setImageListener(@Nullable com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel.OnItemEventListener ImageListener) {
        this.imageListener = ImageListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The listener is read only at click time in
            // invoke.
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
        // The bits are copied and cleared in one lock, so a set call during binding triggers
        // another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel imageModel = this.imageModel;
        java.lang.String imageModelName = null;
        java.lang.String imageModelImgUrl = null;
        android.graphics.drawable.Drawable javaLangObjectImageModelSelectJavaLangRRDrawableImage14CircleMarker4ImageView = null;
        boolean imageModelEnable = false;
        boolean imageModelSelect = false;

        // With a null model, enable and select are false and name and URL are null, so the
        // unselected background is used.
        if ((dirtyFlags & 0x5L) != 0) {


            if (imageModel != null) {
                // read imageModel.enable
                imageModelEnable = imageModel.getEnable();
                // read imageModel.name
                imageModelName = imageModel.getName();
                // read imageModel.imgUrl
                imageModelImgUrl = imageModel.getImgUrl();
                // read imageModel.select
                imageModelSelect = imageModel.getSelect();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Only the local copy changes. The later masks 0x4 and 0x5 do not include these
                // bits, so they do not change which blocks run.
                dirtyFlags |= imageModelSelect ? 0x10L : 0x8L;
            }

            // background drawable for the selected or unselected state
            javaLangObjectImageModelSelectJavaLangRRDrawableImage14CircleMarker4ImageView = ((imageModelSelect) ? (ViewDataBinding.getDrawableFromResource(rootLayout, 2131230814)) : (ViewDataBinding.getDrawableFromResource(rootLayout, 2131230813)));
        }
        // The click callback is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background is picked by select: true takes the first resource and false the
            // second.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, javaLangObjectImageModelSelectJavaLangRRDrawableImage14CircleMarker4ImageView);
            BindingAdaptersKt.setImageUrl(this.imageView, imageModelImgUrl);
            // The title's enabled state follows the model's enable flag.
            this.titleView.setEnabled(imageModelEnable);
            TextViewBindingAdapter.setText(this.titleView, imageModelName);
        }
    }

    /**
     * Reads the current model and listener at click time. Both must be non-null, or the click is
     * dropped.
     */
    @Override
    public final void invoke(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageModel
        com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel imageModel = this.imageModel;
        // imageListener != null
        boolean imageListenerJavaLangObjectNull = false;
        // imageModel != null
        boolean imageModelJavaLangObjectNull = false;
        // imageListener
        com.lorsato.salmon.exhibition.goods.model.SelectImageVhModel.OnItemEventListener imageListener = this.imageListener;

        imageListenerJavaLangObjectNull = (imageListener) != (null);
        imageModelJavaLangObjectNull = (imageModel) != (null);
        if (imageListenerJavaLangObjectNull) {
            if (imageModelJavaLangObjectNull) {

                // The model's enable, level and name are read at the moment of the click, not
                // taken from the last bind.
                imageListener.onImageAttrClick(imageModel.getEnable(), imageModel.getLevel(),imageModel.getName());
            }
        }
    }
}
