/*
 * Full-screen dialog fragment that invites the user to join a messenger channel for a reward:
 * WhatsApp when the user's local is US, Telegram otherwise. initData logs a show event, and
 * initView fills the title and tip texts and attaches the close and go listeners, which hold this
 * fragment. onResume calls completedCallBack and removes the fragment only when three things hold:
 * waitingForReturn is set, the stored TelegramUrlCompleted value is 1, and the matching messenger
 * package is installed.
 */
package com.jallatix.happymagic.ui.dialog

import util.ConfigPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogTelegramBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.ui.main.MainViewModel
import com.beltanex.lib.TYFLib
import app.logic.CompletionListener
import ext.project.app.ui.dialog.TelegramCloseClickListener
import ext.project.app.ui.dialog.TelegramGoClickListener
import app.ui.dialog.YoutubeDialogBase
import com.base.common.viewmodel.BaseViewModel

class TelegramDialogFragment : YoutubeDialogBase<ViewDataBinding, BaseViewModel>() {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned by whoever shows the dialog; if it is unassigned when onResume reaches it,
     * the read throws.
     */
    lateinit var completedCallBack: CompletionListener
    private val mainViewModelLazy = lazy {
        // Scoped to this fragment, not to the hosting activity.
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    private val urlLazy = lazy {
        // A missing argument becomes the text "null", because toString on a null String? returns
        // that word.
        arguments?.getString("url").toString()
    }

    private val rewardNumLazy = lazy {
        // The cast throws when arguments is null; a missing num key reads as 0.
        arguments?.getInt("num") as Int
    }
    private val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value

    val url: String
        get() = urlLazy.value

    private val reward: Int
        get() = rewardNumLazy.value
    /**
     * Read in onResume; while it is false, resuming never completes the task.
     */
    var waitingForReturn = false
    /**
     * Scans the installed packages for an exact name match, and returns false for an empty name or
     * an empty list.
     */
    fun isAppInstalled(targetPackage: String): Boolean {
        if (targetPackage.isEmpty()) {
            return false
        }
        val pm = requireContext().packageManager
        val packageInfoList = pm.getInstalledPackages(DEFAULT_VALUE)
        if (packageInfoList.isEmpty()) {
            return false
        }
        for (i in packageInfoList.indices) {
            if (targetPackage == packageInfoList[i].packageName) {
                return true
            }
        }
        return false
    }


    override fun initData() {
        super.initData()
        TYFLib.getInstance().track("TelegramConnectView_show")

    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogTelegramBinding.inflate(
            inflater, container, false
        )
    }

    /**
     * Both tip texts come from format strings: the app name goes into the first, and reward goes
     * into the second, which forces the lazy num read here.
     */
    override fun initView() {
        super.initView()
        if (TYFLibHelper.getUserInfo().local == "US") {
            (binding as DialogTelegramBinding).title.text = "WhatsApp"

            (binding as DialogTelegramBinding).content.text = String.format(getString(R.string.telegram_tip_0), "WhatsApp")


        } else {
            (binding as DialogTelegramBinding).content.text = String.format(getString(R.string.telegram_tip_0), "Telegram")
        }
        (binding as DialogTelegramBinding).close.setOnClickListener(TelegramCloseClickListener(this))
        (binding as DialogTelegramBinding).go.setOnClickListener(TelegramGoClickListener(this))

        (binding as DialogTelegramBinding).rewardTip.text = String.format(getString(R.string.telegram_tip_1), reward)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Complete once the user is back from the channel and the messenger app is installed
        val block = ConfigPreferences.getInt("TelegramUrlCompleted", 0) == 1
        // The package checked follows the same US rule that initView uses for the app name.
        if (waitingForReturn && block && isAppInstalled(if (TYFLibHelper.getUserInfo().local == "US") "com.whatsapp" else "org.telegram.messenger")) {
            completedCallBack.completed()
            // Removed right after completing, so the completion is not repeated on a later resume
            // of this dialog.
            removeFragment(this)

        }
    }


    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT

    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
