package com.jallatix.happymagic.logic.model

/**
 * One gift row: giftRes is the image Glide loads.
 */
data class HeartGift(val giftRes: Int = 0, val selected: Boolean = false, val redeemed: Boolean = false)
