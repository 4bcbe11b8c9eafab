/*
 * Result of giving a gift: a message and a cancelCode of the same name as the one
 * CancelGiveGiftRequestDTO carries; both may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class GiveGiftResultDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("cancelCode")
    val cancelCode: String?
)
