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
        Intrinsics.checkNotNullParameter(key, "key");
        float itemProgress = ConfigPreferences.getPreferences("config").getFloat(key, 0.0f);
        Intrinsics.checkNotNullParameter(CommonUtils.newStringBuilder("").append(blinkBoxItemData.getName()).append("").append(itemProgress).toString(), "content");
        int max = blinkBoxItemData.getMax();
        binding.blinkboxItem.setTag(Integer.valueOf(position));
        binding.blinkboxItemTitle.setText(blinkBoxItemData.getName());
        binding.blinkboxItemBar.setMax(blinkBoxItemData.getMax());
        binding.blinkboxItemProgress.setText(CurrencyFormat.format(String.valueOf(itemProgress)) + "/" + max);
        // Icon image for each item id
        int iconRes;
        switch (blinkBoxItemData.getId()) {
            case 0:
                iconRes = 2131689795;
                break;
            case 1:
                iconRes = 2131689710;
                break;
            case 2:
                iconRes = 2131689816;
                break;
            case 3:
                iconRes = 2131689791;
                break;
            case 4:
                iconRes = 2131689810;
                break;
            case 5:
                iconRes = 2131689749;
                break;
            case 6:
                iconRes = 2131689756;
                break;
            case 7:
                iconRes = 2131689703;
                break;
            case 8:
                iconRes = 2131689715;
                break;
            case 9:
                iconRes = 2131689811;
                break;
            default:
                iconRes = 2131689472;
                break;
        }
        binding.blinkboxItemIcon.setImageResource(iconRes);
        // Puzzle image for each item id
        int puzzleRes;
        switch (blinkBoxItemData.getId()) {
            case 0:
                puzzleRes = 2131689887;
                break;
            case 1:
                puzzleRes = 2131689882;
                break;
            case 2:
                puzzleRes = 2131689890;
                break;
            case 3:
                puzzleRes = 2131689886;
                break;
            case 4:
                puzzleRes = 2131689888;
                break;
            case 5:
                puzzleRes = 2131689884;
                break;
            case 6:
                puzzleRes = 2131689885;
                break;
            case 7:
                puzzleRes = 2131689881;
                break;
            case 8:
                puzzleRes = 2131689883;
                break;
            case 9:
                puzzleRes = 2131689889;
                break;
            default:
                puzzleRes = 2131689472;
                break;
        }
        binding.blinkboxItemPuzzle.setImageResource(puzzleRes);
    }
}
