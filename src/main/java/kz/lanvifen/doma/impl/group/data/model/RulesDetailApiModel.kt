/*
 * Gson model pairing rule text with its link text; each stays null when its key is absent.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class RulesDetailApiModel(
    @SerializedName("rule")
    val rule: String?,
    @SerializedName("linkText")
    val linkText: String?
)
