/*
 * Mutable holder for Telegram settings: switch, start day, interval, daily limit, URL and reward.
 */
package com.jallatix.happymagic.logic.model

data class TelegramConfigData(var telegramSwitch:Int,var beginDay:Int,var timeInterval:Int,var dailyLimit:Int,var url:String,var reward:Int) {
}
