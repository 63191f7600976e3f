package com.jallatix.happymagic.logic.model

import java.io.Serializable

/**
 * A gift redemption address. Serializable for the dialog arguments; Gson stores the list under the
 * "redeem" preference.
 */
data class GiftAddress(
    val giftName: String = "",
    val userName: String = "",
    val phoneNum: String = "",
    val postCode: String = "",
    val address: String = ""
) : Serializable
