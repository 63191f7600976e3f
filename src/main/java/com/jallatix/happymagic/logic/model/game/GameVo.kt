package com.jallatix.happymagic.logic.model.game

/**
 * The game part of the remote "H5adNMsdkControl" module.
 */
data class GameVo(var gameConfig: GameConfig? = null)
