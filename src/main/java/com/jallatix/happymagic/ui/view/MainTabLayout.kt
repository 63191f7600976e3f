/*
 * Keeps two parallel lists, tabModules and tabViews, filled by its host, and handles clicks on the
 * tab views. A click finds the view's index, reports it with the tab's localized name through the
 * registered callback, then moves the view pager to the same index. selectTab marks the view at
 * one index as selected and clears the rest. TabModule ties each page to a name resource, an icon
 * and a fragment class.
 */
package com.jallatix.happymagic.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jallatix.happymagic.R
import com.jallatix.happymagic.base.BaseApplication
import app.ui.fragments.VideoFragment
import com.jallatix.happymagic.ui.earn.EarnFragment
import com.jallatix.happymagic.ui.official.CheckInFragment
import com.jallatix.happymagic.ui.official.MineFragment
import com.jallatix.happymagic.ui.official.ShopFragment
import com.jallatix.happymagic.ui.step.YoutubeFragment
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/**
 * The main screen's bottom bar: one view per [TabModule] (MainActivity adds them), the selected one marked; a tap
 * reports the tab and turns the pager to its page.
 */
class MainTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    /** A main-screen page: its tab name, its icon and the fragment that shows it. */
    enum class TabModule(private val nameRes: Int, val icon: Int, val fragmentClass: Class<out Fragment>) {
        VIDEO(R.string.nav_video, R.drawable.ic_tab_video, YoutubeFragment::class.java),
        EARN(R.string.earn, R.drawable.ic_tab_earn, EarnFragment::class.java),
        WITHDRAW(R.string.nav_withdraw, R.drawable.ic_tab_withdraw, WithdrawFragment::class.java),
        OFFICIAL_VIDEO(R.string.nav_official_video, R.drawable.ic_tab_video, VideoFragment::class.java),
        SCHEDULE(R.string.nav_schedule, R.drawable.ic_tab_schedule, CheckInFragment::class.java),
        SHOP(R.string.nav_shop, R.drawable.ic_tab_shop, ShopFragment::class.java),
        MINE(R.string.nav_mine, R.drawable.ic_tab_mine, MineFragment::class.java);

        /**
         * Resolved through the application's resources on every read, not stored.
         */
        val tabName: String
            get() = BaseApplication.getApp().getString(nameRes)
    }

    @JvmField
    var activity: Activity? = null
    /**
     * Index i of tabModules must match index i of tabViews and page i of the pager, because
     * onClick relies on that.
     */
    val tabModules: MutableList<TabModule> = ArrayList()
    val tabViews: MutableList<View> = ArrayList()
    var viewPager: ViewPager? = null
    private var tabItemClick: ((Int, String) -> Unit)? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setTabItemClick(click: (Int, String) -> Unit) {
        tabItemClick = click
    }

    fun selectTab(index: Int) {
        for ((i, view) in tabViews.withIndex()) {
            // An index outside the list selects nothing and clears every view.
            view.isSelected = i == index
        }
    }

    override fun onClick(v: View) {
        val index = tabViews.indexOf(v)
        // Clicks from views that are not in tabViews are ignored.
        if (index < 0) return
        tabItemClick?.invoke(index, tabModules[index].tabName)
        // The callback runs before the page changes; with no pager set, only the callback runs.
        viewPager?.currentItem = index
    }
}
