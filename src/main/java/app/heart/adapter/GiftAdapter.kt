/*
 * Binds each HeartGift to an item_heart_gift row: the data-binding variable gets the item, Glide
 * loads its image, and the selected and redeemed flags decide which badges, name and gift view
 * show. Taps go back through onGiftClick, and every row except the first gets a 5dp gap on its
 * leading side.
 */
package app.heart.adapter

import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import util.ConfigPreferences
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.ItemHeartGiftBinding
import com.jallatix.happymagic.logic.model.HeartGift
import java.util.Locale

class GiftAdapter(
    data: ArrayList<HeartGift>,
    @JvmField val onGiftClick: (HeartGift) -> Unit
) : BaseQuickAdapter<HeartGift, BaseViewHolder>(R.layout.item_heart_gift, data) {

    override fun convert(holder: BaseViewHolder, item: HeartGift) {
        // The holder is used as a data-binding holder; if its binding is null, the whole block is
        // skipped and the row stays unbound.
        val binding = (holder as BaseDataBindingHolder<ItemHeartGiftBinding>).dataBinding
        binding?.run {
            giftName.isSelected = true
            bean = item
            Glide.with(giftImg.context).load(item.giftRes).into(giftImg)
            // Applies the bean binding right away, so it runs before the visibility values below
            // are set.
            executePendingBindings()
            selectedIv.visibility = if (item.selected) View.VISIBLE else View.GONE
            redeemIv.visibility = if (item.redeemed) View.VISIBLE else View.GONE
            redeemTv.visibility = if (item.redeemed) View.VISIBLE else View.GONE

            // Example: redeemed but not selected shows redeemIv and redeemTv and hides selectedIv,
            // the name and the gift view; with neither flag set, only the name and the gift view
            // show.
            giftName.visibility = if (item.selected || item.redeemed) View.GONE else View.VISIBLE
            giftView.visibility = if (item.selected || item.redeemed) View.GONE else View.VISIBLE

            parentLayout.setOnClickListener {
                onGiftClick(item)
            }
            // Every item but the first gets a start margin
            if (getItemPosition(item) != 0) {
                // In right-to-left locales the gap goes on the right, so it still faces the
                // previous item; the first row resets both margins because recycled views keep
                // their old ones.
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    (parentLayout.layoutParams as RecyclerView.LayoutParams).rightMargin =
                        ConfigPreferences.dpToPx(5f)
                } else {
                    (parentLayout.layoutParams as RecyclerView.LayoutParams).leftMargin =
                        ConfigPreferences.dpToPx(5f)
                }
            } else {
                (parentLayout.layoutParams as RecyclerView.LayoutParams).apply { leftMargin = 0; rightMargin = 0 }
            }
        }
    }

}
