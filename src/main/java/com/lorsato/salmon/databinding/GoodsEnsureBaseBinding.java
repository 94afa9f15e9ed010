/*
 * Base class that passes only the component, the root and the local field count to
 * ViewDataBinding. The five view parameters are accepted but never stored, so this class exposes
 * none of those views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsEnsureBaseBinding extends ViewDataBinding {

    protected GoodsEnsureBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView firstImage,
                                     ImageView secondImage,
                                     LinearLayout rootLayout,
                                     TextView actionText,
                                     TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
