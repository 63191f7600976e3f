package com.jallatix.happymagic.logic.model

/**
 * Remote "countdown" module; callers only hold it, none reads a member.
 */
class CountDownConfig
