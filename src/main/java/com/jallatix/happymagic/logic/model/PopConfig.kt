package com.jallatix.happymagic.logic.model

/**
 * Remote "pop" module; callers only hold it, none reads a member.
 */
class PopConfig
