/*
 * Holds a list of BlinkBoxItemData; the field starts null and the getter hands back the very list
 * passed to the setter.
 */
package com.jallatix.happymagic.logic.model;

import java.util.List;

public final class BlinkBoxItemDataConfig {
    private List<BlinkBoxItemData> blinkBoxItemDataList;

    public final List<BlinkBoxItemData> getBlinkBoxItemDataList() {
        return this.blinkBoxItemDataList;
    }

    public final void setBlinkBoxItemDataList(List<BlinkBoxItemData> blinkBoxItemDataList) {
        this.blinkBoxItemDataList = blinkBoxItemDataList;
    }
}
