package app.heart.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemShopBinding;
import com.jallatix.happymagic.logic.model.shop.ShopData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import t.m_2;
import t.r.a.l_2;
import t.r.b.p_2;

/**
 * Shop rows: the selected item gets its own background, and taps go to clickCallback.
 */
public final class ShopAdapter extends BaseQuickAdapter<ShopData, BaseViewHolder> {
    public final l_2<ShopData, m_2> clickCallback;

    public ShopAdapter(ArrayList<ShopData> data, l_2<? super ShopData, m_2> click) {
        super(2131558640, null, 2);
        p_2.f(data, "data");
        p_2.f(click, "click");
        this.clickCallback = (l_2<ShopData, m_2>) click;
    }

    @Override
    public void a(BaseViewHolder holder, ShopData item) {
        p_2.f(holder, "holder");
        p_2.f(item, "item");
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ItemShopBinding binding = (ItemShopBinding) dataBindingHolder.getDataBinding();
        if (binding != null) {
            if (item.getSelected()) {
                binding.parentLayout.setBackgroundResource(2131689833);
            } else {
                binding.parentLayout.setBackgroundResource(2131689834);
            }
            TextView timeTv = binding.timeTv;
            // Formats with the English locale, so the digits stay ASCII whatever the device
            // language. For example, a count of 5 is put into count_times as "5".
            Locale locale = Locale.ENGLISH;
            String string = timeTv.getContext().getResources().getString(R.string.count_times);
            p_2.e(string, "timeTv.context.resources…ing(R.string.count_times)");
            String format = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(item.getTimeCount())}, 1));
            p_2.e(format, "format(locale, format, *args)");
            timeTv.setText(format);
            binding.logoIv.setImageResource(item.getImgRes());
            binding.executePendingBindings();
            // The listener is replaced on every bind, so it always carries the item the row shows
            // now.
            binding.parentLayout.setOnClickListener(new ShopItemClickListener(this, item));
        }
    }
}
