/*
 * Pairs an image resource, a numeric type id and a label, all fixed at construction, with a
 * selected flag that starts false and is the only field that can change. setSelected touches no
 * other instance, so a single-choice list must unset the previous pick itself.
 */
package com.jallatix.happymagic.logic.model;

/**
 * A withdraw method. WithdrawTypes keeps one shared instance per method, so selected is shared by
 * every list holding it.
 */
public final class WithdrawType {
    private final int imageRes;
    private final int typeId;
    private final String typeStr;
    private boolean selected;

    public WithdrawType(int imageRes, int typeId, String typeStr) {
        this.imageRes = imageRes;
        this.typeId = typeId;
        this.typeStr = typeStr;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final String getTypeStr() {
        return this.typeStr;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
