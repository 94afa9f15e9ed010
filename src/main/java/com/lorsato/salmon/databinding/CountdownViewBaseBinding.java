/*
 * Abstract base binding whose constructor takes a JlCountdownView and forwards component, root and
 * local field count to ViewDataBinding.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.widget.countdown.JlCountdownView;

public abstract class CountdownViewBaseBinding extends ViewDataBinding {
    protected CountdownViewBaseBinding(Object component, View root, int localFieldCount, JlCountdownView countdownView) {
        super(component, root, localFieldCount);
    }
}
