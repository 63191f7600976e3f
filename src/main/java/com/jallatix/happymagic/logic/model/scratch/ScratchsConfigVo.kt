package com.jallatix.happymagic.logic.model.scratch

/**
 * Remote "scratch" module: one ScratchConfig per coin-balance tier.
 */
data class ScratchsConfigVo(var scratchReward: ArrayList<ScratchConfig> = ArrayList())
