/*
 * Gson-mapped group-discount response whose methods derive group state from the participant list,
 * delegating per-member checks to ParticipantsDTO; a null list reads as empty.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class GroupDiscountsDTO(

    @SerializedName("id")
    val groupId: Int,

    @SerializedName("participantDiscountPercents")
    val participantDiscountPercents: ArrayList<Int>,

    @SerializedName("currentDiscountPercent")
    val currentDiscountPercent: Int?,

    @SerializedName("participants")
    val participants: List<ParticipantsDTO>?,

    @SerializedName("notifications")
    val notifications: List<NotificationsDTO>?
) {
    /**
     * Full means exactly seven participants; a null participants list gives false.
     */
    fun isGroupFull() : Boolean {
        return participants != null && participants.size == 7
    }

    fun isMeOwner() : Boolean {
        return participants?.any { it.isMeOwner() } ?: false
    }

    /**
     * Counts members whose userStatus is not "invited", so a null status counts as active; a null
     * list gives 0.
     */
    fun getActiveParticipantsCount() : Int {
        return participants?.filter { !it.isUserStatusInvited() }?.size ?: 0
    }
}
