/*
 * Three read-only values with getters and no setters; an item left unfilled reports id 0, max 0
 * and an empty name.
 */
package com.jallatix.happymagic.logic.model;

/**
 * One blind-box fragment: id picks its icon and puzzle image, name is also its progress key in the
 * "config" preferences, max is the progress needed.
 */
public final class BlinkBoxItemData {
    private int id;
    private String name = "";
    private int max;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getMax() {
        return this.max;
    }
}
