/*
 * Holds an action response read by Gson: required input field codes, a target view, a URL and
 * display flags.
 */
package kz.zalvafen.finance.data.model.payment.regular

import com.google.gson.annotations.SerializedName

data class MfsActionApiResponse(
    val requiredInputFieldCodes: List<String>,
    val shouldHideUncompleted: Boolean,
    val targetView: String,
    val url: String,
    @SerializedName("fieldName") val fieldPath: String,
    val shouldShowLoading: Boolean
)
