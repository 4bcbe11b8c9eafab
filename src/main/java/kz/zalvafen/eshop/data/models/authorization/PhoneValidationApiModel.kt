/*
 * Gson model of a phone validation response: an error flag, a message and a requirements payload,
 * each nullable.
 */
package kz.zalvafen.eshop.data.models.authorization

import com.google.gson.annotations.SerializedName

data class PhoneValidationApiModel (
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: PhoneValidationRequirementsApiModel?
)
