/*
 * Abstract binding base for a layout with an ImageView; it adds nothing to ViewDataBinding beyond
 * passing on the root view and field count.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

    protected ImageItemBaseBinding(Object obj, View root, int localFieldCount, ImageView imageView) {
        super(obj, root, localFieldCount);
    }
}
