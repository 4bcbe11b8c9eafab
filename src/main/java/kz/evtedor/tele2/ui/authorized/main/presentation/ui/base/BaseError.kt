package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed request: the backend's error code (e.g. "AS101") and the message to
 * show.
 */
data class BaseError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
