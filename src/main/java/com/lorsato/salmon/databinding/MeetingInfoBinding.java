/*
 * Abstract binding base for a meeting info block that holds only a MeetingInfoVhModel and its item
 * event listener for subclasses, and exposes no views.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.exhibition.meeting.model.MeetingInfoVhModel;

public abstract class MeetingInfoBinding extends ViewDataBinding {

    protected MeetingInfoVhModel.OnItemEventListener listener;
    protected MeetingInfoVhModel vm;

    protected MeetingInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
