/*
 * Plain RecyclerView holder that only wraps the row's root view; the row's binding is looked up
 * from that view, not stored here.
 */
package com.base.common.view.adapter.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of SingleRecyclerAdapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
