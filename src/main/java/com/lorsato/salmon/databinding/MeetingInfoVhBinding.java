/*
 * Shows a MeetingInfoVhModel through cover and logo images, name, description and title texts, and
 * a countdown area, and hands the item listener to the countdown view. The model flags bit 1, the
 * listener bit 2 and a full pass bit 4. executeBindings refreshes the model-driven views on bit 1
 * or bit 4, and the listener on bit 2 or bit 4. No observable fields are watched, so changes
 * inside the model appear only after setInfo or invalidateAll.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.exhibition.meeting.model.MeetingInfoVhModel;
import com.lorsato.widget.countdown.JlCountdownView;

public class MeetingInfoVhBinding extends MeetingInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all ten slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until construction finishes; the constructor's invalidateAll resets this to
     * 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ImageView vmcoverImage;
    private final ImageView vmheadImage;
    private final TextView vmnickName;
    private final TextView vmnotice;
    private final LinearLayout vmtimeLayout;
    private final TextView vmtitle;
    private final TextView vmtvBackPrompt;
    private final TextView vmtvCountdown;
    private final JlCountdownView vmtvTime;

    public MeetingInfoVhBinding(DataBindingComponent bindingComponent, View view) {

        // Ten slots, indexes 0 to 9, cast below in order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private MeetingInfoVhBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Zero local fields are registered, so onFieldChange can always return false.
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vmcoverImage = (ImageView) bindings[1];
        this.vmcoverImage.setTag(null);
        this.vmheadImage = (ImageView) bindings[2];
        this.vmheadImage.setTag(null);
        this.vmnickName = (TextView) bindings[3];
        this.vmnickName.setTag(null);
        this.vmnotice = (TextView) bindings[4];
        this.vmnotice.setTag(null);
        this.vmtimeLayout = (LinearLayout) bindings[5];
        this.vmtimeLayout.setTag(null);
        this.vmtitle = (TextView) bindings[6];
        this.vmtitle.setTag(null);
        this.vmtvBackPrompt = (TextView) bindings[7];
        this.vmtvBackPrompt.setTag(null);
        this.vmtvCountdown = (TextView) bindings[8];
        this.vmtvCountdown.setTag(null);
        this.vmtvTime = (JlCountdownView) bindings[9];
        this.vmtvTime.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model and 6 is the listener; other ids return false.
        if (1 == variableId) {
            setInfo((MeetingInfoVhModel) variable);
        } else if (6 == variableId) {
            setItemListener((MeetingInfoVhModel.OnItemEventListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable MeetingInfoVhModel Info) {

        this.vm = Info;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItemListener(@Nullable MeetingInfoVhModel.OnItemEventListener ItemListener) {

        this.listener = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeetingInfoVhModel info = vm;
        MeetingInfoVhModel.OnItemEventListener itemListenerVmListener = listener;
        String imageUrlVmCoverUrl = null;
        String noticeVm = null;
        String headImageUrlVmLogoUrl = null;
        long vmEndTime = 0;
        String titleVm = null;
        String tvBackPromptVm = null;
        String nameVmNickName = null;
        boolean showCountDownVm = false;
        boolean showCountDownVmShowCountDown = false;

        // Mask 5 is bit 1 (setInfo) plus bit 4 (full pass). A lone setItemListener leaves the
        // flags at 2, and 2 & 5 = 0, so the model views are not touched.
        if ((dirtyFlags & 5) != 0) {


            // With a null model every string stays null, the end time is 0 and showCountDown is
            // false. Texts and images are cleared, and the countdown views get the gone flag while
            // the back prompt does not.
            if ((info) != (null)) {


                imageUrlVmCoverUrl = info.getImageUrl();
                showCountDownVm = info.getShowCountDown();
                headImageUrlVmLogoUrl = info.getLogoUrl();
                nameVmNickName = info.getName();
                noticeVm = info.getDesc();
                vmEndTime = info.getCountDownTime();
                titleVm = info.getSentenceTitle();
                tvBackPromptVm = info.getEndTimeDesc();
            }

            showCountDownVmShowCountDown = !(showCountDownVm);
        }
        if ((dirtyFlags & 5) != 0) {

            BindingAdaptersKt.setImageUrl(this.vmcoverImage, imageUrlVmCoverUrl);
            BindingAdaptersKt.setImageUrl(this.vmheadImage, headImageUrlVmLogoUrl);
            TextViewBindingAdapter.setText(this.vmnickName, nameVmNickName);
            TextViewBindingAdapter.setText(this.vmnotice, noticeVm);
            TextViewBindingAdapter.setText(this.vmtitle, titleVm);
            // The back prompt gets showCountDown as its gone flag, and the countdown text and
            // timer get its negation, so exactly one of the two groups is flagged. For example,
            // showCountDown true flags the back prompt and clears the flag on both countdown
            // views.
            BindingAdaptersKt.setGone(this.vmtvBackPrompt, showCountDownVm);
            TextViewBindingAdapter.setText(this.vmtvBackPrompt, tvBackPromptVm);
            BindingAdaptersKt.setGone(this.vmtvCountdown, showCountDownVmShowCountDown);
            // The timer always receives the end time, even when it is flagged gone.
            BindingAdaptersKt.setStartByEndTime(this.vmtvTime, vmEndTime);
            BindingAdaptersKt.setGone(this.vmtvTime, showCountDownVmShowCountDown);
        }
        // the gradient background is only set on a full rebind
        if ((dirtyFlags & 4) != 0) {

            // Two colour resources and the numbers 180 and 0.0f go unchanged to setShapeGradual;
            // none of them depends on the model.
            BindingAdaptersKt.setShapeGradual(this.vmtimeLayout, ViewDataBinding.getColorFromResource(this.vmtimeLayout, 2131099767), ViewDataBinding.getColorFromResource(this.vmtimeLayout, 2131099725), 180, 0.0f);
        }
        // Mask 6 is bit 2 (setItemListener) plus bit 4. Replacing the listener reruns only this
        // call: for example, flags 2 & 6 = 2.
        if ((dirtyFlags & 6) != 0) {

            BindingAdaptersKt.setEndListener(this.vmtvTime, itemListenerVmListener);
        }
    }


}
