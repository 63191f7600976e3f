/*
 * Mutable holder for one shop item: an image resource id, a selection flag and a time count. It
 * has no JSON mapping.
 */
package com.jallatix.happymagic.logic.model.shop;

public final class ShopData {
    private int imgRes;
    private boolean selected;
    private int timeCount;

    public ShopData() {
        // imgRes starts at -1 instead of the int default of 0. selected starts false and timeCount
        // starts at 0.
        this.imgRes = -1;
    }

    public final int getImgRes() {
        return this.imgRes;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getTimeCount() {
        return this.timeCount;
    }

    public final void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }
}
