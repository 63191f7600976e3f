/*
 * Click handler tied to one gift that passes that gift to the owning GiftAdapter's onGiftClick
 * callback; the null checks throw if either field was left null.
 */
package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.HeartGift;

import kotlin.jvm.internal.Intrinsics;

public final class GiftClickListener implements View.OnClickListener {
    public final GiftAdapter owner;
    public final HeartGift gift;

    public GiftClickListener(GiftAdapter owner, HeartGift gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(gift, "$item");
        owner.onGiftClick.invoke(gift);
    }
}
