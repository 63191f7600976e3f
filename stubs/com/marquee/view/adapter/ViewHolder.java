// Stand-in for the marquee library (com.marquee.view, not served by any registry): one marquee row;
// a(id) finds a view in it (getView).
package com.marquee.view.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View a(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
