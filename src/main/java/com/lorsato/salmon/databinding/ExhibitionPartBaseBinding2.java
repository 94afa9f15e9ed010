/*
 * Base for a binding that exposes a cover ImageView, a list RecyclerView, a JlCountdownView and
 * its label TextView as public fields. It keeps an ExhibitionPartModel and its item event listener
 * in protected fields for a concrete subclass to bind.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.home.model.ExhibitionPartModel;
import com.lorsato.widget.countdown.JlCountdownView;

public abstract class ExhibitionPartBaseBinding2 extends ViewDataBinding {

    public final ImageView ivCover;
    public final RecyclerView rvList;
    public final JlCountdownView countdownView;
    public final TextView tvCountdownLabel;

    protected ExhibitionPartModel mModel;
    protected ExhibitionPartModel.OnItemEventListener mListener;

    protected ExhibitionPartBaseBinding2(Object obj, View root, int localFieldCount, ImageView ivCover, RecyclerView rvList,
                                         JlCountdownView countdownView, TextView tvCountdownLabel) {
        // localFieldCount tells the base how many observable fields the subclass may register.
        super(obj, root, localFieldCount);
        this.ivCover = ivCover;
        this.rvList = rvList;
        this.countdownView = countdownView;
        this.tvCountdownLabel = tvCountdownLabel;
    }
}
