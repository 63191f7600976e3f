/*
 * Shows the day's check-in tasks as one horizontal progress strip plus five vertical lists, one
 * per time period, and lets the user check in on a task by tapping it. Tasks and check-in records
 * for the current day's time range come from the view model, are copied into one shared task
 * model, and are then sorted into the period lists that feed the five adapters. A minute-tick
 * broadcast refreshes the current time, then either re-sorts the tasks or, once the day has ended,
 * rebuilds the range and fetches the data again. A tap records a check-in right away or opens a
 * reward dialog whose callbacks record it later.
 */
package com.jallatix.happymagic.ui.official

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallatix.happymagic.R
import com.jallatix.happymagic.base.BaseApplication
import com.jallatix.happymagic.databinding.FragmentCheckInBinding
import com.jallatix.happymagic.logic.model.check.CheckInTaskItemModel
import com.jallatix.happymagic.logic.model.check.CheckInTaskModel
import com.jallatix.happymagic.logic.model.check.CheckInViewModel
import com.jallatix.happymagic.logic.model.check.DataBaseManager
import com.jallatix.happymagic.logic.model.check.RewardDialogFragment
import com.jallatix.happymagic.logic.model.check.RewardDialogModel
import com.jallatix.happymagic.logic.model.check.SqLiteDbHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.common.ui.base.BaseBindingFragment
import app.ui.fragments.CheckInTaskAdapter as CheckInMissionAdapter
import app.ui.fragments.CheckInRefreshObserver
import app.ui.fragments.VideoPlayerListener
import util.ConfigPreferences
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The database must be prepared and the day range set before the first fetch, so initView does
 * these steps first.
 */
class CheckInFragment : BaseBindingFragment<FragmentCheckInBinding, CheckInViewModel>() {
    companion object {
        const val defaultIndex = 0
    }

    // 点击任务时对应的任务id
    private var taskClickIndex = 0

    // 监听时间的广播接收器
    private val timeChangeReceive by lazy {
        TimeChangeReceive()
    }

    // 总任务数据集合
    private val checkInTaskModel by lazy {
        // The mission adapter keeps this same instance, so later updates change its fields rather
        // than replacing the object.
        val taskItemList = ArrayList<CheckInTaskItemModel>()
        CheckInTaskModel(taskItemList)
    }

    // 各个时间段任务集合
    private val morningList by lazy {
        ArrayList<CheckInTaskItemModel>()
    }
    private val noonList by lazy {
        ArrayList<CheckInTaskItemModel>()
    }
    private val afternoonList by lazy {
        ArrayList<CheckInTaskItemModel>()
    }
    private val eveningList by lazy {
        ArrayList<CheckInTaskItemModel>()
    }
    private val beforeSleepList by lazy {
        ArrayList<CheckInTaskItemModel>()
    }

    // 当日时间范围
    @JvmField
    var dayStartTime: Long = -1
    @JvmField
    var dayEndTime: Long = -1

    // 当日总任务进度适配器
    private val missionAdapter by lazy {
        CheckInMissionAdapter(checkInTaskModel)
    }

    // 各个时间段的任务
    private val morningAdapter by lazy {
        CheckInTaskAdapter(this)
    }
    private val noonAdapter by lazy {
        CheckInTaskAdapter(this)
    }
    private val afternoonAdapter by lazy {
        CheckInTaskAdapter(this)
    }
    private val eveningAdapter by lazy {
        CheckInTaskAdapter(this)
    }
    private val beforeSleepAdapter by lazy {
        CheckInTaskAdapter(this)
    }
    /**
     * Set once when the fragment is built and refreshed on every minute tick, so a check-in
     * decision can use a value up to a minute old.
     */
    var currentTime = ConfigPreferences.getCurrentTime()

    override fun initData() {
        super.initData()
        // Each emission copies the task list and check-in count into the shared model, redraws the
        // progress strip, and then sorts tasks into periods; with 3 of 10 tasks done the header
        // reads "(3 / 10)".
        viewModel.checkInTaskModel.observe(this) {
            checkInTaskModel.taskList.clear()
            checkInTaskModel.taskList = it.taskList
            checkInTaskModel.checkInTimes = it.checkInTimes
            missionAdapter.taskModel = checkInTaskModel
            missionAdapter.notifyDataSetChanged()
            binding.todayMissionProgressDetail.text =
                "(${checkInTaskModel.checkInTimes} / ${checkInTaskModel.taskList.size})"
            classifyTasks()
        }
    }

