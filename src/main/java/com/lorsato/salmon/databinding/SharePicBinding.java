/*
 * Binds a share picture layout: the SharePicModel's picture URL is loaded into the image view, and
 * a full rebind also gives that view a fixed corner radius of 10. setModel marks bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock and applies
 * only the parts they cover.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.share.model.SharePicModel;

public class SharePicBinding extends SharePicBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final RelativeLayout rlRoot;
    private long mDirtyFlags = -1L;

    public SharePicBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two views are mapped: the root RelativeLayout at slot 0 and the ImageView at slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SharePicModel model = this.model;
        String picUrl = null;

        // Mask 3 is the model bit plus the full-rebind bit. Example: after setModel, flags is 1,
        // so the URL is rebound but the radius step (mask 2) is skipped. The constructor's first
        // pass has flags 2 and runs both steps, with a null URL if no model is set yet.
        if ((flags & 3L) != 0) {
            picUrl = model != null ? model.getPicUrl() : null;
        }
        if ((flags & 3L) != 0) {
            BindingAdaptersKt.bindImageUrl(this.imageView, picUrl);
        }
        if ((flags & 2L) != 0) {
            BindingAdaptersKt.bindImageRadius(this.imageView, 10.0f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setModel((SharePicModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private SharePicBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        this.imageView.setTag(null);
        this.rlRoot = (RelativeLayout) objArr[0];
        this.rlRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(SharePicModel sharePicModel) {
        this.model = sharePicModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
