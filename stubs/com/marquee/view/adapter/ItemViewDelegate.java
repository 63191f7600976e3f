// Stand-in for the marquee library (com.marquee.view, not served by any registry): the row binder
// a MarqueeTextAdapter uses. Named as the app's callers use it: b() = row layout,
// c(item, position) = whether this binder takes the item, a(holder, item, position) = bind the row.
package com.marquee.view.adapter;

public interface ItemViewDelegate<T> {
    int b();

    boolean c(T item, int position);

    void a(ViewHolder holder, T item, int position);
}
