package com.jallatix.happymagic.logic.model.heart

/**
 * Remote "hearts" module; no caller reads a member.
 */
class HeartsConfig
