/*
 * Runnable that calls the piggy view group's end listener if one is set, then posts a null payload
 * on the USERINFO_UPDATE event channel.
 */
package app.ui.anim;

import com.jallatix.happymagic.ui.view.AnimPiggyViewGroup;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class PiggyRefreshTask implements Runnable {
    public final AnimPiggyViewGroup viewGroup;

    public PiggyRefreshTask(AnimPiggyViewGroup animPiggyViewGroup) {
        this.viewGroup = animPiggyViewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback runs before the event is posted, and a null listener only skips the
        // callback.
        AnimDoneCallback animDoneCallback = this.viewGroup.animViewEndListener;
        if (animDoneCallback != null) {
            animDoneCallback.onDone();
        }
        LiveEventBus.get("USERINFO_UPDATE").post(null);
    }
}
