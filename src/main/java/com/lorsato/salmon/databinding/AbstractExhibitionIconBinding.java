/*
 * Abstract data-binding base for an icon item. It keeps the icon image, root layout and title text
 * views given at construction, plus the item model and event listener that a subclass fills in.
 */
package com.lorsato.salmon.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.home.model.ExhibitionIconModel;

public abstract class AbstractExhibitionIconBinding extends ViewDataBinding {

    protected ExhibitionIconModel.OnItemEventListener mListener;

    protected ExhibitionIconModel mItem;

    /**
     * The three views arrive ready-made from the caller and are stored once, in final fields.
     */
    protected AbstractExhibitionIconBinding(Object bindingComponent, android.view.View view, int localFieldCount, android.widget.ImageView iconImage, android.widget.LinearLayout root, android.widget.TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.root = root;
        this.titleText = titleText;
    }

    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView titleText;
}
