/*
 * Runs a full-screen scratch-card popup: onCreate fills the header, the amount list and the hidden
 * result grid from the ScratchViewModel's config, and may load a native ad. As the user scratches,
 * onProgress fills the result grid once with random icons and marks rewardIndex + 1 slots with the
 * winning icon. When the scratch view reports back through a(), the surface is cleared and, only
 * once per popup, success counters are stored. Then a tier is picked from the coin balance and a
 * ScratchRewardDialog is shown with a random amount. rewardPending and scratchFinished keep each
 * of these steps from running twice.
 */
package com.jallatix.happymagic.ui.earn

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.quanotro.view.ScratchView

import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.XpopupScratchBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import app.main.core.logic.helper.prefs.PrefStore
import com.jallatix.happymagic.logic.model.main.NativeSwitchConfig
import com.jallatix.happymagic.logic.model.scratch.ScratchConfig
import com.jallatix.happymagic.logic.model.scratch.ScratchVo
import com.jallatix.happymagic.logic.model.scratch.ScratchsConfigVo
import app.heart.adapter.ScratchAdapter
import app.heart.adapter.ScratchResultAdapter
import com.jallatix.happymagic.ui.dialog.ScratchRewardDialog
import com.jallatix.happymagic.ui.main.MainActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig
import com.beltanex.other.max.TYFNativeAd

import app.common.util.text.number.CurrencyFormat
import com.lxj.xpopup.core.PopupInfo

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.random.Random

/**
 * 刮一刮弹出框
 */
class ScratchXPopup(context: Context) : FullScreenPopupView(context), ScratchView.a_2 {
    private var mContext: Context = context

    private lateinit var binding: XpopupScratchBinding
    /**
     * Scoped to the hosting MainActivity, so the popup reads the config that the activity's
     * ViewModel already holds; any other context fails the cast.
     */
    private val viewModel: ScratchViewModel by lazy {
        ViewModelProvider(mContext as MainActivity)[ScratchViewModel::class.java]
    }
    var scratchConfigVo: ScratchsConfigVo? = null
    /**
     * Tiers ordered by coin range; pickScratchConfig relies on the first and last entries being
     * the open-ended bounds.
     */
    var scratchConfigs: ArrayList<ScratchConfig>? = null //所有奖励
    /**
     * Starts as the first tier for the header, then is replaced by the balance-matched tier when
     * the reward is claimed.
     */
    var scratchConfig: ScratchConfig? = null //配置
    var scratchAdapter: ScratchAdapter? = null
    var scratchResultAdapter: ScratchResultAdapter? = null
    private var ad: TYFNativeAd? = null
    /**
     * Icon pool for the result grid; index 5 is the winning icon that onProgress places on
     * rewardIndex + 1 slots.
     */
    var imgId = ArrayList<Int>()


    private var rewardIndex = 0
    private var scratchFinished = false

