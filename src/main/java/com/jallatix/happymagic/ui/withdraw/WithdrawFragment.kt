/*
 * Shows the withdraw screen: a two-column grid of payout types above a two-column grid of withdraw
 * items whose contents depend on the chosen type. A type can be chosen by a tap or from the saved
 * id. Either way, the shared itemList is rebuilt from the view model, with the type's items placed
 * ahead of the data source's withdrawList, and handed to the adapter. An item tap must first pass
 * a 600 ms debounce. Unrestricted items with nonzero realType then open CashOutDialog; every other
 * item opens WithdrawDialogFragment or a WithdrawXPopup friend guide. onResume fetches redeem
 * records, schedules guide tasks on the main-looper handler according to preference flags, and
 * replaces the native ad; onDestroy cancels pending handler work and frees the ad.
 */
package com.jallatix.happymagic.ui.withdraw

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.FragmentWithdrawBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.WithdrawItemData
import com.jallatix.happymagic.logic.model.WithdrawType
import com.jallatix.happymagic.ui.dialog.CashOutDialog
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment
import com.jallatix.happymagic.ui.dialog.WithdrawXPopup
import com.jallatix.happymagic.ui.main.MainActivity
import com.jallatix.happymagic.ui.main.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import app.core.common.ui.base.BaseBindingFragment
import com.marquee.view.adapter.MarqueeTextAdapter
import app.ui.anim.MarqueeItemBinder
import app.ui.decoration.SpacingItemDecoration
import app.reward.callback.SelectionCallback
import app.reward.callback.WithdrawCallback
import app.withdraw.WithdrawSyncState
import app.withdraw.WithdrawTypes
import app.magic.core.ui.withdraw.FetchRedeemCallback
import app.magic.core.ui.withdraw.NativeAdCallback
import app.magic.core.ui.withdraw.OpenWithdrawDialogObserver
import app.magic.core.ui.withdraw.OpenPointOneWithdrawObserver
import app.magic.core.ui.withdraw.NewUserGuideObserver
import app.magic.core.ui.withdraw.QuestionClickListener
import app.magic.core.ui.withdraw.RefreshStateObserver
import app.magic.core.ui.withdraw.ShowSlideGuideTask
import app.magic.core.ui.withdraw.ShowWithdrawGuideTask
import app.magic.core.ui.withdraw.ToWithdraw300Observer
import app.magic.core.ui.withdraw.WithdrawUpdateObserver
import app.heart.adapter.WithdrawTypeAdapter
import com.jallatix.happymagic.logic.dao.ConfigDao
import app.main.core.logic.helper.prefs.PrefStore
import util.ConfigPreferences

class WithdrawFragment : BaseBindingFragment<ViewDataBinding, WithdrawViewModel>() {

    /**
     * Null until initView creates it, which is why it is only called through ?.
     */
    var typeAdapter: WithdrawTypeAdapter? = null
    /**
     * Replaced on each onResume and destroyed there and in onDestroy, so at most one ad is held at
     * a time.
     */
    var nativeAd: TYFNativeAd? = null
    /**
     * Row of the last accepted item tap; NotifySelectedItemAction reads it to redraw that row.
     */
    var selectedPosition: Int = DEFAULT_INDEX
    var selectedItem: WithdrawItemData? = null
    /**
     * When true as CashOutDialog closes, the fragment switches to the home tab and posts
     * SHOW_COIN_GUIDE, then clears the flag so this happens once.
     */
    var showCoinGuide: Boolean = false
    var adapter: WithdrawAdapter = WithdrawAdapter()
    /**
     * Type string given to the adapter and to CashOutDialog; initView replaces the PayPal default
     * with the first region type when there is one.
     */
    var withdrawType: String = "PayPal"
    /**
     * One list reused by every rebuild: it is cleared, filled with type items ahead of
     * withdrawList, then handed to the adapter.
     */
    val itemList = ArrayList<WithdrawItemData>()
    val typeList = ArrayList<WithdrawType>()
    /**
     * Scoped to the activity, so it is the same instance the activity and its other fragments get
     * from ViewModelProvider; being lazy, its first use must come after the fragment is attached.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Runs the delayed guide tasks on the UI thread; onDestroy clears everything still pending.
     */
    var handler = WithdrawHandler(Looper.getMainLooper())

    /**
     * Returns the default id from WithdrawTypes, whichever type was last tapped.
     */
    fun getSelectedTypeId(): Int {
        return WithdrawTypes.getDefaultTypeId()
    }

