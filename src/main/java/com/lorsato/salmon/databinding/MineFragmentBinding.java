/*
 * Binds the mine screen layout to a MineViewModel and a MineFragment.EventListener. It takes the
 * views that mapBindings finds and keeps them in fields, copies observable values from the view
 * model and its user info model into those views, and turns clicks into handler calls. Setters and
 * change callbacks only OR a bit into mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes a copy of the flags and clears them, reads only the values
 * whose bits are set, re-registers listeners on those observables and writes only the affected
 * views. Bit 25 (view model) and bit 26 (full rebind) are in every read and write mask, so a new
 * view model or invalidateAll refreshes everything.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.mine.model.MineUserInfoModel;
import com.lorsato.salmon.mine.ui.MineFragment;
import com.lorsato.salmon.mine.viewmodel.MineViewModel;
import com.lorsato.salmon.widget.RoundFrameLayout;
import com.lorsato.salmon.widget.TranslucentScrollView;
import com.lorsato.widget.horizontalprogressbar.JlHorizontalProgressbar;

public class MineFragmentBinding extends AbstractMineFragmentBinding implements OnClickListener.ClickCallback {

    /**
     * Null means the layout has no included layouts, so mapBindings builds no nested bindings for
     * this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to array slots 36 to 41.
     * These slots come after the 36 tagged, bound views at 0 to 35. mapBindings stores each view
     * it matches by id at the mapped index, and the constructor casts those slots like any other.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This id comes from another package's R class, unlike the five below. The view that
        // should fill slot 36 must carry that exact resource id in the layout for the lookup to
        // match it.
        sViewsWithIds.put(com.lorsato.trace.R.id.scrollView, 36);
        sViewsWithIds.put(R.id.titleText, 37);
        sViewsWithIds.put(R.id.viewHolder, 38);
        sViewsWithIds.put(R.id.viewHolder2, 39);
        sViewsWithIds.put(R.id.accountTipUpText, 40);
        sViewsWithIds.put(R.id.titleText2, 41);
    }
    // views
    @NonNull
    private final RelativeLayout headerLayout;
    /**
     * Root of the user info block. Clicks go through callback id 2 to openMineAccount.
     */
    @NonNull
    private final RelativeLayout userInfoLayout;
    /**
     * Only click-bound, through callback id 3, which also calls openMineAccount. No text is bound
     * to it.
     */
    @NonNull
    private final TextView settingsRow;
    /**
     * Click-bound through callback id 4, the third of the ids that call openMineAccount.
     */
    @NonNull
    private final LinearLayout inviteLayout;
    /**
     * Shows userInfoModel.accountNum (bit 6). It is cleared to null when the view model or its
     * user info model is missing.
     */
    @NonNull
    private final TextView accountText;
    /**
     * Shows userInfoModel.todayIncomeNum, which is driven by bit 15.
     */
    @NonNull
    private final TextView todayIncomeText;
    /**
     * Shows userInfoModel.monthIncomeNum, which is driven by bit 0.
     */
    @NonNull
    private final TextView monthIncomeText;
    /**
     * Gets no text from this binding; the inviteTime string goes to textView3. Its clicks go
     * through callback id 9 to openHome.
     */
    @NonNull
    private final TextView inviteTimeText;
    /**
     * Its image URL comes from viewModel.getAdImage() (bit 7) and is set through setImageUrl, not
     * the circular variant.
     */
    @NonNull
    private final ImageView avatarImage2;
    /**
     * Click-bound through callback id 11, which calls openFans.
     */
    @NonNull
    private final LinearLayout unDeliveryRow;
    /**
     * Click-bound through callback id 12, which calls openAfterSale.
     */
    @NonNull
    private final LinearLayout unReceiverRow;
    /**
     * Click-bound through callback id 13, which calls openMine.
     */
    @NonNull
    private final LinearLayout unpayRow;
    /**
     * Shows the Drawable held in userInfoModel.userLevel (bit 19). A null drawable is passed
     * straight to setImageDrawable.
     */
    @NonNull
    private final ImageView levelIcon;
    /**
     * Click-bound through callback id 14, which calls openCustomerService.
     */
    @NonNull
    private final LinearLayout inviteHeaderLayout;
    /**
     * Click-bound through callback id 15. That handler reads userInfoModel.inviteId at click time
     * and passes it to copyInviteCode.
     */
    @NonNull
    private final ImageView messageIcon2;
    /**
     * Click-bound through callback id 1. That handler reads userInfoModel.inviteCode at click time
     * and passes it to copyCode.
     */
    @NonNull
    private final ImageView helpIcon;
    /**
     * Its visibility comes from the negation of userInfoModel.influenceVisible (bit 22), which is
     * passed to setGone.
     */
    @NonNull
    private final LinearLayout influenceRow;
    /**
     * Shows userInfoModel.influenceNum, which is driven by bit 13.
     */
    @NonNull
    private final TextView influenceNumText;
    /**
     * Receives the float in userInfoModel.influenceProcess (bit 1) through
     * bindingProgressWithAnimation. It is called again on every pass where that bit is set.
     */
    @NonNull
    private final JlHorizontalProgressbar influenceProgressBar;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each listener field wraps this binding with a fixed source id that equals the number in its
     * name. The invoke switch matches on these ids, so an id changed here without changing its
     * case makes the click a no-op. This one is id 14, set on inviteHeaderLayout.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Id 10, set on vipCard, which calls openByType.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Id 5, set on textView14, which calls openUnpaidOrders.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Id 3, set on settingsRow, which calls openMineAccount.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Id 11, set on unDeliveryRow, which calls openFans.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Id 7, set on textView16, which calls openUnreceivedOrders.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Id 6, set on textView12, which calls openUndeliveredOrders.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Id 12, set on unReceiverRow, which calls openAfterSale.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Id 8, set on textView18, which calls openAllOrders.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Id 4, set on inviteLayout, which calls openMineAccount.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Id 15, set on messageIcon2, which copies inviteId.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Id 13, set on unpayRow, which calls openMine.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Id 1, set on helpIcon, which copies inviteCode.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Id 9, set on inviteTimeText, which calls openHome.
     */
    @Nullable
    private final View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root view tree once and fills a 42-slot array: 36 tagged views plus
     * the six id-only views from sViewsWithIds. The private constructor then unpacks that array.
     */
    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed up is the number of observable registration slots, matching the indexes 0 to
     * 23 used by updateRegistration and onFieldChange. Adding an observable expression means
     * raising this count together with those indexes. The remaining arguments are the views the
     * abstract base exposes, each cast from its fixed slot.
     */
    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (ImageView) bindings[31]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[40]
            , (RoundFrameLayout) bindings[25]
            , (TranslucentScrollView) bindings[36]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[23]
            , (TextView) bindings[37]
            , (TextView) bindings[6]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[39]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[38]
            , (TextView) bindings[18]
            , (TextView) bindings[41]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        // The binding tags on the bound views are cleared once the references are held in fields,
        // because the tags were only needed for the lookup in mapBindings.
        this.avatarImage.setTag(null);
        this.messageIcon.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.userInfoLayout = (RelativeLayout) bindings[10];
        this.userInfoLayout.setTag(null);
        this.settingsRow = (TextView) bindings[12];
        this.settingsRow.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[13];
        this.inviteLayout.setTag(null);
        this.accountText = (TextView) bindings[14];
        this.accountText.setTag(null);
        this.todayIncomeText = (TextView) bindings[15];
        this.todayIncomeText.setTag(null);
        this.monthIncomeText = (TextView) bindings[16];
        this.monthIncomeText.setTag(null);
        this.inviteTimeText = (TextView) bindings[24];
        this.inviteTimeText.setTag(null);
        this.avatarImage2 = (ImageView) bindings[26];
        this.avatarImage2.setTag(null);
        this.unDeliveryRow = (LinearLayout) bindings[27];
        this.unDeliveryRow.setTag(null);
        this.unReceiverRow = (LinearLayout) bindings[28];
        this.unReceiverRow.setTag(null);
        this.unpayRow = (LinearLayout) bindings[29];
        this.unpayRow.setTag(null);
        this.levelIcon = (ImageView) bindings[3];
        this.levelIcon.setTag(null);
        this.inviteHeaderLayout = (LinearLayout) bindings[30];
        this.inviteHeaderLayout.setTag(null);
        this.messageIcon2 = (ImageView) bindings[35];
        this.messageIcon2.setTag(null);
        this.helpIcon = (ImageView) bindings[4];
        this.helpIcon.setTag(null);
        this.influenceRow = (LinearLayout) bindings[7];
        this.influenceRow.setTag(null);
        this.influenceNumText = (TextView) bindings[8];
        this.influenceNumText.setTag(null);
        this.influenceProgressBar = (JlHorizontalProgressbar) bindings[9];
        this.influenceProgressBar.setTag(null);
        this.vipCard.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView18.setTag(null);
        this.textView15.setTag(null);
        this.textView3.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView7.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView16.setTag(null);
        this.textView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 2);
        // The wrappers are created after every view field is assigned but before invalidateAll.
        // The first bind therefore finds them non-null when it attaches them.
        mCallback14 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 13);
        mCallback1 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 9);
        // The field initializer sets every dirty bit, but invalidateAll then replaces them with
        // bit 26 alone and schedules the first pass. That pass reads every value and is the only
        // kind of pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Stores the handler, sets bit 24 and notifies property id 18. No block in executeBindings
     * tests bit 24 by itself, so the rebind it requests writes nothing. A new handler still takes
     * effect, because invoke reads this.handler on every click.
     */
    @Override
    public void setHandler(@Nullable com.lorsato.salmon.mine.ui.MineFragment.EventListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 25 is in every read and write mask, so any new view model, null included, makes the next
     * pass re-read all values and rewrite all views. In that pass updateRegistration moves each
     * slot to the new model's observables. With null, strings become null, booleans false and the
     * progress 0.0f, while the two negated flags become true.
     */
    @Override
    public void setViewModel(@Nullable com.lorsato.salmon.mine.viewmodel.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Routes variable id 18 to setHandler and 17 to setViewModel. Any other id changes nothing and
     * returns false. An object of the wrong type for 18 or 17 throws ClassCastException at the
     * cast, before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setHandler((MineFragment.EventListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Returns true from a setter or change callback until the next executeBindings, which zeroes
     * the flags as its first step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because bit 26 alone
     * makes every read and write block run, including the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the registration slot whose observable fired. Slot n is the first argument
     * of the matching updateRegistration call in executeBindings, and each handler below sets bit
     * n. A slot without a case returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthIncomeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoModelInfluenceProcess((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoModelIncomeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoModelInviteTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfoModelUnDelivery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfoModelUnReceiver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserInfoModelAccountNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUserInfoModelUnDeliveryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelUserInfoModelUserHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserInfoModelUnReceiverVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelUserInfoModelInfluenceNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelUserInfoModelInviteIdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelUserInfoModelTodayIncomeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelUserInfoModelUnpay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelUserInfoModelUnpayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelUserInfoModelInviteHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelUserInfoModelUserLevel((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 20 :
                return onChangeViewModelUserInfoModelInviteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelUserInfoModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelUserInfoModelInfluenceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelUserInfoModelInviteCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set, ObservableBoolean.set and
     * ObservableFloat.set raise. Any other property id returns false. Example: monthIncomeNum.set
     * fires slot 0, this sets 0x1, and the next pass updates only monthIncomeText.
     */
    private boolean onChangeViewModelMonthIncomeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthIncomeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 selects the influenceProcess read and the progress bar write. Both use mask 0x6000002.
     */
    private boolean onChangeViewModelUserInfoModelInfluenceProcess(androidx.databinding.ObservableFloat ViewModelUserInfoModelInfluenceProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 refreshes textView27 from incomeNum.
     */
    private boolean onChangeViewModelUserInfoModelIncomeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelIncomeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes textView3 from inviteTime, not inviteTimeText.
     */
    private boolean onChangeViewModelUserInfoModelInviteTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelInviteTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 rewrites only the text of textView13. Its visibility has its own bit, 9.
     */
    private boolean onChangeViewModelUserInfoModelUnDelivery(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelUnDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 rewrites only the text of textView9. Its visibility uses bit 11.
     */
    private boolean onChangeViewModelUserInfoModelUnReceiver(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelUnReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes accountText.
     */
    private boolean onChangeViewModelUserInfoModelAccountNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelAccountNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is registered on the observable returned by viewModel.getAdImage(), and drives the
     * image URL of avatarImage2.
     */
    private boolean onChangeViewModelModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is registered on viewModel.getLoading3(), and drives setIsRefreshFinish on
     * refreshLayout.
     */
    private boolean onChangeViewModelModelEnabled(androidx.databinding.ObservableBoolean ViewModelModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 changes only the visibility of textView13, leaving its text as it is.
     */
    private boolean onChangeViewModelUserInfoModelUnDeliveryVisible(androidx.databinding.ObservableBoolean ViewModelUserInfoModelUnDeliveryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 reloads messageIcon from userHeadImg.
     */
    private boolean onChangeViewModelUserInfoModelUserHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelUserHeadImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 changes only the visibility of textView9.
     */
    private boolean onChangeViewModelUserInfoModelUnReceiverVisible(androidx.databinding.ObservableBoolean ViewModelUserInfoModelUnReceiverVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is registered on viewModel.getAdVisible(), and drives setGone on vipCard with the
     * negated value.
     */
    private boolean onChangeViewModelModelFlag(androidx.databinding.ObservableBoolean ViewModelModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 refreshes influenceNumText.
     */
    private boolean onChangeViewModelUserInfoModelInfluenceNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelInfluenceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes textView26 from inviteIdStr.
     */
    private boolean onChangeViewModelUserInfoModelInviteIdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelInviteIdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 refreshes todayIncomeText.
     */
    private boolean onChangeViewModelUserInfoModelTodayIncomeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelTodayIncomeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 rewrites only the text of textView7. Its visibility uses bit 17.
     */
    private boolean onChangeViewModelUserInfoModelUnpay(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelUnpay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 changes only the visibility of textView7.
     */
    private boolean onChangeViewModelUserInfoModelUnpayVisible(androidx.databinding.ObservableBoolean ViewModelUserInfoModelUnpayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 reloads avatarImage from inviteHeadImg.
     */
    private boolean onChangeViewModelUserInfoModelInviteHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelInviteHeadImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 swaps the drawable on levelIcon.
     */
    private boolean onChangeViewModelUserInfoModelUserLevel(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelUserInfoModelUserLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 refreshes textView25 from inviteName.
     */
    private boolean onChangeViewModelUserInfoModelInviteName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelInviteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes textView28 from username.
     */
    private boolean onChangeViewModelUserInfoModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 drives setGone on influenceRow with the negated value.
     */
    private boolean onChangeViewModelUserInfoModelInfluenceVisible(androidx.databinding.ObservableBoolean ViewModelUserInfoModelInfluenceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 refreshes textView15 from inviteCodeStr.
     */
    private boolean onChangeViewModelUserInfoModelInviteCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoModelInviteCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. It consumes the dirty bits in two phases: first
     * it reads values and re-registers observables, then it writes views. The reads come first so
     * that every view write uses locals gathered in one consistent pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives mid-pass therefore sets fresh bits for another pass, rather than being cleared
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one view model even if setViewModel runs
        // on another thread meanwhile.
        MineViewModel viewModel = this.viewModel;
        // These defaults are what the views receive whenever a link in the chain is null: null
        // strings and drawables, false booleans and 0.0f progress.
        MineUserInfoModel viewModelUserInfoModel = null;
        ObservableField<String> viewModelModelText = null;
        String viewModelModelTextGet = null;
        ObservableBoolean viewModelModelEnabled = null;
        boolean viewModelModelEnabledGet = false;
        ObservableBoolean viewModelModelFlag = null;
        boolean notViewModelModelFlagGet = false;
        ObservableField<String> viewModelUserInfoModelMonthIncomeNum = null;
        String viewModelUserInfoModelMonthIncomeNumGet = null;
        ObservableFloat viewModelUserInfoModelInfluenceProcess = null;
        float viewModelUserInfoModelInfluenceProcessGet = 0.0f;
        ObservableField<String> viewModelUserInfoModelIncomeNum = null;
        String viewModelUserInfoModelIncomeNumGet = null;
        ObservableField<String> viewModelUserInfoModelInviteTime = null;
        String viewModelUserInfoModelInviteTimeGet = null;
        ObservableField<String> viewModelUserInfoModelUnDelivery = null;
        String viewModelUserInfoModelUnDeliveryGet = null;
        ObservableField<String> viewModelUserInfoModelUnReceiver = null;
        String viewModelUserInfoModelUnReceiverGet = null;
        ObservableField<String> viewModelUserInfoModelAccountNum = null;
        String viewModelUserInfoModelAccountNumGet = null;
        ObservableBoolean viewModelUserInfoModelUnDeliveryVisible = null;
        boolean viewModelUserInfoModelUnDeliveryVisibleGet = false;
        ObservableField<String> viewModelUserInfoModelUserHeadImg = null;
        String viewModelUserInfoModelUserHeadImgGet = null;
        ObservableBoolean viewModelUserInfoModelUnReceiverVisible = null;
        boolean viewModelUserInfoModelUnReceiverVisibleGet = false;
        ObservableField<String> viewModelUserInfoModelInfluenceNum = null;
        String viewModelUserInfoModelInfluenceNumGet = null;
        ObservableField<String> viewModelUserInfoModelInviteIdStr = null;
        String viewModelUserInfoModelInviteIdStrGet = null;
        ObservableField<String> viewModelUserInfoModelTodayIncomeNum = null;
        String viewModelUserInfoModelTodayIncomeNumGet = null;
        ObservableField<String> viewModelUserInfoModelUnpay = null;
        String viewModelUserInfoModelUnpayGet = null;
        ObservableBoolean viewModelUserInfoModelUnpayVisible = null;
        boolean viewModelUserInfoModelUnpayVisibleGet = false;
        ObservableField<String> viewModelUserInfoModelInviteHeadImg = null;
        String viewModelUserInfoModelInviteHeadImgGet = null;
        ObservableField<Drawable> viewModelUserInfoModelUserLevel = null;
        Drawable viewModelUserInfoModelUserLevelGet = null;
        ObservableField<String> viewModelUserInfoModelInviteName = null;
        String viewModelUserInfoModelInviteNameGet = null;
        ObservableField<String> viewModelUserInfoModelUsername = null;
        String viewModelUserInfoModelUsernameGet = null;
        ObservableBoolean viewModelUserInfoModelInfluenceVisible = null;
        boolean notViewModelUserInfoModelInfluenceVisibleGet = false;
        ObservableField<String> viewModelUserInfoModelInviteCodeStr = null;
        String viewModelUserInfoModelInviteCodeStrGet = null;

        // 0x6ffffff covers bits 0 to 23 plus 25 and 26, but not 24. A pass that only carries the
        // handler bit skips every read.
        if ((dirtyFlags & 0x6ffffffL) != 0) {

            // Example for mask 0x6000080: with only bit 7 set, this read runs and avatarImage2 is
            // reloaded, while all other views are left alone.
            if ((dirtyFlags & 0x6000080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modelText
                    viewModelModelText = viewModel.getAdImage();
                }
                // This is called even when the observable is null. It then drops whatever slot 7
                // watched before, so fields of a replaced view model stop marking this binding
                // dirty.
                updateRegistration(7, viewModelModelText);

                if (viewModelModelText != null) {
                    // read viewModel.modelText.get()
                    viewModelModelTextGet = viewModelModelText.get();
                }
            }
            // The boolean read here ends up in setIsRefreshFinish on refreshLayout. A missing
            // observable gives false.
            if ((dirtyFlags & 0x6000100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelModelEnabled = viewModel.getLoading3();
                }
                updateRegistration(8, viewModelModelEnabled);

                if (viewModelModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelModelEnabledGet = viewModelModelEnabled.get();
                }
            }
            // The read uses viewModel.getAdVisible(), registered in slot 12.
            if ((dirtyFlags & 0x6001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modelFlag
                    viewModelModelFlag = viewModel.getAdVisible();
                }
                updateRegistration(12, viewModelModelFlag);

                // read !viewModel.modelFlag.get()
                notViewModelModelFlagGet = !(viewModelModelFlag != null ? viewModelModelFlag.get() : false);
            }
            // 0x6ffee7f holds bits 0 to 6, 9 to 11 and 13 to 23 plus 25 and 26, which are exactly
            // the fields read through userInfoModel. Bits 7, 8 and 12 are left out because those
            // values come straight from the view model, so changing them never calls
            // getUserInfoModel.
            if ((dirtyFlags & 0x6ffee7fL) != 0) {

                // Fetched again on each pass and never registered itself. If the view model
                // replaces its user info model object, the views show it only after some bit in
                // this mask is set.
                if (viewModel != null) {
                    // read viewModel.userInfoModel
                    viewModelUserInfoModel = viewModel.getUserInfoModel();
                }

                // Each sub-block follows the same steps: get the observable, register it in its
                // slot (even if null), then read its value. The register step must come before the
                // read so that a change right after the read still marks the slot.
                if ((dirtyFlags & 0x6000001L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.monthIncomeNum
                        viewModelUserInfoModelMonthIncomeNum = viewModelUserInfoModel.getMonthIncomeNum();
                    }
                    updateRegistration(0, viewModelUserInfoModelMonthIncomeNum);

                    if (viewModelUserInfoModelMonthIncomeNum != null) {
                        // read viewModel.userInfoModel.monthIncomeNum.get()
                        viewModelUserInfoModelMonthIncomeNumGet = viewModelUserInfoModelMonthIncomeNum.get();
                    }
                }
                // A float observable, so a null chain leaves the progress at 0.0f instead of null.
                if ((dirtyFlags & 0x6000002L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.influenceProcess
                        viewModelUserInfoModelInfluenceProcess = viewModelUserInfoModel.getInfluenceProcess();
                    }
                    updateRegistration(1, viewModelUserInfoModelInfluenceProcess);

                    if (viewModelUserInfoModelInfluenceProcess != null) {
                        // read viewModel.userInfoModel.influenceProcess.get()
                        viewModelUserInfoModelInfluenceProcessGet = viewModelUserInfoModelInfluenceProcess.get();
                    }
                }
                // incomeNum here is a separate field from monthIncomeNum and todayIncomeNum, each
                // with its own slot.
                if ((dirtyFlags & 0x6000004L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.incomeNum
                        viewModelUserInfoModelIncomeNum = viewModelUserInfoModel.getIncomeNum();
                    }
                    updateRegistration(2, viewModelUserInfoModelIncomeNum);

                    if (viewModelUserInfoModelIncomeNum != null) {
                        // read viewModel.userInfoModel.incomeNum.get()
                        viewModelUserInfoModelIncomeNumGet = viewModelUserInfoModelIncomeNum.get();
                    }
                }
                if ((dirtyFlags & 0x6000008L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteTime
                        viewModelUserInfoModelInviteTime = viewModelUserInfoModel.getInviteTime();
                    }
                    updateRegistration(3, viewModelUserInfoModelInviteTime);

                    if (viewModelUserInfoModelInviteTime != null) {
                        // read viewModel.userInfoModel.inviteTime.get()
                        viewModelUserInfoModelInviteTimeGet = viewModelUserInfoModelInviteTime.get();
                    }
                }
                if ((dirtyFlags & 0x6000010L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.unDelivery
                        viewModelUserInfoModelUnDelivery = viewModelUserInfoModel.getUnDelivery();
                    }
                    updateRegistration(4, viewModelUserInfoModelUnDelivery);

                    if (viewModelUserInfoModelUnDelivery != null) {
                        // read viewModel.userInfoModel.unDelivery.get()
                        viewModelUserInfoModelUnDeliveryGet = viewModelUserInfoModelUnDelivery.get();
                    }
                }
                if ((dirtyFlags & 0x6000020L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.unReceiver
                        viewModelUserInfoModelUnReceiver = viewModelUserInfoModel.getUnReceiver();
                    }
                    updateRegistration(5, viewModelUserInfoModelUnReceiver);

                    if (viewModelUserInfoModelUnReceiver != null) {
                        // read viewModel.userInfoModel.unReceiver.get()
                        viewModelUserInfoModelUnReceiverGet = viewModelUserInfoModelUnReceiver.get();
                    }
                }
                if ((dirtyFlags & 0x6000040L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.accountNum
                        viewModelUserInfoModelAccountNum = viewModelUserInfoModel.getAccountNum();
                    }
                    updateRegistration(6, viewModelUserInfoModelAccountNum);

                    if (viewModelUserInfoModelAccountNum != null) {
                        // read viewModel.userInfoModel.accountNum.get()
                        viewModelUserInfoModelAccountNumGet = viewModelUserInfoModelAccountNum.get();
                    }
                }
                // Visibility booleans default to false when the observable or user info model is
                // missing.
                if ((dirtyFlags & 0x6000200L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.unDeliveryVisible
                        viewModelUserInfoModelUnDeliveryVisible = viewModelUserInfoModel.getUnDeliveryVisible();
                    }
                    updateRegistration(9, viewModelUserInfoModelUnDeliveryVisible);

                    if (viewModelUserInfoModelUnDeliveryVisible != null) {
                        // read viewModel.userInfoModel.unDeliveryVisible.get()
                        viewModelUserInfoModelUnDeliveryVisibleGet = viewModelUserInfoModelUnDeliveryVisible.get();
                    }
                }
                // The user head image URL is loaded into messageIcon further down.
                if ((dirtyFlags & 0x6000400L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.userHeadImg
                        viewModelUserInfoModelUserHeadImg = viewModelUserInfoModel.getUserHeadImg();
                    }
                    updateRegistration(10, viewModelUserInfoModelUserHeadImg);

                    if (viewModelUserInfoModelUserHeadImg != null) {
                        // read viewModel.userInfoModel.userHeadImg.get()
                        viewModelUserInfoModelUserHeadImgGet = viewModelUserInfoModelUserHeadImg.get();
                    }
                }
                if ((dirtyFlags & 0x6000800L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.unReceiverVisible
                        viewModelUserInfoModelUnReceiverVisible = viewModelUserInfoModel.getUnReceiverVisible();
                    }
                    updateRegistration(11, viewModelUserInfoModelUnReceiverVisible);

                    if (viewModelUserInfoModelUnReceiverVisible != null) {
                        // read viewModel.userInfoModel.unReceiverVisible.get()
                        viewModelUserInfoModelUnReceiverVisibleGet = viewModelUserInfoModelUnReceiverVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6002000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.influenceNum
                        viewModelUserInfoModelInfluenceNum = viewModelUserInfoModel.getInfluenceNum();
                    }
                    updateRegistration(13, viewModelUserInfoModelInfluenceNum);

                    if (viewModelUserInfoModelInfluenceNum != null) {
                        // read viewModel.userInfoModel.influenceNum.get()
                        viewModelUserInfoModelInfluenceNumGet = viewModelUserInfoModelInfluenceNum.get();
                    }
                }
                if ((dirtyFlags & 0x6004000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteIdStr
                        viewModelUserInfoModelInviteIdStr = viewModelUserInfoModel.getInviteIdStr();
                    }
                    updateRegistration(14, viewModelUserInfoModelInviteIdStr);

                    if (viewModelUserInfoModelInviteIdStr != null) {
                        // read viewModel.userInfoModel.inviteIdStr.get()
                        viewModelUserInfoModelInviteIdStrGet = viewModelUserInfoModelInviteIdStr.get();
                    }
                }
                if ((dirtyFlags & 0x6008000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.todayIncomeNum
                        viewModelUserInfoModelTodayIncomeNum = viewModelUserInfoModel.getTodayIncomeNum();
                    }
                    updateRegistration(15, viewModelUserInfoModelTodayIncomeNum);

                    if (viewModelUserInfoModelTodayIncomeNum != null) {
                        // read viewModel.userInfoModel.todayIncomeNum.get()
                        viewModelUserInfoModelTodayIncomeNumGet = viewModelUserInfoModelTodayIncomeNum.get();
                    }
                }
                if ((dirtyFlags & 0x6010000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.unpay
                        viewModelUserInfoModelUnpay = viewModelUserInfoModel.getUnpay();
                    }
                    updateRegistration(16, viewModelUserInfoModelUnpay);

                    if (viewModelUserInfoModelUnpay != null) {
                        // read viewModel.userInfoModel.unpay.get()
                        viewModelUserInfoModelUnpayGet = viewModelUserInfoModelUnpay.get();
                    }
                }
                if ((dirtyFlags & 0x6020000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.unpayVisible
                        viewModelUserInfoModelUnpayVisible = viewModelUserInfoModel.getUnpayVisible();
                    }
                    updateRegistration(17, viewModelUserInfoModelUnpayVisible);

                    if (viewModelUserInfoModelUnpayVisible != null) {
                        // read viewModel.userInfoModel.unpayVisible.get()
                        viewModelUserInfoModelUnpayVisibleGet = viewModelUserInfoModelUnpayVisible.get();
                    }
                }
                // The invite head image URL is loaded into avatarImage further down.
                if ((dirtyFlags & 0x6040000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteHeadImg
                        viewModelUserInfoModelInviteHeadImg = viewModelUserInfoModel.getInviteHeadImg();
                    }
                    updateRegistration(18, viewModelUserInfoModelInviteHeadImg);

                    if (viewModelUserInfoModelInviteHeadImg != null) {
                        // read viewModel.userInfoModel.inviteHeadImg.get()
                        viewModelUserInfoModelInviteHeadImgGet = viewModelUserInfoModelInviteHeadImg.get();
                    }
                }
                // The observable holds a Drawable rather than a URL, so levelIcon gets no image
                // loading step.
                if ((dirtyFlags & 0x6080000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.userLevel
                        viewModelUserInfoModelUserLevel = viewModelUserInfoModel.getUserLevel();
                    }
                    updateRegistration(19, viewModelUserInfoModelUserLevel);

                    if (viewModelUserInfoModelUserLevel != null) {
                        // read viewModel.userInfoModel.userLevel.get()
                        viewModelUserInfoModelUserLevelGet = viewModelUserInfoModelUserLevel.get();
                    }
                }
                if ((dirtyFlags & 0x6100000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteName
                        viewModelUserInfoModelInviteName = viewModelUserInfoModel.getInviteName();
                    }
                    updateRegistration(20, viewModelUserInfoModelInviteName);

                    if (viewModelUserInfoModelInviteName != null) {
                        // read viewModel.userInfoModel.inviteName.get()
                        viewModelUserInfoModelInviteNameGet = viewModelUserInfoModelInviteName.get();
                    }
                }
                if ((dirtyFlags & 0x6200000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.username
                        viewModelUserInfoModelUsername = viewModelUserInfoModel.getUsername();
                    }
                    updateRegistration(21, viewModelUserInfoModelUsername);

                    if (viewModelUserInfoModelUsername != null) {
                        // read viewModel.userInfoModel.username.get()
                        viewModelUserInfoModelUsernameGet = viewModelUserInfoModelUsername.get();
                    }
                }
                // Negated like the view model's flag. A missing influenceVisible yields true for
                // setGone on influenceRow.
                if ((dirtyFlags & 0x6400000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.influenceVisible
                        viewModelUserInfoModelInfluenceVisible = viewModelUserInfoModel.getInfluenceVisible();
                    }
                    updateRegistration(22, viewModelUserInfoModelInfluenceVisible);

                    // read !viewModel.userInfoModel.influenceVisible.get()
                    notViewModelUserInfoModelInfluenceVisibleGet = !(viewModelUserInfoModelInfluenceVisible != null ? viewModelUserInfoModelInfluenceVisible.get() : false);
                }
                // inviteCodeStr is the text shown. The copy button reads the separate inviteCode
                // observable at click time.
                if ((dirtyFlags & 0x6800000L) != 0) {

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteCodeStr
                        viewModelUserInfoModelInviteCodeStr = viewModelUserInfoModel.getInviteCodeStr();
                    }
                    updateRegistration(23, viewModelUserInfoModelInviteCodeStr);

                    if (viewModelUserInfoModelInviteCodeStr != null) {
                        // read viewModel.userInfoModel.inviteCodeStr.get()
                        viewModelUserInfoModelInviteCodeStrGet = viewModelUserInfoModelInviteCodeStr.get();
                    }
                }
            }
        }
        // In the write phase each view is touched only when its own bit, or bit 25 or 26, is set.
        // A view whose bit is clear keeps its last value even if another field changed.
        if ((dirtyFlags & 0x6040000L) != 0) {
            BindingAdaptersKt.setCircleImageUrl(this.avatarImage, viewModelUserInfoModelInviteHeadImgGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            BindingAdaptersKt.setCircleImageUrl(this.messageIcon, viewModelUserInfoModelUserHeadImgGet);
        }
        // Only a full rebind attaches the listeners. The listener objects are final and look up
        // the handler when clicked, so a new handler or view model needs no reattachment.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.userInfoLayout.setOnClickListener(mCallback2);
            this.settingsRow.setOnClickListener(mCallback3);
            this.inviteLayout.setOnClickListener(mCallback4);
            this.inviteTimeText.setOnClickListener(mCallback9);
            this.unDeliveryRow.setOnClickListener(mCallback11);
            this.unReceiverRow.setOnClickListener(mCallback12);
            this.unpayRow.setOnClickListener(mCallback13);
            this.inviteHeaderLayout.setOnClickListener(mCallback14);
            this.messageIcon2.setOnClickListener(mCallback15);
            this.helpIcon.setOnClickListener(mCallback1);
            this.vipCard.setOnClickListener(mCallback10);
            this.textView18.setOnClickListener(mCallback8);
            this.textView12.setOnClickListener(mCallback6);
            this.textView14.setOnClickListener(mCallback5);
            this.textView16.setOnClickListener(mCallback7);
        }
        // TextViewBindingAdapter.setText accepts a null value, which occurs when the view model or
        // user info model is missing.
        if ((dirtyFlags & 0x6000040L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, viewModelUserInfoModelAccountNumGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            TextViewBindingAdapter.setText(this.todayIncomeText, viewModelUserInfoModelTodayIncomeNumGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            TextViewBindingAdapter.setText(this.monthIncomeText, viewModelUserInfoModelMonthIncomeNumGet);
        }
        // Uses setImageUrl rather than setCircleImageUrl, unlike avatarImage and messageIcon.
        if ((dirtyFlags & 0x6000080L) != 0) {
            BindingAdaptersKt.setImageUrl(this.avatarImage2, viewModelModelTextGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, viewModelUserInfoModelUserLevelGet);
        }
        // Receives the negated influenceVisible: false or missing gives true, and true gives
        // false.
        if ((dirtyFlags & 0x6400000L) != 0) {
            BindingAdaptersKt.setGone(this.influenceRow, notViewModelUserInfoModelInfluenceVisibleGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            TextViewBindingAdapter.setText(this.influenceNumText, viewModelUserInfoModelInfluenceNumGet);
        }
        // Called on every pass that carries bit 1, bit 25 or bit 26, so a view model swap also
        // calls it.
        if ((dirtyFlags & 0x6000002L) != 0) {
            this.influenceProgressBar.bindingProgressWithAnimation(viewModelUserInfoModelInfluenceProcessGet);
        }
        // Receives the negated flag from getAdVisible(), with the same null handling as
        // influenceRow.
        if ((dirtyFlags & 0x6001000L) != 0) {
            BindingAdaptersKt.setGone(this.vipCard, notViewModelModelFlagGet);
        }
        // Receives the boolean from getLoading3(), which is false when it is missing.
        if ((dirtyFlags & 0x6000100L) != 0) {
            BindingAdaptersKt.setIsRefreshFinish(this.refreshLayout, viewModelModelEnabledGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            TextViewBindingAdapter.setText(this.textView15, viewModelUserInfoModelInviteCodeStrGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelUserInfoModelInviteTimeGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            TextViewBindingAdapter.setText(this.textView25, viewModelUserInfoModelInviteNameGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindingAdapter.setText(this.textView26, viewModelUserInfoModelInviteIdStrGet);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapter.setText(this.textView27, viewModelUserInfoModelIncomeNumGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            TextViewBindingAdapter.setText(this.textView28, viewModelUserInfoModelUsernameGet);
        }
        // textView7 has independent visibility and text bits, so either may be written without the
        // other.
        if ((dirtyFlags & 0x6020000L) != 0) {
            BindingAdaptersKt.setVisible(this.textView7, viewModelUserInfoModelUnpayVisibleGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, viewModelUserInfoModelUnpayGet);
        }
        // textView13 follows the same split: visibility from bit 9, text from bit 4.
        if ((dirtyFlags & 0x6000200L) != 0) {
            BindingAdaptersKt.setVisible(this.textView13, viewModelUserInfoModelUnDeliveryVisibleGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            TextViewBindingAdapter.setText(this.textView13, viewModelUserInfoModelUnDeliveryGet);
        }
        // textView9 follows the same split: visibility from bit 11, text from bit 5.
        if ((dirtyFlags & 0x6000800L) != 0) {
            BindingAdaptersKt.setVisible(this.textView9, viewModelUserInfoModelUnReceiverVisibleGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            TextViewBindingAdapter.setText(this.textView9, viewModelUserInfoModelUnReceiverGet);
        }
    }
    // callback impls
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // Receives every click with its wrapper's source id. Ids 2, 3 and 4 all call
        // openMineAccount, and each other id calls one handler method. A click while the handler
        // is null does nothing, as does an id with no case.
        switch(sourceId) {
            // Click on userInfoLayout.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openMineAccount();
                }
                break;
            }
            // Click on inviteHeaderLayout.
            case 14: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openCustomerService();
                }
                break;
            }
            // Click on vipCard.
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openByType();
                }
                break;
            }
            // Click on textView14.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUnpaidOrders();
                }
                break;
            }
            // Click on settingsRow.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openMineAccount();
                }
                break;
            }
            // Click on unDeliveryRow.
            case 11: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openFans();
                }
                break;
            }
            // Click on textView16.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUnreceivedOrders();
                }
                break;
            }
            // Click on textView12.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUndeliveredOrders();
                }
                break;
            }
            // Click on unReceiverRow.
            case 12: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openAfterSale();
                }
                break;
            }
            // Click on textView18.
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openAllOrders();
                }
                break;
            }
            // Click on inviteLayout.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openMineAccount();
                }
                break;
            }
            // Click on messageIcon2.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.lorsato.salmon.mine.viewmodel.MineViewModel viewModel = this.viewModel;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;

                // Both the handler and the view model must be set. The invite id is read live here
                // rather than taken from any bound view, and inviteId is never registered, so its
                // changes never cause a rebind.
                if (handler != null && viewModel != null) {
                    // read viewModel.userInfoModel
                    com.lorsato.salmon.mine.model.MineUserInfoModel viewModelUserInfoModel = viewModel.getUserInfoModel();
                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteId
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserInfoModelInviteId = viewModelUserInfoModel.getInviteId();
                        // Any null link above drops the click without a call. A non-null
                        // observable whose value is null still passes null to copyInviteCode.
                        if (viewModelUserInfoModelInviteId != null) {
                            handler.copyInviteCode(viewModelUserInfoModelInviteId.get());
                        }
                    }
                }
                break;
            }
            // Click on helpIcon.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorsato.salmon.mine.viewmodel.MineViewModel viewModel = this.viewModel;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;

                // Copies inviteCode, a separate observable from the inviteCodeStr shown in
                // textView15, read at click time with the same null rules as case 15.
                if (handler != null && viewModel != null) {
                    // read viewModel.userInfoModel
                    com.lorsato.salmon.mine.model.MineUserInfoModel viewModelUserInfoModel = viewModel.getUserInfoModel();
                    if (viewModelUserInfoModel != null) {
                        // read viewModel.userInfoModel.inviteCode
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserInfoModelInviteCode = viewModelUserInfoModel.getInviteCode();
                        if (viewModelUserInfoModelInviteCode != null) {
                            handler.copyCode(viewModelUserInfoModelInviteCode.get());
                        }
                    }
                }
                break;
            }
            // Click on unpayRow.
            case 13: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openMine();
                }
                break;
            }
            // Click on inviteTimeText.
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorsato.salmon.mine.ui.MineFragment.EventListener handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
     /* flag mapping
        flag 0 (0x1L): viewModel.userInfoModel.monthIncomeNum
        flag 1 (0x2L): viewModel.userInfoModel.influenceProcess
        flag 2 (0x4L): viewModel.userInfoModel.incomeNum
        flag 3 (0x8L): viewModel.userInfoModel.inviteTime
        flag 4 (0x10L): viewModel.userInfoModel.unDelivery
        flag 5 (0x20L): viewModel.userInfoModel.unReceiver
        flag 6 (0x40L): viewModel.userInfoModel.accountNum
        flag 7 (0x80L): viewModel.modelText
        flag 8 (0x100L): viewModel.enabled
        flag 9 (0x200L): viewModel.userInfoModel.unDeliveryVisible
        flag 10 (0x400L): viewModel.userInfoModel.userHeadImg
        flag 11 (0x800L): viewModel.userInfoModel.unReceiverVisible
        flag 12 (0x1000L): viewModel.modelFlag
        flag 13 (0x2000L): viewModel.userInfoModel.influenceNum
        flag 14 (0x4000L): viewModel.userInfoModel.inviteIdStr
        flag 15 (0x8000L): viewModel.userInfoModel.todayIncomeNum
        flag 16 (0x10000L): viewModel.userInfoModel.unpay
        flag 17 (0x20000L): viewModel.userInfoModel.unpayVisible
        flag 18 (0x40000L): viewModel.userInfoModel.inviteHeadImg
        flag 19 (0x80000L): viewModel.userInfoModel.userLevel
        flag 20 (0x100000L): viewModel.userInfoModel.inviteName
        flag 21 (0x200000L): viewModel.userInfoModel.username
        flag 22 (0x400000L): viewModel.userInfoModel.influenceVisible
        flag 23 (0x800000L): viewModel.userInfoModel.inviteCodeStr
        flag 24 (0x1000000L): handler
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
