/*
 * Title and text about giving a gift; either may be missing.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class GiveGiftInfoResultDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?
)
