/*
 * Runnable that calls the piggy view group's end listener if one is set, then posts a null payload
 * on the USERINFO_UPDATE event channel.
 */
package app.ui.anim;

import com.jallatix.happymagic.ui.view.AnimPiggyViewGroup;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class PiggyRefreshJob implements Runnable {
    public final AnimPiggyViewGroup viewGroup;

    public PiggyRefreshJob(AnimPiggyViewGroup animPiggyViewGroup) {
        this.viewGroup = animPiggyViewGroup;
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
