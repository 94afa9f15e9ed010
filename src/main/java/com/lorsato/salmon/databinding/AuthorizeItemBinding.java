/*
 * Base binding for an authorization item: holds a DetailAuthorizeVhModel for subclasses and
 * exposes the icon view passed to the constructor as a public final field.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailAuthorizeVhModel;

public abstract class AuthorizeItemBinding extends ViewDataBinding {

    protected DetailAuthorizeVhModel authorizeModel;
    public final ImageView iconView;

    protected AuthorizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

}
