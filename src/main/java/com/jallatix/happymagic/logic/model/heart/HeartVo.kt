package com.jallatix.happymagic.logic.model.heart

/**
 * The heart part of the remote "H5adNMsdkControl" module.
 */
data class HeartVo(var heartConfig: HeartConfig? = null)
