/*
 * Splash screen that starts the TYFLib SDK, animates a progress bar over ten loading tips, and
 * then opens MainActivity, sometimes after a countdown. onCreate fills loadingTips, registers on
 * TYFBus and calls init with SplashInitCallback, then posts SplashStartRunnable.
 * SplashProgressAnimatorListener does the work on each repeat of progressAnimator: it re-runs init
 * when reinitRequested is set, or, once sdkReady is true, makes a single decision from the
 * ScreenAds config and launch count. onDestroy cancels the animator and timer, unregisters from
 * the bus and clears the handler.
 */
package com.jallatix.happymagic.ui.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.base.common.view.base.BaseActivity
import com.base.common.viewmodel.BaseViewModel
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.ActivitySplashBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.screenads.ScreenAdsConfig
import com.jallatix.happymagic.ui.main.MainActivity
import com.safedk.android.utils.Logger
import com.beltanex.events.TYFEvent
import com.beltanex.lib.TYFBus
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig
import app.magic.core.ui.splash.SplashCountDownTimer
import app.magic.core.ui.splash.SplashInitCallback
import app.ui.splash.SplashStartRunnable
import app.common.CommonUtils
import app.main.core.logic.helper.prefs.PrefStore
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel>() {
    companion object {
        const val NONE = 0

        /**
         * Logs the call, then starts the activity; a null intent is ignored.
         */
        fun startActivitySafe(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

    }

    /**
     * These flags are shared with the listener and with helpers that receive this activity.
     */
    var sdkReady = false
    var reinitRequested = false
    var countDownTimer: CountDownTimer? = null
    var adOpenReady = false
    var progressAnimator: ValueAnimator? = null
    var adCheckDone = false
    var loadingTips = ArrayList<String>()
    class SplashHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    var handler: SplashHandler = SplashHandler(Looper.getMainLooper())

    fun goToMain() {
        // Several paths can reach this method; after the first finish() isFinishing is true, so
        // later calls return without starting MainActivity again.
        if (isFinishing || isDestroyed) {
            return
        }
        progressAnimator?.cancel()
        // Shows the last tip with 100 percent, putting the percent sign before the number when
        // text is reversed; this needs loadingTips filled by onCreate.
        if (TYFLibHelper.isTextReversed) {
            binding.loadingTip.setText(loadingTips.last() + "%100")
        } else {
            binding.loadingTip.setText(loadingTips.last() + "100%")
        }
        binding.loadingProgress.progress = 100
        startActivitySafe(this, Intent(this, MainActivity::class.java))
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        TYFBus.register(this)
        loadingTips.add(getString(R.string.loading_1))
        loadingTips.add(getString(R.string.loading_2))
        loadingTips.add(getString(R.string.loading_3))
        loadingTips.add(getString(R.string.loading_4))
        loadingTips.add(getString(R.string.loading_5))
        loadingTips.add(getString(R.string.loading_6))
        loadingTips.add(getString(R.string.loading_7))
        loadingTips.add(getString(R.string.loading_8))
        loadingTips.add(getString(R.string.loading_9))
        loadingTips.add(getString(R.string.loading_10))

        TYFLib.getInstance().init(this, SplashInitCallback(this))

        runOnUiThread(SplashStartRunnable(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
        progressAnimator = null
        countDownTimer?.cancel()
        countDownTimer = null
        TYFBus.unregister(this)
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onSDKEvent(event: TYFEvent) {
        // Only the open-ready event changes state; every other event type is ignored. Delivery is
        // on the main thread.
        if (event.type == TYFEvent.TYPE.AD_ON_OPEN_READY) {
            adOpenReady = true
        }
    }

    class SplashProgressAnimatorListener(val activity: SplashActivity, val counter: Ref.IntRef) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
            // A pending re-init takes this whole repeat: the flag is cleared, init runs again and
            // nothing else is checked until the next repeat.
            if (activity.reinitRequested) {
                activity.reinitRequested = false
                TYFLib.getInstance().init(activity, SplashInitCallback(activity))
                return
            }
            CommonUtils.newStringBuilder("doOnRepeat.............................").append(activity.sdkReady)
                .toString()

            if (activity.sdkReady && !activity.adCheckDone) {
                // Set before deciding so later repeats skip this branch, even when a countdown
                // starts instead of leaving at once.
                activity.adCheckDone = true
                // Cached config, loaded from remote config on first use
                var screenAdsConfig = ConfigDao.screenAdsConfig
                if (screenAdsConfig == null) {
                    screenAdsConfig = TYFRemoteConfig.getExtra("ScreenAds", ScreenAdsConfig::class.java)
                    ConfigDao.screenAdsConfig = screenAdsConfig
                }
                var openScreenAds = screenAdsConfig?.openScreenAds
                // With no openScreenAds config, or when the user info's reward is false, the app
                // goes straight to main.
                if (openScreenAds != null && TYFLibHelper.getUserInfo().reward) {
                    if (openScreenAds.adSwitch != 1) {
                        activity.goToMain()
                    } else {
                        // The launch counter rises by one each time this branch runs. With
                        // freeCount 3, launches 1 to 3 go straight to main; on launch 4 with
                        // limitTime 5 a 5000 ms countdown starts. A limitTime of zero or less
                        // always skips the countdown.
                        val startCount = PrefStore.getInt("app_start_count", 0) + 1
                        PrefStore.putInt("app_start_count", startCount)
                        if (startCount <= openScreenAds.freeCount || openScreenAds.limitTime <= 0) {
                            activity.goToMain()
                        } else {
                            val limitTime: Int = openScreenAds.limitTime
                            // Any earlier timer is cancelled before the field is replaced, so only
                            // one countdown runs.
                            activity.countDownTimer?.cancel()
                            val  splashCountDownTimer = SplashCountDownTimer(activity, limitTime * 1000L)
                            activity.countDownTimer = splashCountDownTimer
                            splashCountDownTimer.start()
                        }
                    }
                } else {
                    activity.goToMain()
                }
                // The bar is filled in every branch, including when a countdown is still running.
                activity.binding.loadingProgress.progress = 100
                return
            }

            // The counter grows on each repeat but stops at the last index of loadingTips (9 with
            // ten tips).
            counter.element++
            if (counter.element > activity.loadingTips.size - 1) {
                counter.element = activity.loadingTips.size - 1
            }
            // The bar follows the animator's current value, which must be an Int.
            activity.binding.loadingProgress.progress = activity.progressAnimator?.animatedValue as Int
        }


    }
}
