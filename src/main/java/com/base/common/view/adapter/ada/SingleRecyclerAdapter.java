/*
 * RecyclerView adapter for one row layout: onCreateViewHolder inflates getLayoutId through data
 * binding and wraps the root in a BaseViewHolder, and onBindViewHolder finds that binding again
 * from the row view and passes it with the item down an overload chain. Subclasses override the
 * hook they need.
 */
package com.base.common.view.adapter.ada;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.view.adapter.connector.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one row layout (getLayoutId) bound through data binding: each row's binding and item go to
 * onBindViewHolder. The list given to setDataList is kept as is, so its later changes show on the next refresh.
 */
public abstract class SingleRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> dataList = new ArrayList<>();

    public abstract int getLayoutId();

    /**
     * Expects a non-null list; notifyDataSetChanged redraws every row, since no finer change is
     * known.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        onCreateViewHolder(binding, holder);
        return holder;
    }

    // Called once per new row, before it is first bound.
    public void onCreateViewHolder(B binding, BaseViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // getBinding finds the binding because the one inflated in onCreateViewHolder is tagged on
        // its root view; position stays below getItemCount.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindViewHolder(binding, position, holder, dataList.get(position));
    }

    /**
     * Overriding this form also gives the holder; left alone, it calls the three-argument form,
     * which does nothing by default.
     */
    public void onBindViewHolder(B binding, int position, BaseViewHolder holder, T item) {
        onBindViewHolder(binding, position, item);
    }

    public void onBindViewHolder(B binding, int position, T item) {
    }
}
