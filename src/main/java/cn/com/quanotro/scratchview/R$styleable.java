/*
 * The ScratchView array lists the attribute IDs from R$attr in a fixed order, and each
 * ScratchView_ constant is an index into it; for example, ScratchView_surfaceColor is 2, the third
 * entry.
 */
package cn.com.quanotro.scratchview;

public final class R$styleable {
    public static final int[] ScratchView = new int[]{2130969364, 2130969768, 2130970175, 2130970176, 2130970177};
    public static final int ScratchView_eraseSize = 0;
    public static final int ScratchView_maxPercent = 1;
    public static final int ScratchView_surfaceColor = 2;
    public static final int ScratchView_surfaceDrawMode = 3;
    public static final int ScratchView_surfaceImageSrc = 4;

    private R$styleable() {
    }
}
