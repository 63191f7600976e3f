/*
 * Only sets flags on the splash activity and never navigates: success raises sdkReady and failure
 * raises reinitRequested. The UInfo result itself is not read.
 */
package app.magic.core.ui.splash

import com.beltanex.net.bean.UInfo
import com.beltanex.net.util.ActionCallback
import com.jallatix.happymagic.ui.splash.SplashActivity

/**
 * The SDK init result for the splash screen: ready moves it on at the next progress repeat; a failure asks for a
 * re-init there.
 */
class SplashInitCallback(private val activity: SplashActivity) : ActionCallback<UInfo> {
    override fun OnCompleted(success: Boolean, u: UInfo?) {
        if (success) {
            activity.sdkReady = true
        } else {
            activity.reinitRequested = true
        }
    }
}
