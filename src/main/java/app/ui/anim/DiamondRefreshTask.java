/*
 * Runnable that calls the diamond view group's end listener if one is set, then posts a null
 * payload on the USERINFO_UPDATE event channel.
 */
package app.ui.anim;

import com.jallatix.happymagic.ui.view.AnimDiamondViewGroup;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class DiamondRefreshTask implements Runnable {
    public final AnimDiamondViewGroup viewGroup;

    public DiamondRefreshTask(AnimDiamondViewGroup animDiamondViewGroup) {
        this.viewGroup = animDiamondViewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener field is read on each run, so a null field skips the callback, but the
        // event is still posted.
        AnimDoneCallback animDoneCallback = this.viewGroup.animViewEndListener;
        if (animDoneCallback != null) {
            animDoneCallback.onDone();
        }
        LiveEventBus.get("USERINFO_UPDATE").post(null);
    }
}
