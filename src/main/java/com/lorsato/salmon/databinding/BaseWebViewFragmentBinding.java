/*
 * Declares the web view fragment binding type. It exposes the navigation bar views, the progress
 * bar, the DWebView and an included ButtonLayoutBinding, badView, as public final fields. The
 * included binding is registered as contained, so it follows this binding's lifecycle.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.widget.JLFitView;

import wendu.dsbridge.DWebView;

public abstract class BaseWebViewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ButtonLayoutBinding badView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlNavigation;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final JLFitView statusBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final DWebView webView;

    /**
     * Parameters map onto differently named fields: closeIcon becomes ivBack, refreshIcon becomes
     * ivRight, container becomes rlNavigation, titleBar becomes statusBar, titleText becomes
     * tvTitle and errorText becomes tvRight.
     */
    protected BaseWebViewFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ButtonLayoutBinding badNetworkBinding
            , @NonNull ImageView closeIcon
            , @NonNull ImageView refreshIcon
            , @NonNull ProgressBar progressBar
            , @NonNull RelativeLayout container
            , @NonNull JLFitView titleBar
            , @NonNull TextView titleText
            , @NonNull TextView errorText
            , @NonNull DWebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.badView = badNetworkBinding;
        // This registers the included binding as a child of this one. It has to run after badView
        // is assigned, because it acts on that field.
        setContainedBinding(this.badView);
        this.ivBack = closeIcon;
        this.ivRight = refreshIcon;
        this.progressbar = progressBar;
        this.rlNavigation = container;
        this.statusBar = titleBar;
        this.tvTitle = titleText;
        this.tvRight = errorText;
        this.webView = webView;
    }

}
