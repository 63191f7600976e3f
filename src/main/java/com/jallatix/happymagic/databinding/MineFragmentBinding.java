/*
 * Gives typed access to the five views of the mine_fragment layout: four TextViews and the
 * RecyclerView rv. The inflate overloads create the layout, and bind wraps a root that has already
 * been inflated. The short overloads add DataBindingUtil's default component and pass on to the
 * deprecated forms. Those hand R.layout.mine_fragment to ViewDataBinding and cast the result. All
 * five fields are final and set only by the constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of mine_fragment, filled in by the concrete binding from the inflated layout.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView noWorkTv;

    @NonNull
    public final TextView questionBtn;

    /**
     * Only the view is exposed; the adapter and layout manager are set up elsewhere.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * Parameters are in this class's field order; the subclass maps the slots into it.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView nameTv, TextView noWorkTv, TextView questionBtn, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.nameTv = nameTv;
        this.noWorkTv = noWorkTv;
        this.questionBtn = questionBtn;
        this.rv = rv;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to place the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so nothing is attached.
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All the other inflate overloads end up here.
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a mine_fragment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type.
        return (MineFragmentBinding)bind(bindingComponent, view, R.layout.mine_fragment);
    }
}
