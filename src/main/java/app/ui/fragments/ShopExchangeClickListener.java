/*
 * Spends the shop fragment's banked watch count on the selected shop item. With enough views, it
 * saves the item's time count as the chosen time, deducts that count, persists the new balance and
 * rewrites the count label. Otherwise it shows a not-enough toast.
 */
package app.ui.fragments;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jallatix.happymagic.databinding.FragmentShopBinding;
import com.jallatix.happymagic.logic.model.shop.ShopData;
import com.jallatix.happymagic.ui.official.ShopFragment;
import com.jallatix.happymagic.R;

import app.main.core.logic.helper.prefs.PrefStore;

import java.util.Locale;

public final class ShopExchangeClickListener implements View.OnClickListener {
    public final ShopFragment fragment;
    public ShopExchangeClickListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShopFragment fragment = this.fragment;
        ShopData shopData = null;
        // Every item is scanned and the last selected one wins; with none selected the click does
        // nothing.
        for (ShopData item : fragment.shopItems) {
            if (item.getSelected()) {
                shopData = item;
            }
        }
        if (shopData != null) {
            // Example: a watchCount of 12 and a timeCount of 5 store select_time 5 and leave 7 in
            // both watchCount and slide_count. A timeCount of 15 shows the toast and changes
            // nothing.
            if (fragment.watchCount >= shopData.getTimeCount()) {
                PrefStore.INSTANCE.putInt("select_time", shopData.getTimeCount());
                ToastUtils.showShort(R.string.ok);
                int timeCount = fragment.watchCount - shopData.getTimeCount();
                fragment.watchCount = timeCount;
                PrefStore.INSTANCE.putInt("slide_count", timeCount);
                ((FragmentShopBinding) fragment.binding).countTv.setText(String.format(Locale.ENGLISH, fragment.getString(R.string.times_watch_video), Integer.valueOf(fragment.watchCount)));
                return;
            }
            ToastUtils.showShort(R.string.not_enough_count);
        }
    }
}
