/*
 * Abstract binding for a meeting goods item that keeps a MeetingGoodsVhModel and its event
 * listener for subclasses.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.meeting.model.MeetingGoodsVhModel;

public abstract class MeetingGoodsBaseBinding extends ViewDataBinding {

    protected MeetingGoodsVhModel model;
    protected MeetingGoodsVhModel.OnItemEventListener eventListener;
    public final TextView descText;

    /**
     * Of the two views passed in, only descText is stored; bgFrame is not kept.
     */
    protected MeetingGoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bgFrame
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
    }

}
