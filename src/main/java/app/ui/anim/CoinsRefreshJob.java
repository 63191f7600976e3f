/*
 * Runnable that calls the coins view group's end listener if one is set, then posts a null payload
 * on the USERINFO_UPDATE event channel.
 */
package app.ui.anim;

import com.jallatix.happymagic.ui.view.AnimCoinsViewGroup;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CoinsRefreshJob implements Runnable {
    public final AnimCoinsViewGroup viewGroup;

    public CoinsRefreshJob(AnimCoinsViewGroup animCoinsViewGroup) {
        this.viewGroup = animCoinsViewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read when the job runs, so one set after this job was built is still
        // called.
        AnimDoneCallback animDoneCallback = this.viewGroup.animViewEndListener;
        if (animDoneCallback != null) {
            animDoneCallback.onDone();
        }
        LiveEventBus.get("USERINFO_UPDATE").post(null);
    }
}
