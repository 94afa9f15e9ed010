/*
 * Binds one banner item: a LinearLayout root holding an ImageView that shows the BannerModel's
 * image URL with rounded corners. setBanner and setListener store their value, set a dirty bit and
 * ask for a rebind. executeBindings reloads the image when the banner has changed, and on a full
 * invalidation it also sets the corner radius and the click listener. Clicks come back through
 * invoke, which hands the current banner to the stored listener. No observables are registered, so
 * onFieldChange has nothing to handle.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.home.model.BannerModel;

public class ItemBannerBinding extends BannerItemBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Routes image clicks to invoke with callback id 1; it is built once, so the same instance is
     * attached on every full pass.
     */
    @NonNull
    private final View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 banner, 0x2 listener, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // With no includes and no id map, mapBindings fills two slots: the root and the image
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ItemBannerBinding.sIncludes, ItemBannerBinding.sViewsWithIds));
    }

    private ItemBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.itemClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invoke(final int n, final View view) {
        // Banner and listener are read at click time, so the latest values set are used. A click
        // with no listener is dropped, and a null banner is passed on as it is.
        final BannerModel banner = super.banner;
        final BannerModel.OnItemEventListener listener = super.listener;
        final boolean b = listener != null;
        if (b) {
            listener.onBannerItemClick(banner);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BannerModel banner = super.banner;
        String bannerUrl;
        // Mask 0x5 is the banner bit or a full invalidation. Bit 0x2 is never tested, because the
        // listener is read only inside invoke.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            String bannerUrl2 = null;
            if (banner != null) {
                bannerUrl2 = banner.getBannerUrl();
            }
            bannerUrl = bannerUrl2;
        }
        else {
            bannerUrl = null;
        }
        if ((0x5L & mDirtyFlags) != 0x0L) {
            BindingAdaptersKt.setImageUrl(super.imageView, bannerUrl);
        }
        // The corner radius and click listener are fixed values, so they are applied only on a
        // full invalidation.
        if ((0x4L & mDirtyFlags) != 0x0L) {
            BindingAdaptersKt.setRectCornerRadius(super.imageView, 12.0f);
            super.imageView.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Id 1 sets the banner and 6 the listener; any other id returns false.
        if (1 != n) {
            if (6 == n) {
                this.setListener((BannerModel.OnItemEventListener)o);
            }
            else {
                b = false;
            }
        }
        else {
            this.setBanner((BannerModel)o);
        }
        return b;
    }

    @Override
    public void setBanner(@Nullable final BannerModel banner) {
        super.banner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable final BannerModel.OnItemEventListener listener) {
        super.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
