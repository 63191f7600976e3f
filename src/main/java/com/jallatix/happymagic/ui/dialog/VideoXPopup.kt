/*
 * Shows one video URL in a full-screen popup, playing on loop with its audio muted except while
 * the player is in fullscreen. getImplLayoutId supplies the layout that onCreate binds. onCreate
 * then configures the player through one builder chain, hides its built-in controls and starts
 * playback. The player reference is set in onCreate and is shared by the player callbacks and by
 * onDestroy, which releases it.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.LayoutVideoInfoBinding
import com.jallatix.happymagic.ui.view.SampleCoverVideo
import com.lxj.xpopup.impl.FullScreenPopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import java.util.HashMap
import app.ui.dialog.VideoXPopupClickListener

@SuppressLint("ViewConstructor")
class VideoXPopup(context: Context, val videoUrl:String) : FullScreenPopupView(context) {

    companion object{
        const val defaultFlag=0
    }

    private lateinit var binding: LayoutVideoInfoBinding
    /**
     * Null until onCreate runs; the callbacks below use !! on it, so they rely on onCreate having
     * assigned it first.
     */
    var gsyVideoPlayer: SampleCoverVideo?=null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_info
    }

    override fun onCreate() {
        binding= LayoutVideoInfoBinding.bind(popupImplView)

        gsyVideoPlayer = binding.videoItemPlayer
        val gsyVideoOption = GSYVideoOptionBuilder()
        val header = HashMap<String, String>()
        // Touch gestures and caching are off and playback loops. The header map is empty, so no
        // extra request headers are sent.
        gsyVideoOption.setIsTouchWiget(false)
            .setUrl(videoUrl)
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("RecyclerView2List")
            .setLooping(true)
            .setMapHeadData(header)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    GSYVideoManager.instance().setNeedMute(true)
                }

                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // onQuitFullscreen passes true every time; here true is passed only outside
                    // fullscreen.
                    if (!gsyVideoPlayer!!.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }

                // Unmutes on entering fullscreen and takes the title from the first extra callback
                // argument, which must be present and be a String, or the cast throws.
                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    GSYVideoManager.instance().setNeedMute(false)
                    val textView = gsyVideoPlayer!!.currentPlayer.titleTextView
                    textView.text = objects[0]as String
                }
            })
            .build(gsyVideoPlayer)
        // The player's own title, back and fullscreen buttons are hidden, so closing the popup is
        // left to backIv's listener.
        gsyVideoPlayer!!.titleTextView.visibility = View.GONE
        gsyVideoPlayer!!.backButton.visibility = View.GONE
        binding.backIv.setOnClickListener(VideoXPopupClickListener(this))

        gsyVideoPlayer!!.fullscreenButton.visibility = View.GONE
        // Called after build so the options above are already applied when playback starts.
        gsyVideoPlayer?.startPlayLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the popup is destroyed; the safe call skips this if onCreate never
        // assigned it.
        gsyVideoPlayer?.release()
    }
}
