package com.jallatix.happymagic.logic.model.like

/**
 * Type of ConfigDao's unused like-count field; nothing reads a member.
 */
class LikeCountConfig
