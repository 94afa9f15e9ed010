package com.lorsato.salmon.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.mine.ui.MineFragment;
import com.lorsato.salmon.mine.viewmodel.MineViewModel;

/**
 * Base for the mine screen binding. It stores twenty views and leaves the variable setters to
 * subclasses.
 */
public abstract class AbstractMineFragmentBinding extends ViewDataBinding {

    protected MineFragment.EventListener handler;

    protected MineViewModel viewModel;

    // extraView2, extraView7 and extraView10 are not kept in fields
    protected AbstractMineFragmentBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView avatarImage, android.widget.ImageView messageIcon, android.widget.LinearLayout menuLayout, com.lorsato.salmon.widget.RoundFrameLayout vipCard, com.lorsato.salmon.widget.TranslucentScrollView scrollView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView nameText, android.widget.TextView extraView2, android.widget.TextView levelText, android.widget.TextView balanceText, android.widget.TextView pointsText, android.widget.TextView couponText, android.widget.TextView extraView7, android.widget.TextView followText, android.widget.TextView fansText, android.widget.TextView extraView10, android.widget.TextView collectText, android.widget.TextView footprintText, android.widget.TextView orderText, android.widget.TextView payText, android.widget.TextView deliverText, android.widget.TextView receiveText, android.widget.TextView commentText) {
        // Argument order must match the casts in the subclass. The three skipped TextViews still
        // take positions, so shifting one argument moves every later view.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.messageIcon = messageIcon;
        this.menuLayout = menuLayout;
        this.vipCard = vipCard;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.couponText = couponText;
        this.followText = followText;
        this.fansText = fansText;
        this.collectText = collectText;
        this.footprintText = footprintText;
        this.orderText = orderText;
        this.payText = payText;
        this.deliverText = deliverText;
        this.receiveText = receiveText;
        this.commentText = commentText;
    }

    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView messageIcon;
    public final android.widget.LinearLayout menuLayout;
    public final com.lorsato.salmon.widget.RoundFrameLayout vipCard;
    public final com.lorsato.salmon.widget.TranslucentScrollView scrollView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView levelText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView pointsText;
    public final android.widget.TextView couponText;
    public final android.widget.TextView followText;
    public final android.widget.TextView fansText;
    public final android.widget.TextView collectText;
    public final android.widget.TextView footprintText;
    public final android.widget.TextView orderText;
    public final android.widget.TextView payText;
    public final android.widget.TextView deliverText;
    public final android.widget.TextView receiveText;
    public final android.widget.TextView commentText;

    /**
     * Subclasses must implement both setters. This class declares handler and viewModel but never
     * reads or writes them itself.
     */
    public abstract void setHandler(MineFragment.EventListener Handler);
    public abstract void setViewModel(MineViewModel ViewModel);
}
