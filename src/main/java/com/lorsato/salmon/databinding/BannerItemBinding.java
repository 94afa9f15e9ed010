/*
 * Declares the view and variables of a banner item binding: the ImageView passed in by a subclass
 * constructor, and the listener and banner fields that concrete subclasses fill through the two
 * abstract setters.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.BannerModel;

public abstract class BannerItemBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected BannerModel.OnItemEventListener listener;

    protected BannerModel banner;

    protected BannerItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setListener(BannerModel.OnItemEventListener listener);

    public abstract void setBanner(BannerModel banner);
}
