/*
 * Gson model for a response that carries only a nullable text message.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class GroupResultApiModel(
    @SerializedName("text") val text: String?
)
