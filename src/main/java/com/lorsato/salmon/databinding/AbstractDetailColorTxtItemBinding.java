/*
 * Abstract data-binding base for a color text item; it holds the DetailColorTxtItemVhModel that a
 * subclass sets and reads when it binds its views.
 */
package com.lorsato.salmon.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.goods.model.DetailColorTxtItemVhModel;

public abstract class AbstractDetailColorTxtItemBinding extends ViewDataBinding {

    protected DetailColorTxtItemVhModel model;

    protected AbstractDetailColorTxtItemBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
