package com.jallatix.happymagic.logic.model.icon

/**
 * The icon part of the remote "H5adNMsdkControl" module.
 */
data class IconVo(var iconConfig: IconConfig? = null)
