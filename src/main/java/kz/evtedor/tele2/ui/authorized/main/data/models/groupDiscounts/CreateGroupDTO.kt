/*
 * Reply to creating a discount group: a message and the new group.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class CreateGroupDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("group")
    val group: GroupDiscountsDTO?
)
