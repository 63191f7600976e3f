/*
 * Its one-second ticks do nothing, and the whole decision happens in onFinish. goToMain is reached
 * by exactly one path: at once when adOpenReady is false, or from the "splash_open" listener's
 * failure or hide callback. The user therefore moves on even when the ad cannot show.
 */
package app.magic.core.ui.splash

import android.os.CountDownTimer
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFAppOpenListener
import com.jallatix.happymagic.ui.splash.SplashActivity

/**
 * The open-screen countdown: when it ends, the app-open ad shows if one is ready, and the main screen follows it;
 * without a ready ad the main screen follows at once.
 */
class SplashCountDownTimer(private val activity: SplashActivity, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (!activity.adOpenReady) {
            activity.goToMain()
            return
        }
        TYFLib.getInstance().showAppOpen("splash_open", object : TYFAppOpenListener {
            override fun onFialed() {
                activity.goToMain()
            }

            override fun onHide() {
                activity.goToMain()
            }
        })
    }
}
