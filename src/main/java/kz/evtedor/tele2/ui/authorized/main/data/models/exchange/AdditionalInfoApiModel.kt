/*
 * Gson-mapped extra resource info with a title and a list of icon strings, either of which may be
 * null.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.exchange

import com.google.gson.annotations.SerializedName

data class AdditionalInfoApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("icons") val icons: List<String>?
)
