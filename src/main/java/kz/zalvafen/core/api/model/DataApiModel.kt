package kz.zalvafen.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * The "data" envelope the API wraps its payloads in.
 */
data class DataApiModel<T>(
    @SerializedName("data") val data: T?
)
