package com.jallatix.happymagic.logic.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Splits withdrawList into two lists by withDrawTypes: 0 goes to left and 1 goes to right. Items
 * of any other type appear in neither list.
 */
public final class WithDrawConfigList {
    private final LinkedList<WithDrawConfig> left = new LinkedList<>();
    private LinkedList<WithDrawConfig> right = new LinkedList<>();
    private List<WithDrawConfig> withdrawList;

    /**
     * Refills both lists from withdrawList. It throws NullPointerException if withdrawList has not
     * been set yet.
     */
    private final void init() {
        this.left.clear();
        this.right.clear();
        for (int i = 0; i < this.withdrawList.size(); i++) {
            if (this.withdrawList.get(i).getWithDrawTypes() == 0) {
                this.left.add(this.withdrawList.get(i));
            }
            if (this.withdrawList.get(i).getWithDrawTypes() == 1) {
                this.right.add(this.withdrawList.get(i));
            }
        }
    }

    /**
     * The list is filled lazily on first use. A later setWithdrawList is picked up only while the
     * list asked for is empty.
     */
    public final List<WithDrawConfig> getLeft() {
        if (this.left == null || this.left.size() == 0) {
            init();
        }
        return this.left;
    }

    public final List<WithDrawConfig> getRight() {
        if (this.right == null || this.right.size() == 0) {
            init();
        }
        return this.right;
    }

    public final List<WithDrawConfig> getWithdrawList() {
        return this.withdrawList;
    }

    public final void setWithdrawList(List<WithDrawConfig> withdrawList) {
        this.withdrawList = withdrawList;
    }
}
