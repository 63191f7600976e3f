package com.jallatix.happymagic.logic.model

/**
 * One marquee row: "user <id> got <reward> ...".
 */
data class MarqueeData(val id: String = "", val reward: String = "")
