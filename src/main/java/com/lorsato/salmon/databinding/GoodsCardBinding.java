/*
 * Binds a row built from ivIcon, ivArrow, tvTitle, tvSubtitle and an llContainer background,
 * driven by seven variables. Clicks on ivIcon, ivArrow and tvTitle all go to one shared click
 * listener. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, works out visibilities and text colors, then updates
 * only the views whose masks meet the copied bits. Setter names do not match what they fill:
 * setArrowDrawable fills ivIcon, setRightIcon fills ivArrow and setIconDrawable fills the
 * llContainer background.
 */
package com.lorsato.salmon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsato.salmon.R;
import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.widget.JLFitView;

public class GoodsCardBinding extends CommonActionBarBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // v_line1 is located by its id rather than a binding tag and lands in slot 5, the
        // JLFitView handed to the parent. Unlike the tagged views, it is not cleared with
        // setTag(null).
        sViewsWithIds.put(R.id.v_line1, 5);
    }

    /**
     * Bit 0x1 is the ivArrow drawable, 0x2 the ivIcon drawable, 0x4 the title, 0x8 the click
     * listener, 0x10 visible, 0x20 the background, 0x40 the subtitle and 0x80 a full invalidation.
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;

    public GoodsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (JLFitView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.llContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new OnClickListener(this, 3);
        this.callback2 = new OnClickListener(this, 1);
        this.callback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unrecognised id falls through to the last check, which returns false unless the id is
        // 9 (the subtitle text). A value of the wrong type fails its cast.
        if (14 == variableId) {
            setRightIcon((Drawable) variable);
        }
        else if (11 == variableId) {
            setArrowDrawable((Drawable) variable);
        }
        else if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (16 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else {
            if (9 != variableId) {
                return false;
            }
            setText((String) variable);
        }
        return true;
    }

    @Override
    public void setArrowDrawable(@Nullable Drawable IconDrawable) {
        // Fills mIconDrawable, which executeBindings shows in ivIcon under bit 0x2.
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setRightIcon(@Nullable Drawable RightIcon) {
        // Fills mIconDrawableAlt, which is shown in ivArrow under bit 0x1.
        this.mIconDrawableAlt = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // No branch in executeBindings tests bit 0x8. The three callbacks read mClickListener at
        // click time instead.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        // Fills mArrowDrawable, which becomes the llContainer background under bit 0x20.
        this.mArrowDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // executeBindings unboxes a null value with safeUnbox as false, so null picks the same
        // text colors as false.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mSubtitleText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconDrawableAlt = mIconDrawableAlt;
        Drawable iconDrawable = mIconDrawable;
        String titleText = mTitleText;
        Boolean visible = mVisible;
        Drawable arrowDrawable = mArrowDrawable;
        String subtitleText = mSubtitleText;

        int ivArrowAndroidViewViewGONEIvArrowAndroidViewViewVISIBLE = 0;
        int ivIconAndroidViewViewGONEIvIconAndroidViewViewVISIBLE = 0;
        int tvTitleAndroidViewViewGONETvTitleAndroidViewViewVISIBLE = 0;
        // Mask 0x81 means a new ivArrow drawable or a full invalidation. ivArrow is shown only
        // when a drawable is set; for example, setRightIcon(null) leaves ivArrow GONE with no
        // image.
        if ((dirtyFlags & 0x81L) != 0) {
            if (iconDrawableAlt != null) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            ivArrowAndroidViewViewGONEIvArrowAndroidViewViewVISIBLE = iconDrawableAlt != null ? View.VISIBLE : View.GONE;
        }
        // ivIcon follows the same rule under mask 0x82: a null drawable hides it.
        if ((dirtyFlags & 0x82L) != 0) {
            if (iconDrawable != null) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            ivIconAndroidViewViewGONEIvIconAndroidViewViewVISIBLE = iconDrawable != null ? View.VISIBLE : View.GONE;
        }
        // Under mask 0x84, tvTitle becomes GONE when the title is null and VISIBLE otherwise.
        if ((dirtyFlags & 0x84L) != 0) {
            if (titleText != null) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            tvTitleAndroidViewViewGONETvTitleAndroidViewViewVISIBLE = titleText != null ? View.VISIBLE : View.GONE;
        }
        int tvTitleAndroidColorTvTitleAndroidColor = 0;
        int tvSubtitleAndroidColorTvSubtitleAndroidColor = 0;
        // Both text views take the same choice: one color resource when visible is false or null,
        // another when it is true. Each color is resolved against its own view.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean notVisible = !ViewDataBinding.safeUnbox(visible);
            if (notVisible) {
                dirtyFlags |= 0x800L | 0x20000L;
            } else {
                dirtyFlags |= 0x400L | 0x10000L;
            }
            tvSubtitleAndroidColorTvSubtitleAndroidColor = notVisible ? ViewDataBinding.getColorFromResource(this.tvSubtitle, 2131099985) : ViewDataBinding.getColorFromResource(this.tvSubtitle, 2131099709);
            tvTitleAndroidColorTvTitleAndroidColor = notVisible ? ViewDataBinding.getColorFromResource(this.tvTitle, 2131099985) : ViewDataBinding.getColorFromResource(this.tvTitle, 2131099709);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivIcon.setOnClickListener(callback2);
            this.ivArrow.setOnClickListener(callback3);
            this.tvTitle.setOnClickListener(callback1);
        }
        // Each apply block reuses the mask of its compute block, so a view is touched only when
        // its input or a full invalidation is pending. For example, flags 0x4 from setTitle update
        // tvTitle's text and visibility and nothing else.
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            this.ivIcon.setVisibility(ivIconAndroidViewViewGONEIvIconAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, iconDrawableAlt);
            this.ivArrow.setVisibility(ivArrowAndroidViewViewGONEIvArrowAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter.setBackground(this.llContainer, arrowDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            this.tvTitle.setVisibility(tvTitleAndroidViewViewGONETvTitleAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvTitle.setTextColor(tvTitleAndroidColorTvTitleAndroidColor);
            this.tvSubtitle.setTextColor(tvSubtitleAndroidColorTvSubtitleAndroidColor);
        }
        // The subtitle has no derived value, so it goes straight from mSubtitleText to tvSubtitle
        // under 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
    }

    // callback impls
    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        // All three sources pass the clicked view to the same listener, so the handler must tell
        // ivIcon, ivArrow and tvTitle apart by the view it receives. With no listener set, the
        // click is ignored.
        switch (sourceId) {
            case 1:
            {
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2:
            {
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3:
            {
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given an observable slot count of 0, so field changes never request a
        // rebind.
        return false;
    }

}
