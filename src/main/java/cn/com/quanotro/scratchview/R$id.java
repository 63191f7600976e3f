/*
 * Resource IDs for three view identifiers used by the scratch view library.
 */
package cn.com.quanotro.scratchview;

public final class R$id {
    public static final int image = 2131362606;
    public static final int normal = 2131363141;
    public static final int watermark = 2131363981;

    private R$id() {
    }
}
