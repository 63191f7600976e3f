/*
 * Loads the shorts page into a web view with JavaScript on. ShortsClient injects the hide scripts
 * after each page load and turns url changes into slides for SlideAdController, which calls back
 * into showReward. The like button gives LikeAdManager the activity's ad loader and loads the like
 * H5 config when one exists. Pause and play events from the bus pause and resume the web view.
 */
package com.jallatix.happymagic.ui.step

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.core.common.ui.base.BaseBindingFragment
import com.jallatix.happymagic.databinding.FragmentYoutubeBinding
import com.jallatix.happymagic.logic.ad.LikeAdManager
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment
import com.jallatix.happymagic.ui.main.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import core.app.base.ui.slide.SlideAdController

/**
 * The reward mode's home tab: the shorts page in a web view, its controls and logo hidden once it has loaded; the
 * slides are counted and pay slide rewards, the like button runs the "like" H5 reward, and the reward dialogs pause
 * and resume the page.
 */
class YoutubeFragment : BaseBindingFragment<FragmentYoutubeBinding, YouTuBeViewModel>() {
    /**
     * Lazy, so viewModel.countDownConfig is first read when the first slide is counted.
     */
    private val slideAdController by lazy { SlideAdController(this, viewModel.countDownConfig) }
    private val likeAdManager = LikeAdManager()
    /**
     * The last short url seen. It stays null until the first short, so the first short is not
     * counted as a slide.
     */
    private var shortUrl: String? = null

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentYoutubeBinding.inflate(inflater, container, false)

    override fun initView() {
        // The injected hide scripts need JavaScript to be enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ShortsClient()
        binding.webView.loadUrl(viewModel.shortsUrl)
        binding.likeBtn.setOnClickListener {
            // The loader is taken again on each tap; the cast throws unless the host is a
            // MainActivity.
            likeAdManager.adLoader = (requireActivity() as MainActivity).adLoader
            // When there is no H5 config, the tap does nothing.
            ConfigDao.getLikeH5()?.let { likeAdManager.loadH5Ad(it) }
        }
    }

    override fun initNotificationReceipt() {
        // Both observers are bound to viewLifecycleOwner, so they go away with the fragment's
        // view.
        LiveEventBus.get<Any?>("YOUTUBEPAUSE").observe(viewLifecycleOwner) { binding.webView.onPause() }
        LiveEventBus.get<Any?>("YOUTUBEPLAY").observe(viewLifecycleOwner) { binding.webView.onResume() }
    }

    /** Pops a slide reward of [reward] coins as the "pop" config says; the dialog pays it when claimed. */
    fun showReward(reward: Int) {
        val pop = viewModel.popConfig
        addFragment(CountdownNormalDialogFragment().apply {
            // A null pop config gives double false and -1 for both insertion values.
            arguments = bundleOf(
                "type" to "popChest", "num" to reward, "double" to (pop?.double == 1),
                "insStart" to (pop?.insStart ?: -1), "insInterval" to (pop?.insInterval ?: -1)
            )
        })
    }

    private inner class ShortsClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            // Each script is loaded before its call, in this order. This runs on every finished
            // page load, so the scripts are loaded again each time.
            view.loadUrl(viewModel.hideUiScript)
            view.loadUrl(viewModel.hideUiCall)
            view.loadUrl(viewModel.hideLogoScript)
            view.loadUrl(viewModel.hideLogoCall)
        }

        // The page moves from short to short without loading again; each new short after the first is a slide.
        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // Urls outside mobileShortsUrl and repeats of the current short are ignored. For
            // example, the sequence a, a, b counts one slide: b.
            if (!url.startsWith(viewModel.mobileShortsUrl) || url == shortUrl) return
            if (shortUrl != null) slideAdController.onSlideUp()
            shortUrl = url
        }
    }
}
