package com.jallatix.happymagic.logic.model.main

/**
 * Read from the remote "main" module.
 */
data class NativeSwitchConfig(var nativeSwitch: NativeSwitch? = null)
