package com.jallatix.happymagic.logic.model.enforceads

/**
 * Remote "enforcedAds" module.
 */
data class EnforceAdsConfig(var changeAds: ChangeAds? = null)
