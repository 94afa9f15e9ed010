/*
 * Declares the home screen binding type. The views it exposes are public final fields, each set
 * once in the constructor. It also holds a protected click listener and a HomeVm, which concrete
 * subclasses store through the two abstract setters and read when they bind.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.home.viewmodel.HomeVm;

public abstract class BaseHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout rlBar1;

    @NonNull
    public final View emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final EditText clearInput;

    @NonNull
    public final RecyclerView rvHome;

    /**
     * Starts null. It is kept for the concrete subclass to hand to views during binding.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Starts null. Concrete subclasses store the model here through setViewModel and must allow
     * for it being null when they bind.
     */
    @Nullable
    protected HomeVm viewModel;

    /**
     * The views come from the concrete binding's view lookup. headerLayout is kept as rlBar1 and
     * recyclerView as rvHome. Because every view field is final, it can only be assigned here.
     */
    protected BaseHomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull EditText searchInput
            , @NonNull EditText clearInput
            , @NonNull ImageView searchIcon
            , @NonNull ImageView clearIcon
            , @NonNull ImageView shareIcon
            , @NonNull ImageView backIcon
            , @NonNull SmartRefreshLayout refreshLayout
            , @NonNull RelativeLayout container
            , @NonNull RelativeLayout headerLayout
            , @NonNull RecyclerView recyclerView
            , @NonNull View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.rlBar1 = headerLayout;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.clearInput = clearInput;
        this.rvHome = recyclerView;
    }

    /**
     * Abstract: each concrete binding decides how it stores the listener and when it requests a
     * rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable HomeVm viewModel);

}