    override fun initView() {
        super.initView()
        // 准备数据库
        SqLiteDbHelper.initDataBase(BaseApplication.getContext())
        // The DataBaseManager is only given a helper when initDataBase produced one.
        SqLiteDbHelper.sqLiteDbHelper?.let { DataBaseManager.setDatabaseHelper(it) }
        updateDayRange()

        // 任务列表
        val missionLayoutManager = LinearLayoutManager(requireContext())
        missionLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.checkInMissionRv.layoutManager = missionLayoutManager
        binding.checkInMissionRv.adapter = missionAdapter

        // 各个时间段任务列表
        // 上午时段任务
        val morningLayoutManager = LinearLayoutManager(requireContext())
        morningLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.checkInMorningRv.layoutManager = morningLayoutManager
        binding.checkInMorningRv.adapter = morningAdapter
        morningAdapter.setOnClickListener(CheckInClickListener())
        morningAdapter.setDataList(morningList)
        // 中午时段任务
        val noonLayoutManager = LinearLayoutManager(requireContext())
        noonLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.checkInNoonRv.layoutManager = noonLayoutManager
        binding.checkInNoonRv.adapter = noonAdapter
        noonAdapter.setOnClickListener(CheckInClickListener())
        noonAdapter.setDataList(noonList)
        // 下午时段任务
        val afternoonLayoutManager = LinearLayoutManager(requireContext())
        afternoonLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.checkInAfternoonRv.layoutManager = afternoonLayoutManager
        binding.checkInAfternoonRv.adapter = afternoonAdapter
        afternoonAdapter.setOnClickListener(CheckInClickListener())
        afternoonAdapter.setDataList(afternoonList)
        // 晚上时段任务
        val eveningLayoutManager = LinearLayoutManager(requireContext())
        eveningLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.checkInEveningRv.layoutManager = eveningLayoutManager
        binding.checkInEveningRv.adapter = eveningAdapter
        eveningAdapter.setOnClickListener(CheckInClickListener())
        eveningAdapter.setDataList(eveningList)
        // 睡前时段任务
        val beforeSleepLayoutManager = LinearLayoutManager(requireContext())
        beforeSleepLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.checkInBeforeSleepRv.layoutManager = beforeSleepLayoutManager
        binding.checkInBeforeSleepRv.adapter = beforeSleepAdapter
        beforeSleepAdapter.setOnClickListener(CheckInClickListener())
        beforeSleepAdapter.setDataList(beforeSleepList)

        // 获取任务和打卡记录并计算当前任务完成进度
        viewModel.getTaskListAndCheckInRecords(dayStartTime, dayEndTime)

        // 注册广播，监听时间变化
        val intentFilter = IntentFilter()
        // ACTION_TIME_TICK arrives once a minute and is only delivered to receivers registered in
        // code, which is why it is registered here rather than in the manifest.
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        requireContext().registerReceiver(timeChangeReceive, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消广播，取消监听时间变化
        requireContext()?.unregisterReceiver(timeChangeReceive)
    }

    private fun updateDayRange() {
        // Formatting now as a date, adding " 00:00:00" and parsing it back drops the time of day,
        // which gives the start of today.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val timestamp = System.currentTimeMillis()
        dayStartTime = ConfigPreferences
            .parseMillis(sdf.format(
            if (timestamp == 0L) {
                Date()
            } else {
                Date(
                    timestamp
                )
            }
        ) + " 00:00:00", ConfigPreferences.getDateFormat("yyyy-MM-dd HH:mm:ss"))
        // 86,399,000 ms is 23 h 59 min 59 s, so a day starting at 00:00:00 ends at 23:59:59.000.
        dayEndTime = dayStartTime + 86399000
    }

    inner class TimeChangeReceive : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (Intent.ACTION_TIME_TICK == intent.action) {
                currentTime = ConfigPreferences.getCurrentTime()
                // The day range is rebuilt and records are re-fetched on the first tick past the
                // day's end, however late it comes. Any other tick only re-sorts the existing tasks.
                if (System.currentTimeMillis() > dayEndTime) {
                    updateDayRange()
                    // 获取任务和打卡记录并计算当前任务完成进度
                    viewModel.getTaskListAndCheckInRecords(dayStartTime, dayEndTime)
                } else {
                    classifyTasks()
                }
            }
        }
    }

    /**
     * A task whose group matches none of the five period strings appears in no list, though it
     * still counts in the progress total.
     */
    private fun classifyTasks() {
        morningList.clear()
        noonList.clear()
        afternoonList.clear()
        eveningList.clear()
        beforeSleepList.clear()
        checkInTaskModel.taskList.forEach {
            val taskGroup = it.taskGroup
            // 归类每个任务
            if (taskGroup == getString(R.string.morning)) {
                morningList.add(it)
            } else if (taskGroup == getString(R.string.noon)) {
                noonList.add(it)
            } else if (taskGroup == getString(R.string.afternoon)) {
                afternoonList.add(it)
            } else if (taskGroup == getString(R.string.evening)) {
                eveningList.add(it)
            } else if (taskGroup == getString(R.string.before_sleep)) {
                beforeSleepList.add(it)
            }
            morningAdapter.setDataList(morningList)
            noonAdapter.setDataList(noonList)
            afternoonAdapter.setDataList(afternoonList)
            eveningAdapter.setDataList(eveningList)
            beforeSleepAdapter.setDataList(beforeSleepList)
        }
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCheckInBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_check_in, container, false)
    }

    override fun initNotificationReceipt() {
        LiveEventBus
            .get<Any?>("check_in_record")
            .observe(this, CheckInRefreshObserver(this))
    }

    inner class CheckInClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // 记录点击的任务id
            taskClickIndex = v?.tag as Int
            // Locks on the fragment so that reading the task list and starting a check-in happen
            // as one step for each tap.
            synchronized(this@CheckInFragment) {
                checkInTaskModel.taskList.forEach {
                    if (it.taskId == taskClickIndex) {
                        if (it.checkInRecordModel == null) {
                            // 任务未完成，判断时间
                            if (it.taskStartTime <= currentTime && it.taskEndTime > currentTime) {
                                // 任务时段内，可以打卡
                                viewModel.insertCheckInRecord(
                                    it,
                                    System.currentTimeMillis()
                                )
                                showRewardDialog(RewardDialogModel(8, 1, false, false, false, String.format(
                                    getString(R.string.reward_get_reward),
                                    1
                                )))
                            } else if (it.taskEndTime < currentTime) {
                                // 已超过可打卡时间段，补卡
                                showRewardDialog(RewardDialogModel(9, 1, true, true, false, String.format(
                                    getString(R.string.reward_get_reward),
                                    1
                                )))
                            } else {
                                // 不在任务时段内
                                Toast.makeText(requireContext(), getString(R.string.not_in_task), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // 任务已完成
                            Toast.makeText(requireContext(), getString(R.string.already_check_in_prompt), Toast.LENGTH_SHORT).show()
                        }
                        // Only the first task with a matching id is handled; returning here ends
                        // onClick for the whole tap.
                        return
                    }
                }
            }
        }
    }

    /**
     * 展示奖励对话框
     */
    private fun showRewardDialog(dialogModel: RewardDialogModel) {
        val bundle = Bundle()
        // The dialog reads its model back from this argument key, so the class must stay
        // Serializable.
        bundle.putSerializable("rewardDialogModel", dialogModel)
        val rewardDialogFragment = RewardDialogFragment()
        rewardDialogFragment.arguments = bundle
        rewardDialogFragment.rewardDialogCallBack = object:VideoPlayerListener{
            override fun onResume() {
                // This compares strings, so it is a lexicographic check that works as a time check
                // only if currentTime is zero-padded HH:mm:ss.
                if ("06:00:00" <= currentTime) {
                    if (dialogModel.dialogType == 9) {
                        // The task is taken by list position taskClickIndex - 1, which matches the
                        // tapped task only when each id is one more than its position.
                        viewModel.insertCheckInRecord(checkInTaskModel.taskList[taskClickIndex - 1], System.currentTimeMillis())
                    }
                }
            }

            override fun onStop() {
                // Unlike onResume, this path records the late check-in with no time-of-day
                // condition.
                if (dialogModel.dialogType == 9) {
                    viewModel.insertCheckInRecord(checkInTaskModel.taskList[taskClickIndex - 1], System.currentTimeMillis())
                }
            }

            override fun onPlay() {

            }

            override fun onPause() {

            }

            override fun onRelease() {

            }
        }
        // The dialog is added as a fragment, so its callbacks may run after the task list has been
        // replaced by a newer fetch.
        addFragment(rewardDialogFragment)
    }
}
