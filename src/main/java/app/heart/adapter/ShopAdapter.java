/*
 * Binds ShopData rows with a selected or normal background, a formatted times count and a logo,
 * and forwards taps on a row to a callback given by the caller. Each bind attaches a fresh
 * ShopItemClickListener holding the bound item, so a recycled row reports the item it currently
 * shows.
 */
package app.heart.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemShopBinding;
import com.jallatix.happymagic.logic.model.shop.ShopData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopAdapter extends BaseQuickAdapter<ShopData, BaseDataBindingHolder<ItemShopBinding>> {
    /**
     * Receives the tapped ShopData; called from ShopItemClickListener.
     */
    public final Function1<ShopData, Unit> clickCallback;

    public ShopAdapter(ArrayList<ShopData> data, Function1<? super ShopData, Unit> click) {
        super(R.layout.item_shop, data);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(click, "click");
        this.clickCallback = (Function1<ShopData, Unit>) click;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemShopBinding> holder, ShopData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ItemShopBinding binding = (ItemShopBinding) dataBindingHolder.getDataBinding();
        // With no binding the row is neither styled nor made clickable.
        if (binding != null) {
            if (item.getSelected()) {
                binding.parentLayout.setBackgroundResource(R.mipmap.shop_item_selected);
            } else {
                binding.parentLayout.setBackgroundResource(R.mipmap.shop_item_normal);
            }
            TextView timeTv = binding.timeTv;
            // A fixed English locale formats the count the same way whatever the device locale is.
            Locale locale = Locale.ENGLISH;
            String string = timeTv.getContext().getResources().getString(R.string.count_times);
            Intrinsics.checkNotNullExpressionValue(string, "timeTv.context.resources…ing(R.string.count_times)");
            // The copied one-element array is just the varargs list holding the times count, which
            // count_times receives as its only argument.
            String format = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(item.getTimeCount())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            timeTv.setText(format);
            binding.logoIv.setImageResource(item.getImgRes());
            binding.executePendingBindings();
            // Set after the bindings run; replacing the listener on each bind keeps the click tied
            // to this item.
            binding.parentLayout.setOnClickListener(new ShopItemClickListener(this, item));
        }
    }
}
