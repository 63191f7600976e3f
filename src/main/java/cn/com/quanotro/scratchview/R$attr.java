/*
 * Resource IDs for the five custom attributes a scratch view declares, used by layouts and
 * styled-attribute lookups.
 */
package cn.com.quanotro.scratchview;

public final class R$attr {
    public static final int eraseSize = 2130969364;
    public static final int maxPercent = 2130969768;
    public static final int surfaceColor = 2130970175;
    public static final int surfaceDrawMode = 2130970176;
    public static final int surfaceImageSrc = 2130970177;

    private R$attr() {
    }
}
