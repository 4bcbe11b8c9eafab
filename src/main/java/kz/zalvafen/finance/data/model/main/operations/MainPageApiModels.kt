/*
 * Gson models for the finance main page: sections of operations, advertising banners and the
 * balance. The JSON keys imgLink and subtitle are renamed to image and subTitle.
 */
package kz.zalvafen.finance.data.model.main.operations

import com.google.gson.annotations.SerializedName

/**
 * A section of the main page as the gateway sends it.
 */
data class MainPageCategoryApiModel(
    val title: String,
    val type: String?,
    val operations: List<FinanceOperationApiModel>?,
)

data class FinanceOperationApiModel(
    val title: String?,
    @SerializedName("imgLink") val image: String?,
    val code: String?,
    val type: String?,
    val path: String?,
    val fields: List<FieldApiModel>?,
) {
    /**
     * A code and value pair carried with an operation; both are non-null.
     */
    data class FieldApiModel(val code: String, val value: String)
}

/**
 * Only code is required; every display and link field may be missing.
 */
data class AdBannerApiModel(
    val code: String,
    val title: String?,
    @SerializedName("subtitle") val subTitle: String?,
    val description: String?,
    val button: String?,
    val url: String?,
    @SerializedName("imgLink") val image: String?,
    val closable: Boolean?,
    val urlType: String?,
)

data class BalanceApiModel(
    val balance: String,
)
