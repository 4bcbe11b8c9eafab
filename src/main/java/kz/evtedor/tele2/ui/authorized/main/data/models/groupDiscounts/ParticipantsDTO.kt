/*
 * Gson-mapped group participant whose helpers turn server strings into booleans: availableActions
 * lists what may be done with this member, and the status fields are compared against fixed string
 * values.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class ParticipantsDTO(

    @SerializedName("me")
    val me: Boolean,

    @SerializedName("isOwner")
    val isOwner: Boolean,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("userFeeStatus")
    val userFeeStatus: String?,

    @SerializedName("userStatus")
    val userStatus: String?,

    @SerializedName("userFeeExpirationDate")
    val userFeeExpirationDate: String?,

    @SerializedName("availableActions")
    val availableActions: ArrayList<String>?
) {
    /**
     * True only when this entry is the current user and that user owns the group;
     * GroupDiscountsDTO.isMeOwner checks this across all participants.
     */
    fun isMeOwner() : Boolean {
        return me && isOwner
    }

    /**
     * Each action check compares with == true, so a null availableActions list yields false rather
     * than null.
     */
    fun hasWhatsappAction() : Boolean {
        return availableActions?.contains("goToWhatsapp") == true
    }

    fun hasEditAction() : Boolean {
        return availableActions?.contains("editUserName") == true
    }

    fun hasRemoveAction() : Boolean {
        return availableActions?.contains("removeParticipant") == true
    }

    fun hasNotifyAction() : Boolean {
        return availableActions?.contains("notifyUser") == true
    }

    fun isUserStatusPaid() : Boolean {
        return userFeeStatus == "paid"
    }

    fun isUserStatusInvited() : Boolean {
        return userStatus == "invited"
    }

}
