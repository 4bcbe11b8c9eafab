package kz.zalvafen.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of an API error answer.
 */
data class ErrorBodyApiModel(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
)
