/*
 * Holds a mutable progress count and cash-out type as a BaseStepTaskModel subtype.
 */
package com.jallatix.happymagic.logic.model

import com.jallatix.happymagic.logic.model.base.BaseStepTaskModel

data class StepCashOutTaskModel(var progressNum:Int,var cashOutType:Int):BaseStepTaskModel()
