/*
 * Top-level terms model that Gson fills by nesting: rules, status and detail map to their own
 * models, while tariff and resource share the id, title and subtitle shape of SourceInfoApiModel.
 */
package kz.lanvifen.doma.impl.group.data.model

import com.google.gson.annotations.SerializedName

data class TermsApiModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("rules")
    val rules: RulesApiModel?,
    @SerializedName("status")
    val status: ServiceStatusApiModel?,
    @SerializedName("tariff")
    val tariff: SourceInfoApiModel?,
    @SerializedName("resource")
    val resource: SourceInfoApiModel?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("detail")
    val detail: RulesDetailApiModel?
)