    /**
     * Selects the type with the saved id and rebuilds the item grid; setting show_withdraw_01 here
     * stops onResume from scheduling either guide again.
     */
    fun selectSavedWithdrawType() {
        TYFLib.getInstance().track("windowsshow_cashout")
        TYFLib.getInstance().track("windowsshow_0.1")
        PrefStore.putBoolean("show_withdraw_01", true)
        val typeId = getSelectedTypeId()
        var typeStr = ""
        // Only types with the saved id are selected; every other type is deselected.
        for (type in typeList) {
            type.setSelected(type.typeId == typeId)
            if (type.typeId == typeId) {
                typeStr = type.typeStr
            }
        }
        typeAdapter?.notifyDataSetChanged()
        withdrawType = typeStr
        adapter.setWithdrawType(typeStr)
        itemList.clear()
        val withdrawList = (viewModel as WithdrawViewModel).dataSource.withdrawList
        if (withdrawList != null) {
            itemList.addAll(0, withdrawList)
        }
        // Both inserts go to index 0, so type items come first: withdrawList [A, B] and typeItems
        // [X] give [X, A, B].
        val typeItems = (viewModel as WithdrawViewModel).getItemsByType(typeId)
        itemList.addAll(0, typeItems)
        adapter.setDataList(itemList)
        // Only the first item is preselected, and only when it is a cash-out item
        itemList.forEachIndexed { index, item ->
            item.select = item.realType != 0 && index == 0
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Inflates fragment_withdraw without attaching it to the parent; every later use casts binding
     * back to FragmentWithdrawBinding.
     */
    override fun initDataBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentWithdrawBinding>(
            inflater, R.layout.fragment_withdraw, group, false
        )
    }

    /**
     * Each event key gets its own observer holding this fragment, and observing with this fragment
     * as owner ties every subscription to its lifecycle.
     */
    override fun initNotificationReceipt() {
        var subscribe: Observable<Any?> = LiveEventBus.get<Any?>("REFRESHWITHDRAWSTATE")
        subscribe.observe(this, RefreshStateObserver(this))
        subscribe = LiveEventBus.get<Any?>("NEW_USER_GUIDE")
        subscribe.observe(this, NewUserGuideObserver(this))
        subscribe = LiveEventBus.get<Any?>("WITHDRAW_UPDATE")
        subscribe.observe(this, WithdrawUpdateObserver(this))
        subscribe = LiveEventBus.get<Any?>("TO_WITHDRAW_300")
        subscribe.observe(this, ToWithdraw300Observer(this))
        subscribe = LiveEventBus.get<Any?>("OPEN_WITHDRAW_DIALOG")
        subscribe.observe(this, OpenWithdrawDialogObserver(this))
        subscribe = LiveEventBus.get<Any?>("OPEN_01_WITHDRAW_DIALOG")
        subscribe.observe(this, OpenPointOneWithdrawObserver(this))
    }

    override fun initData() {
        super.initData()
        // Two columns with 16 dp and 11 dp spacings, converted to pixels before being passed to
        // SpacingItemDecoration.
        val spanCount = 2
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        val spacing = ConfigPreferences.dpToPx(16f)
        val topSpacing = ConfigPreferences.dpToPx(11f)
        // Cleared so a repeated initData does not keep items from an earlier fill.
        itemList.clear()
        (binding as FragmentWithdrawBinding).recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(spanCount, spacing, topSpacing))
            setLayoutManager(layoutManager)
            setNestedScrollingEnabled(false)
        }
        adapter.setWithdrawType(withdrawType)
        // Every item tap ends up here, and this callback decides which dialog opens.
        adapter.setOpenViewCallBack(object : WithdrawCallback {
            override fun onWithdraw(
                withType: String,
                itemData: WithdrawItemData, position: Int
            ) {
                // Ignore repeated taps within 600 ms
                val currentTime = System.currentTimeMillis()
                // Taps at 1000 and 1500 ms: the second is dropped because 500 ≤ 600; a dropped tap
                // leaves lastSyncTime unchanged, so only accepted taps restart the window.
                if (currentTime - WithdrawSyncState.lastSyncTime <= 600L) {
                    return
                }
                WithdrawSyncState.lastSyncTime = currentTime
                // Stored before any dialog opens; NotifySelectedItemAction later reads this
                // position.
                selectedPosition = position
                selectedItem = itemData
                if (itemData.select && itemData.realType == 0) {
                    TYFLib.getInstance()
                        .track("windows_click", "level", itemData.amount)
                }
                // The tag has the form type-amount-withDrawTypes, e.g. it starts with PayPal- for
                // the PayPal type; a requirement of 3 for the tag marks the item restricted.
                val formattedTag =
                    withType + "-" + itemData.amount + "-" + itemData.withDrawTypes
                val tagRequirement = ConfigPreferences.getRequirementForTag(
                    formattedTag,
                    0
                )
                val isWithdrawalRestricted = (tagRequirement == 3)
                if (itemData.realType != 0) {
                    TYFLib.getInstance().track("windowsshow_cashout0.1")
                }
                // Only unrestricted items with nonzero realType go to CashOutDialog; restricted
                // ones fall through to the same path as realType 0 items.
                if (itemData.realType != 0 && !isWithdrawalRestricted) {
                    TYFLib.getInstance()
                        .track("windowsshow_cashoutcli", "level", itemData.amount)
                    adapter.notifyItemChanged(position)
                    itemData.select = false
                    (binding as FragmentWithdrawBinding).fingerLottie.visibility =
                        View.GONE
                    showConfirmationDialog(position)
                } else {
                    // The item is deselected before its row is redrawn, so the row shows the
                    // cleared state.
                    itemData.select = false
                    adapter.notifyItemChanged(position)
                    val args = Bundle().apply {
                        putString("type", withType)
                        putInt("position", position)
                        putSerializable("withdrawItemData", itemData)
                    }
                    val dialogFragment = WithdrawDialogFragment().apply {
                        arguments = args
                        // Runs when the dialog reports a selection: it redraws that row, then the
                        // whole list, and posts USERINFO_UPDATE.
                        helper = object : SelectionCallback {
                            override fun onSelected(position: Int) {
                                // Refresh adapter item at selected position and update general data
                                adapter.notifyItemChanged(position)
                                adapter.notifyDataSetChanged()
                                LiveEventBus.get<Any?>("USERINFO_UPDATE").post(null)
                            }
                        }
                    }
                    // The friend guide can appear only for realType 0 items in a target country
                    // with cashSwitch 1; in every other case the dialog opens directly.
                    if (TYFLibHelper.isTargetCountry() &&
                        ConfigDao.currentWithdrawItem()?.cashSwitch == 1 &&
                        itemData.realType == 0
                    ) {
                        val currentTag =
                            withType + "-" + itemData.amount + "-" + itemData.withDrawTypes
                        val preferences = PrefStore
                        val storedTag = preferences.getString("has_withdraw_3")
                        val isWithdrawCompleted =
                            preferences.getBoolean("finish_withdraw")
                        val isAddFriendRequirement =
                            ConfigPreferences.getRequirementForTag(
                                currentTag,
                                0
                            ) == 3
                        // Example: with no finished withdraw, a requirement of 3 and an empty
                        // stored tag, the popup shows; once has_withdraw_3 holds a different tag,
                        // this item gets the dialog instead.
                        val shouldShowFriendGuide = !isWithdrawCompleted && isAddFriendRequirement &&
                                (storedTag.isEmpty() || currentTag == storedTag)
                        if (shouldShowFriendGuide) {
                            // The passed block refreshes the whole grid when WithdrawXPopup
                            // invokes it.
                            WithdrawXPopup.show(requireContext(), withType, itemData) {
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            addFragment(dialogFragment)
                        }
                    } else {
                        addFragment(dialogFragment)
                    }
                }
            }
        })
        // Items for the default type id; windowsshow_0.1 is tracked only when there are any.
        val initialItems =
            (viewModel as WithdrawViewModel).getDefaultItems(getSelectedTypeId())
        if (initialItems.isNotEmpty()) {
            TYFLib.getInstance().track("windowsshow_0.1")
        }
        val withdrawList = (viewModel as WithdrawViewModel).dataSource.withdrawList
        if (withdrawList != null) {
            itemList.addAll(0, withdrawList)
        }
        // Same order as in selectSavedWithdrawType: default items ahead of withdrawList.
        itemList.addAll(0, initialItems)
        adapter.setDataList(itemList)
        (binding as FragmentWithdrawBinding).recyclerView.setNestedScrollingEnabled(false)
        (binding as FragmentWithdrawBinding).recyclerView.setAdapter(adapter)
        // Set only after the data list and the RecyclerView adapter are in place.
        adapter.init = true
        (viewModel as WithdrawViewModel).setState(8)
        (viewModel as WithdrawViewModel).setState(0)
        // Marquee entries come from the activity-scoped MainViewModel.
        val marqueeAdapter = MarqueeTextAdapter(
            requireContext(),
            mainViewModel.getMarqueeList()
        )
        marqueeAdapter.register(MarqueeItemBinder(requireContext()))
        (binding as FragmentWithdrawBinding).redeemMarquee.setAdapter(marqueeAdapter)
    }

