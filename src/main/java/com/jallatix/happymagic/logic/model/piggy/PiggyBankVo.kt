package com.jallatix.happymagic.logic.model.piggy

/**
 * The piggy-bank part of the remote "H5adNMsdkControl" module.
 */
data class PiggyBankVo(var piggyBankConfig: PiggyBankConfig? = null)
