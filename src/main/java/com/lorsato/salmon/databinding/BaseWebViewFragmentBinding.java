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

/**
 * Holds the web view screen's views, including an included bad-network layout held as a child
 * binding.
 */
public abstract class BaseWebViewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ButtonLayoutBinding badNetworkBinding;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final JLFitView titleBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DWebView webView;

    /**
     * The parameter order differs from the field order. Subclasses pass views by position, so
     * reordering parameters silently swaps views of the same type, such as the two ImageViews or
     * the two TextViews.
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
        this.badNetworkBinding = badNetworkBinding;
        // Registers the include as a child of this binding. It must follow the field assignment,
        // since it passes the field.
        setContainedBinding(this.badNetworkBinding);
        this.closeIcon = closeIcon;
        this.refreshIcon = refreshIcon;
        this.progressBar = progressBar;
        this.container = container;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.errorText = errorText;
        this.webView = webView;
    }

}