    /**
     * Opens CashOutDialog for the current withdrawType; on close it redraws the tapped row and
     * runs the coin-guide handoff if showCoinGuide is set.
     */
    private fun showConfirmationDialog(position: Int) {
        val dialog = CashOutDialog()
        val dialogArgs = Bundle().apply {
            putString("type", withdrawType)
        }
        dialog.arguments = dialogArgs
        dialog.closeCallback = {
            adapter.notifyItemChanged(position)
            if (showCoinGuide) {
                showCoinGuide = false
                (dialog.activity as MainActivity).selectHomeTab()
                LiveEventBus.get<Any?>("SHOW_COIN_GUIDE").post(null)
            }
        }
        addFragment(dialog)
    }

    override fun initView() {
        super.initView()
        (binding as FragmentWithdrawBinding).setClick(ClickHandler())
        (binding as FragmentWithdrawBinding).questionBtn.setOnClickListener(
            QuestionClickListener(this)
        )

        // Tapping a type rebuilds the item grid for that type, as selectSavedWithdrawType does,
        // but leaves every item deselected and does no tracking or preference write.
        typeAdapter = WithdrawTypeAdapter(typeList) { withdrawItem ->
            // Click listener implementation
            val fragment = this@WithdrawFragment
            (fragment.binding as FragmentWithdrawBinding).fingerLottie.visibility = View.GONE

            for (type in fragment.typeList) {
                // Selection matches on imageRes, so every type sharing the tapped type's image is
                // selected too.
                type.setSelected(withdrawItem.imageRes == type.imageRes)
            }
            fragment.typeAdapter?.notifyDataSetChanged()
            fragment.withdrawType = withdrawItem.typeStr
            fragment.adapter.setWithdrawType(withdrawItem.typeStr)
            
            fragment.itemList.clear()
            val withdrawList = (fragment.viewModel as WithdrawViewModel).dataSource.withdrawList
            if (withdrawList != null) {
                fragment.itemList.addAll(0, withdrawList)
            }
            val defaultItems = (fragment.viewModel as WithdrawViewModel).getDefaultItems(withdrawItem.typeId)
            fragment.itemList.addAll(0, defaultItems)
            
            for (item in fragment.itemList) {
                item.select = false
            }
            fragment.adapter.setDataList(fragment.itemList)
            fragment.adapter.notifyDataSetChanged()
        }
        val recyclerView = (binding as FragmentWithdrawBinding).withdrawTypeRv
        val spacing = ConfigPreferences.dpToPx(8f)
        recyclerView.addItemDecoration(SpacingItemDecoration(2, spacing, spacing))
        recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 2))
        (recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setAdapter(typeAdapter)

        // Filled after the adapter is created; setList then hands the region's types to it.
        typeList.clear()
        typeList.addAll(WithdrawTypes.getWithdrawTypesForRegion())
        // With no region types, withdrawType keeps its PayPal default.
        if (typeList.size > 0) {
            withdrawType = typeList[0].typeStr
            adapter.setWithdrawType(withdrawType)
        }
        typeAdapter?.setList(typeList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending guide task posted in onResume, so none of them runs
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Redeem records are fetched on every resume, with this fragment handed to
        // FetchRedeemCallback.
        TYFLib.getInstance().fetchRedeemRecord(FetchRedeemCallback(this))
        if (TYFLibHelper.isTargetCountry()) {
            val preferences = PrefStore
            val hasToWithdrawShown = preferences.getBoolean("to_withdraw_01")
            val isSlideGuideFinished = preferences.getBoolean("show_slide_guide")
            val isWithdrawGuideFinished = preferences.getBoolean("show_withdraw_01")

            // On the first eligible resume (slide guide done, neither other flag set),
            // to_withdraw_01 is marked and the slide guide shows after 500 ms; later resumes show
            // the withdraw guide instead, until selectSavedWithdrawType sets show_withdraw_01.
            if (isSlideGuideFinished && !hasToWithdrawShown && !isWithdrawGuideFinished) {
                preferences.putBoolean("to_withdraw_01", true)
                LiveEventBus.get<Any?>("HIDE_01_GUIDE").post(null)
                handler.postDelayed(ShowSlideGuideTask(this), 500)
            } else if (hasToWithdrawShown && !isWithdrawGuideFinished) {
                LiveEventBus.get<Any?>("HIDE_01_GUIDE").post(null)
                handler.postDelayed(ShowWithdrawGuideTask(this), 500)
            }
        }
        (binding as FragmentWithdrawBinding).adLayout.visibility = View.GONE
        // The ad of the last resume is released before its place is taken.
        nativeAd?.destroy()
        // A new ad is requested into adLayout, hidden just above, on every resume;
        // NativeAdCallback receives the fragment.
        nativeAd = TYFLib.getInstance().showNativeAd(
            requireContext(),
            "withdrawNativeads",
            (binding as FragmentWithdrawBinding).adLayout,
            NativeAdCallback(this)
        )
    }

    inner class ClickHandler
    companion object {
        /**
         * Initial selectedPosition.
         */
        const val DEFAULT_INDEX = 0
    }
}
