package com.jallatix.happymagic.logic.model.scratch

/**
 * One scratch-card tier. numberCoins is the coin-balance range "low-high", or one threshold for the
 * last tier; rewardIndex (below 6) picks the amount from amountAreaList and the number of winning
 * icons; the amount paid lies in [amount - difference, amount].
 */
data class ScratchConfig(
    var amountAreaList: ArrayList<Int> = ArrayList(),
    var claimBtnvideo: ClaimBtnVideo? = null,
    var difference: Int = 0,
    var multiply: Int = 0,
    var rewardIndex: Int = 0,
    var numberCoins: String = ""
) {
    /**
     * The amount at index, or null when the index is outside the list.
     */
    fun getAmountArea(index: Int): Int? = amountAreaList.getOrNull(index)
}
