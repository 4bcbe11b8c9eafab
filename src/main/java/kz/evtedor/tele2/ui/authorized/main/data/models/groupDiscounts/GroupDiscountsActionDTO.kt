/*
 * An action offered for the discount group, read by Gson: its action code, title and description.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class GroupDiscountsActionDTO(
    @SerializedName("action")
    val action: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
