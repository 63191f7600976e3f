/*
 * Shows Integer items in rows of the item_giftexchange layout; binding only delegates to
 * SingleRecyclerAdapter, so each row shows whatever the layout and the base class provide.
 */
package com.jallatix.happymagic.ui.dialog;

import com.base.common.view.adapter.ada.SingleRecyclerAdapter;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemGiftexchangeBinding;

public final class GiftChangeAdapter extends SingleRecyclerAdapter<Integer, ItemGiftexchangeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.item_giftexchange;
    }

    @Override
    public void onBindViewHolder(ItemGiftexchangeBinding binding, int position, Integer integer) {
        super.onBindViewHolder(binding, position, integer);
    }
}
