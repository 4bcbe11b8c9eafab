package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
 * The answer to a confirmed code: the id the attached number is bound under.
 */
data class AddPhoneNumberConfirmOtpDTO(
    @SerializedName("bindId")
    val bindId: String?,
)
