package com.jallatix.happymagic.logic.model.check

/**
 * The day's tasks and how many check-in records fall in the queried range.
 */
data class CheckInTaskModel(
    var taskList: ArrayList<CheckInTaskItemModel> = ArrayList(),
    var checkInTimes: Int = 0
)
