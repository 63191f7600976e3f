package com.jallatix.happymagic.logic.model

/**
 * Type of ConfigDao's unused marquee field; nothing reads a member.
 */
class MarqueeConfig
