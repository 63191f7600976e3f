package app.heart.adapter;

import android.view.View;

import com.jallatix.happymagic.logic.model.shop.ShopData;

import t.r.b.p_2;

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
        ShopAdapter this$0 = owner;
        ShopData $item = shopItem;
        p_2.f(this$0, "this$0");
        p_2.f($item, "$item");
        this$0.clickCallback.invoke($item);
    }
}