    override fun onCreate() {
        binding = XpopupScratchBinding.bind(popupImplView)


        imgId.add(R.mipmap.scratch_icon_one)
        imgId.add(R.mipmap.scratch_icon_four)
        imgId.add(R.mipmap.scratch_icon_tw)
        imgId.add(R.mipmap.scratch_icon_three)
        imgId.add(R.mipmap.scratch_icon_five)
        imgId.add(R.mipmap.scratch_icon_six)

        // 顶部外边距加上状态栏高度，用 -123 标记只加一次
        val statusBar = binding.statusBar
        statusBar.tag = "TAG_OFFSET"
        val hasOffset = statusBar.getTag(-123)
        if (hasOffset == null || !(hasOffset as Boolean)) {
            val params = statusBar.layoutParams as ViewGroup.MarginLayoutParams
            val system = Resources.getSystem()
            params.setMargins(
                params.leftMargin,
                system.getDimensionPixelSize(
                    system.getIdentifier("status_bar_height", "dimen", "android")
                ) + params.topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            statusBar.setTag(-123, true)
        }



        binding.scratchView.setMaxPercent(0.35f)
        binding.scratchView.setEraseSize(60f)
        binding.scratchView.setSurfaceImageSrcId(R.mipmap.scratch_surface)
        binding.scratchView.setSurfaceDrawMode(1)
        binding.scratchView.setOnEraseStatusListener(this)
        binding.ivBack.setOnClickListener(BackClickListener(this))
        val coins = TYFLibHelper.getCoinBalance()
        var coinsText = ""
        try {
            // Uses US grouping so the separator does not depend on the device locale, e.g. 1234567
            // becomes "1,234,567"; if formatting throws, the label is left empty.
            coinsText = DecimalFormat(",###", DecimalFormatSymbols(Locale.US)).format(coins)
        } catch (e: Exception) {
        }
        binding.includeTop.tvNum.text = coinsText



        val data = viewModel.scratchConfigVo
        this.scratchConfigVo = data
        if (data?.scratchReward != null && data.scratchReward.isNotEmpty()) {
            scratchConfigs = data.scratchReward
            scratchConfig = scratchConfigs?.first()
            // Header shows how many amounts the first tier has and its last amount, read with
            // index size - 1.
            binding.includeTop.btMaximum.text = "${scratchConfig?.amountAreaList?.size}"
            binding.includeTop.btMaxPrice.text =
                "${scratchConfig?.getAmountArea((scratchConfig?.amountAreaList?.size ?: 0) - 1)}"
        }
        binding.data = scratchConfig
        if (scratchConfig?.amountAreaList != null) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val list = ArrayList<ScratchVo>()
            var index = 0
            // ScratchVo keeps each amount's original index, so after the reverse below the list
            // shows the last amount first but the items still carry their positions.
            scratchConfig?.amountAreaList?.forEach { any ->
                list.add(ScratchVo(index, "${any}"))
                index++
            }
            scratchAdapter = ScratchAdapter()
            scratchAdapter?.setList(list.apply { reverse() })
            binding.recyclerView.adapter = scratchAdapter

            scratchResultAdapter = ScratchResultAdapter()
            // Three columns hold the six icons that onProgress writes, forming a 3 by 2 grid.
            binding.bgRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
            binding.bgRecyclerView.adapter = scratchResultAdapter
        }

        firstGuide()

        TYFLib.getInstance().track("earn_scrathShow")

        // The remote config is fetched once and cached in ConfigDao; if the fetch throws, the
        // cache stays null, so the next popup tries again.
        if (ConfigDao.nativeSwitchConfig == null) {
            ConfigDao.nativeSwitchConfig = try {
                TYFRemoteConfig.getExtra(
                    "main",
                    NativeSwitchConfig::class.java
                )
            } catch (e: Exception) {
                null
            }
        }
        val nativeSwitchConfig = ConfigDao.nativeSwitchConfig
        // The ad is requested only when the earn switch equals exactly 1; a missing config counts
        // as off.
        if (nativeSwitchConfig?.nativeSwitch?.earnNativeADs == 1) {
            ad = TYFLib.getInstance().showNativeAd(
                mContext,
                "scratchPageNativeads",
                binding.adLayout,
                NativeAdListener(this)
            )
        }
    }

