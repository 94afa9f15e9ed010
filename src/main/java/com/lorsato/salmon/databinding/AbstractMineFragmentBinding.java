/*
 * Abstract data-binding base for the mine screen. It keeps final references to the avatar, message
 * icon, menu, VIP card, scroll view, refresh layout and a set of text views. It also holds the
 * MineViewModel and the MineFragment event listener, which callers supply through setHandler and
 * setViewModel; a subclass implements both setters.
 */
package com.lorsato.salmon.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.mine.ui.MineFragment;
import com.lorsato.salmon.mine.viewmodel.MineViewModel;

public abstract class AbstractMineFragmentBinding extends ViewDataBinding {

    protected MineFragment.EventListener handler;

    protected MineViewModel viewModel;

    // extraView2, extraView7 and extraView10 are not kept in fields
    protected AbstractMineFragmentBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView avatarImage, android.widget.ImageView messageIcon, android.widget.LinearLayout menuLayout, com.lorsato.salmon.widget.RoundFrameLayout vipCard, com.lorsato.salmon.widget.TranslucentScrollView scrollView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView nameText, android.widget.TextView extraView2, android.widget.TextView levelText, android.widget.TextView balanceText, android.widget.TextView pointsText, android.widget.TextView couponText, android.widget.TextView extraView7, android.widget.TextView followText, android.widget.TextView fansText, android.widget.TextView extraView10, android.widget.TextView collectText, android.widget.TextView footprintText, android.widget.TextView orderText, android.widget.TextView payText, android.widget.TextView deliverText, android.widget.TextView receiveText, android.widget.TextView commentText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.messageIcon = messageIcon;
        this.menuLayout = menuLayout;
        this.vipCard = vipCard;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        // From here the text fields take numbered names that do not match their parameters:
        // textView28 holds nameText, textView27 levelText, textView26 balanceText, textView16
        // pointsText, textView25 couponText, textView3 followText, textView15 fansText, textView14
        // collectText, textView12 orderText, textView18 payText, textView7 deliverText, textView13
        // receiveText and textView9 commentText. Check this map before touching any of them.
        this.textView28 = nameText;
        this.textView27 = levelText;
        this.textView26 = balanceText;
        this.textView16 = pointsText;
        this.textView25 = couponText;
        this.textView3 = followText;
        this.textView15 = fansText;
        this.textView14 = collectText;
        this.footprintText = footprintText;
        this.textView12 = orderText;
        this.textView18 = payText;
        this.textView7 = deliverText;
        this.textView13 = receiveText;
        this.textView9 = commentText;
    }

    /**
     * Every view field is public and final and is assigned once in the constructor; footprintText
     * is the only TextView field that keeps its parameter's name.
     */
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView messageIcon;
    public final android.widget.LinearLayout menuLayout;
    public final com.lorsato.salmon.widget.RoundFrameLayout vipCard;
    public final com.lorsato.salmon.widget.TranslucentScrollView scrollView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView textView28;
    public final android.widget.TextView textView27;
    public final android.widget.TextView textView26;
    public final android.widget.TextView textView16;
    public final android.widget.TextView textView25;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView15;
    public final android.widget.TextView textView14;
    public final android.widget.TextView footprintText;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView18;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView13;
    public final android.widget.TextView textView9;

    /**
     * Both setters are abstract, so how the handler and view model reach the views is left to a
     * subclass; this base only declares the protected fields they can fill.
     */
    public abstract void setHandler(MineFragment.EventListener Handler);
    public abstract void setViewModel(MineViewModel ViewModel);
}
