package com.jallatix.happymagic.logic.model

/**
 * One heart marquee row: text and icon resource.
 */
data class HeartMarquee(val content: String = "", val icon: Int = 0)
