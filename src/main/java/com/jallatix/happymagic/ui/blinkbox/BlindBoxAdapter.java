/*
 * Binds each blind-box fragment entry to a list row. The row shows the entry's name as its title,
 * a saved progress value against the entry's maximum, and an icon and a puzzle image picked by the
 * entry id. SingleRecyclerAdapter takes the row layout from getLayoutId and calls onBindViewHolder
 * for each item. The progress is not carried on the item; it is read from the "config" preferences
 * keyed by the item name, so whatever writes that key drives what the row shows.
 */
package com.jallatix.happymagic.ui.blinkbox;

import com.base.common.view.adapter.ada.SingleRecyclerAdapter;
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemBlinkboxBinding;
import com.jallatix.happymagic.logic.model.BlinkBoxItemData;

import app.common.CommonUtils;
import app.common.util.text.number.CurrencyFormat;

import kotlin.jvm.internal.Intrinsics;

import util.ConfigPreferences;

public final class BlindBoxAdapter extends SingleRecyclerAdapter<BlinkBoxItemData, ItemBlinkboxBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.item_blinkbox;
    }

    @Override
    public void onBindViewHolder(ItemBlinkboxBinding binding, int position, BaseViewHolder holder, BlinkBoxItemData blinkBoxItemData) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(blinkBoxItemData, "blinkBoxItemData");
        super.onBindViewHolder(binding, position, holder, blinkBoxItemData);
        String key = blinkBoxItemData.getName();
        // The name doubles as the preference key, so a null name throws here before any view is
        // touched, and two entries with the same name share one stored progress.
        Intrinsics.checkNotNullParameter(key, "key");
        // A key that was never written yields the 0.0f default, so a fresh entry shows zero
        // progress.
        float itemProgress = ConfigPreferences.getPreferences("config").getFloat(key, 0.0f);
        Intrinsics.checkNotNullParameter(CommonUtils.newStringBuilder("").append(blinkBoxItemData.getName()).append("").append(itemProgress).toString(), "content");
        int max = blinkBoxItemData.getMax();
        // The row's adapter position is stored as the item view's tag, so code holding only the
        // view can recover which entry it shows.
        binding.blinkboxItem.setTag(Integer.valueOf(position));
        binding.blinkboxItemTitle.setText(blinkBoxItemData.getName());
        // The bar and the progress text both take their maximum from getMax, so they stay on the
        // same scale.
        binding.blinkboxItemBar.setMax(blinkBoxItemData.getMax());
        // Progress is passed through CurrencyFormat as a float string, so with progress 3.0f and
        // max 10 the text is the formatted "3.0" followed by "/10".
        binding.blinkboxItemProgress.setText(CurrencyFormat.format(String.valueOf(itemProgress)) + "/" + max);
        // Icon image for each item id
        int iconRes;
        // Ids 0 to 9 each have their own icon; any other id, including a negative one, falls back
        // to blinkbox_unknown.
        switch (blinkBoxItemData.getId()) {
            case 0:
                iconRes = R.mipmap.blinkbox_icon_0;
                break;
            case 1:
                iconRes = R.mipmap.blinkbox_icon_1;
                break;
            case 2:
                iconRes = R.mipmap.blinkbox_icon_2;
                break;
            case 3:
                iconRes = R.mipmap.blinkbox_icon_3;
                break;
            case 4:
                iconRes = R.mipmap.blinkbox_icon_4;
                break;
            case 5:
                iconRes = R.mipmap.blinkbox_icon_5;
                break;
            case 6:
                iconRes = R.mipmap.blinkbox_icon_6;
                break;
            case 7:
                iconRes = R.mipmap.blinkbox_icon_7;
                break;
            case 8:
                iconRes = R.mipmap.blinkbox_icon_8;
                break;
            case 9:
                iconRes = R.mipmap.blinkbox_icon_9;
                break;
            default:
                iconRes = R.mipmap.blinkbox_unknown;
                break;
        }
        binding.blinkboxItemIcon.setImageResource(iconRes);
        // Puzzle image for each item id
        int puzzleRes;
        // This switch is keyed on the same id as the icon switch, so an id outside 0 to 9 shows
        // blinkbox_unknown in both the icon slot and the puzzle slot.
        switch (blinkBoxItemData.getId()) {
            case 0:
                puzzleRes = R.mipmap.blinkbox_puzzle_0;
                break;
            case 1:
                puzzleRes = R.mipmap.blinkbox_puzzle_1;
                break;
            case 2:
                puzzleRes = R.mipmap.blinkbox_puzzle_2;
                break;
            case 3:
                puzzleRes = R.mipmap.blinkbox_puzzle_3;
                break;
            case 4:
                puzzleRes = R.mipmap.blinkbox_puzzle_4;
                break;
            case 5:
                puzzleRes = R.mipmap.blinkbox_puzzle_5;
                break;
            case 6:
                puzzleRes = R.mipmap.blinkbox_puzzle_6;
                break;
            case 7:
                puzzleRes = R.mipmap.blinkbox_puzzle_7;
                break;
            case 8:
                puzzleRes = R.mipmap.blinkbox_puzzle_8;
                break;
            case 9:
                puzzleRes = R.mipmap.blinkbox_puzzle_9;
                break;
            default:
                puzzleRes = R.mipmap.blinkbox_unknown;
                break;
        }
        binding.blinkboxItemPuzzle.setImageResource(puzzleRes);
    }
}
