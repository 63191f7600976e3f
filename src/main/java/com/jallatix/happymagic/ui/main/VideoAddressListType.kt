/*
 * Gives Gson the full ArrayList<VideoAddress> type for parsing JSON lists.
 */
package com.jallatix.happymagic.ui.main

import com.jallatix.happymagic.logic.model.VideoAddress

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class VideoAddressListType : TypeToken<ArrayList<VideoAddress>>()
