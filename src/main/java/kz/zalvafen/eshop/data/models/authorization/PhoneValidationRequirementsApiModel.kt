/*
 * Gson model of the requirements payload for phone validation; every flag is a nullable Boolean,
 * so callers must tell a null flag apart from an explicit false.
 */
package kz.zalvafen.eshop.data.models.authorization

import com.google.gson.annotations.SerializedName

data class PhoneValidationRequirementsApiModel (
    @SerializedName("isAbonent")
    val isAbonent: Boolean?,
    @SerializedName("isB2cClient")
    val isB2cClient: Boolean?,
    @SerializedName("isResident")
    val isResident: Boolean?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("notZeroBalance")
    val notZeroBalance: Boolean?,
    @SerializedName("noCredits")
    val noCredits: Boolean?
)
