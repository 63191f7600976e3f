package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.shop.ShopData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one shop row; it passes the item captured at bind time to the adapter's
 * clickCallback.
 */
public final class ShopItemClickListener implements View.OnClickListener {
    public final ShopAdapter owner;
    public final ShopData shopItem;

    public ShopItemClickListener(ShopAdapter owner, ShopData shopItem) {
        this.owner = owner;
        this.shopItem = shopItem;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(shopItem, "$item");
        owner.clickCallback.invoke(shopItem);
    }
}
