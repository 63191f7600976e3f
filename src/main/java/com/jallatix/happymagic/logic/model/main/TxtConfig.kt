package com.jallatix.happymagic.logic.model.main

/**
 * Type of ConfigDao's unused txt field; nothing reads a member.
 */
class TxtConfig
