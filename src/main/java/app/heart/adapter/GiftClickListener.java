package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.HeartGift;

import t.r.b.p_2;

/**
 * Click handler for one gift row; it passes the gift captured at bind time to the adapter's
 * onGiftClick.
 */
public final class GiftClickListener implements View.OnClickListener {
    public final GiftAdapter owner;
    public final HeartGift gift;

    public GiftClickListener(GiftAdapter owner, HeartGift gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override
    public final void onClick(View view) {
        GiftAdapter this$0 = owner;
        HeartGift $item = gift;
        p_2.f(this$0, "this$0");
        p_2.f($item, "$item");
        this$0.onGiftClick.invoke($item);
    }
}
