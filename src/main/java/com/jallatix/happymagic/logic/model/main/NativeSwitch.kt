package com.jallatix.happymagic.logic.model.main

/**
 * Native-ad switches; only the value 1 turns an ad on.
 */
data class NativeSwitch(var claimNativeAd: Int = 0, var popNativeAd: Int = 0, var earnNativeADs: Int = 0)