    //首次引导
    var shakeAnim: Animation? = null
    private fun firstGuide() {
        // The flag is written as soon as the guide is shown, so the shaking hint appears only on
        // the first popup that reads it as false.
        if (!PrefStore.getBoolean("scratch_guide")) {
            shakeAnim =
                AnimationUtils.loadAnimation(mContext, R.anim.scr_speed_shake)
            binding.ivGuide.visibility = VISIBLE
            binding.ivGuide.startAnimation(shakeAnim)
            PrefStore.putBoolean(
                "scratch_guide",
                true
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_scratch
    }


    /**
     * Clears the surface on every call by replacing its bitmap with one painted with the erase
     * paint; the reward steps after the guard run once per popup.
     */
    override fun a(view: View?) {
        binding.scratchView.apply {
            val measuredWidth = width
            val measuredHeight = height

            surfaceBitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            surfaceCanvas = Canvas(surfaceBitmap)
            surfaceCanvas.drawRect(Rect(0, 0, measuredWidth, measuredHeight), erasePaint)
            invalidate()
            //清空后触发事件
        }
        if (scratchFinished) return
        scratchFinished = true
        // Stops onProgress from refilling the grid if progress arrives after the card is finished.
        rewardPending = false
        if (scratchConfig == null) {
            return
        }

        val key = "earn_scratchSuccessful_count"
        // Lifetime success count, sent with the event as "level" before it is saved, so the first
        // success reports 1.
        val successCount = PrefStore.getInt(key, 0) + 1
        TYFLib.getInstance().track("earn_scrathSuccessful", "level", successCount)
        PrefStore.putInt(key, successCount)

        // Per-day counter keyed by today's yyyy-MM-dd text, so each day starts again from 0.
        val prefKey = SimpleDateFormat("yyyy-MM-dd").format(Date()) + "scratch_count"
        val defaultInt = PrefStore.getInt(prefKey, 0)
        val scratchCount = defaultInt + 1
        PrefStore.putInt(SimpleDateFormat("yyyy-MM-dd").format(Date()) + "scratch_count", scratchCount)


        //显示随机金额弹窗
        if (scratchConfigVo == null || scratchConfigs == null || scratchConfigs?.isEmpty() == true) {
            return
        }
        // Any exception in this block, such as a non-Int amount or a null tier, ends the flow
        // without a dialog.
        try {
            // The tier is chosen again from the coin balance at claim time, so it can differ from
            // the first config shown in the header; its own rewardIndex picks its amount.
            scratchConfig = pickScratchConfig()
            val maxAmount = scratchConfig!!.amountAreaList[scratchConfig!!.rewardIndex] as Int
            val video = scratchConfig?.claimBtnvideo
            val videoInterval = video?.interval ?: -1
            // With no claimBtnvideo config, start falls back to 1 and interval to -1.
            val videoStart = video?.start ?: 1

            val amount =
                ((maxAmount - scratchConfig!!.difference)..maxAmount).random(Random.Default)
            val cfg = PopupInfo()
            // ScratchRewardListener is attached to the popup info before show so it is in place
            // for the dialog's lifecycle.
            cfg.d = ScratchRewardListener(this)
            val dialog: BasePopupView = ScratchRewardDialog(
                mContext, amount,
                scratchConfig!!.multiply, videoStart, videoInterval
            )
            dialog.popupInfo = cfg
            dialog.show()
        } catch (e: java.lang.Exception) {
        }
    }

    //刮刮卡算法
    private fun pickScratchConfig(): ScratchConfig? {
        // Matches the current coin balance against each tier's numberCoins text. Middle tiers use
        // inclusive "low-high" ranges, the first tier also takes balances below its low bound, and
        // the last tier holds a single lower bound. Example: "0-1000", "1001-5000", "5001" gives
        // tier 1 for 3000 and tier 2 for 7000.
        var result: ScratchConfig? = null
        val coin = TYFLibHelper.getCoinBalance()
        for (i in scratchConfigs!!.indices) {
            if (i == 0) {
                val doubles =
                    CurrencyFormat.splitToIntArray(
                        scratchConfigs!![i].numberCoins,
                        "-"
                    )

                if (coin < doubles[0]) {
                    result = scratchConfigs!![0]
                    break
                } else if (doubles[0] <= coin && coin <= doubles[1]) {
                    result = scratchConfigs!![0]
                    break
                }
            } else if (i == scratchConfigs!!.size - 1) {
                // If the last tier's numberCoins is not a plain integer, the catch selects that
                // tier for any balance that reaches it.
                if (coin >= try {
                        scratchConfigs!![i].numberCoins.toInt()
                    } catch (e: NumberFormatException) {
                        result = scratchConfigs!![i]
                        break
                    }
                ) {
                    result = scratchConfigs!![i]
                    break
                }
            } else {
                val doubles =
                    CurrencyFormat.splitToIntArray(scratchConfigs!![i].numberCoins, "-")

                if (doubles[0] <= coin && coin <= doubles[1]) {
                    result = scratchConfigs!![i]
                    break
                }
            }
        }
        // Balances that match no range, such as a gap between tiers, fall back to the first tier.
        if (result == null) result = scratchConfigs!![0]
        return result
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the native ad with the popup; the ad is null when the switch was off.
        ad?.destroy()
        ad = null
    }

    override fun onProgress(f: Float) {
        // shakeAnim is non-null only when the guide was shown, so the first scratch stroke hides
        // it.
        if (shakeAnim != null) {
            binding.ivGuide.clearAnimation()
            binding.ivGuide.visibility = GONE
        }
        if (scratchConfig == null) {
            return
        }
        // The first positive progress fixes the result grid, and the flag then stops reshuffling
        // while the user keeps scratching.
        if (f > 0 && this.rewardPending) {
            rewardIndex = scratchConfig!!.rewardIndex
            val icons = ArrayList<Int>()
            for (i in 0..5) {
                icons.add(
                    imgId[CurrencyFormat.randomInt(
                        0,
                        4
                    )]
                )
            }
            val list = ArrayList<Int>()
            // Draws distinct slots until rewardIndex + 1 are chosen, e.g. rewardIndex 2 places the
            // winning icon on three different slots.
            while (list.size < rewardIndex + 1) {
                val position = CurrencyFormat.randomInt(0, 5)
                if (!list.contains(position)) {
                    list.add(position)
                }
            }
            for (position in list) {
                icons[position] = R.mipmap.scratch_icon_six
            }
            scratchResultAdapter?.setList(icons)
            this.rewardPending = false
        }
    }


    /**
     * Starts true so the grid is filled once; both onProgress and a() set it to false.
     */
    private var rewardPending = true
}
