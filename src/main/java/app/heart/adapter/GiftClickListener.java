package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.HeartGift;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.onGiftClick.invoke($item);
    }
}
