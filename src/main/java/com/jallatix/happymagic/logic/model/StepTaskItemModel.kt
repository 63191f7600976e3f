/*
 * Holds one step task's type, progress counts, reward total, button type and guide flag; only
 * taskType is immutable.
 */
package com.jallatix.happymagic.logic.model

import com.jallatix.happymagic.logic.model.base.BaseStepTaskModel

data class StepTaskItemModel(val taskType:Int,var taskProgressTotalNum:Int,var taskProgressCurrentNum:Int,var taskRewardTotalNum:Int,var taskReceiveBtnType:Int,var taskGuideStatus:Boolean):BaseStepTaskModel() {
}
