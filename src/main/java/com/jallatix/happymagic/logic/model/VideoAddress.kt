/*
 * Pairs a video URL with a Long time and implements java.io.Serializable.
 */
package com.jallatix.happymagic.logic.model

import java.io.Serializable

data class VideoAddress(var videoUrl:String,var time:Long):Serializable
