package com.jallatix.happymagic.logic.model.gift

/**
 * Type of ConfigDao's unused gifts-list field; nothing reads a member.
 */
class GiftsListConfig
