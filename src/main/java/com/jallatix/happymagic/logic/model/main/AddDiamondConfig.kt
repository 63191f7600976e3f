package com.jallatix.happymagic.logic.model.main

/**
 * Type of ConfigDao's unused add-diamond field; nothing reads a member.
 */
class AddDiamondConfig
