/*
 * Nests an optional AdDelayConfig whose delays list defaults to empty, not null.
 */
package com.jallatix.happymagic.logic.model.main

/**
 * The H5 ad part of the remote "H5adNMsdkControl" module: the delays, in seconds, at which the H5 ad units are loaded.
 */
data class AdControlVo(var adConfig: AdDelayConfig? = null)

data class AdDelayConfig(var delays: List<Long> = ArrayList())
