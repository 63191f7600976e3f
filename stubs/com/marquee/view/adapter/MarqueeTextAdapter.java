// Stand-in for the marquee library (com.marquee.view, not served by any registry): the adapter of a
// MarqueeView. It holds the items and the row binders (setItemBinder and register both add one) and
// makes the row of an item with the first binder that takes it.
package com.marquee.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextAdapter {
    private final Context context;
    private final List<?> items;
    private final List<ItemViewDelegate<?>> delegates = new ArrayList<>();

    public MarqueeTextAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setItemBinder(ItemViewDelegate<?> delegate) {
        delegates.add(delegate);
    }

    public void register(ItemViewDelegate<?> delegate) {
        delegates.add(delegate);
    }

    /** Called by MarqueeView. */
    public int getItemCount() {
        return items.size();
    }

    /** Called by MarqueeView: the bound row of the item at position, or null if no binder takes it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View createView(ViewGroup parent, int position) {
        Object item = items.get(position);
        for (ItemViewDelegate delegate : delegates) {
            if (delegate.c(item, position)) {
                View view = LayoutInflater.from(context).inflate(delegate.b(), parent, false);
                delegate.a(new ViewHolder(view), item, position);
                return view;
            }
        }
        return null;
    }
}
