package com.jallatix.happymagic.logic.model.scratch

/**
 * One amount cell of the scratch card: its index in amountAreaList and the amount as text.
 */
data class ScratchVo(var position: Int = 0, var value: String = "")
