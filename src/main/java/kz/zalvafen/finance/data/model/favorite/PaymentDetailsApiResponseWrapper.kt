/*
 * Gson models for a payment details response, where the data object holds one service and its list
 * of code/value fields.
 */
package kz.zalvafen.finance.data.model.favorite

import com.google.gson.annotations.SerializedName

data class PaymentDetailsApiResponseWrapper(
    val data: PaymentDetailsApiResponse,
) {
    data class PaymentDetailsApiResponse(
        val service: PaymentServiceResponseApi,
        val fields: List<PaymentFieldResponseApi>,
    ) {
        /**
         * Gson fills templateId from the JSON key templateID.
         */
        data class PaymentServiceResponseApi(
            val code: String,
            val title: String,
            @SerializedName("templateID") val templateId: Int,
        )
        data class PaymentFieldResponseApi(
            val code: String,
            val value: String,
        )
    }
}
