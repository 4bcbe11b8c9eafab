package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The text the backend answers an action with, shown to the subscriber.
 */
data class MessageDTO(
    @SerializedName("message")
    val message: String?,
)
