/*
 * Carries the settings RewardDialogFragment reads. Serializable lets it travel in fragment
 * arguments.
 */
package com.jallatix.happymagic.logic.model.check

import java.io.Serializable

data class RewardDialogModel(
    var dialogType:Int = 0,
    var coins:Int = 0,
    var needShowAd:Boolean = false,
    var canCancel:Boolean = true,
    var canCancelAd:Boolean = false,
    var nextBtnText:String):Serializable
