/*
 * Plain RecyclerView view holder with no added state; VideoViewHolder builds on it.
 */
package app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
