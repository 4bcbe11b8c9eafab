/*
 * Wraps a payment confirmation response under data, holding a title, result items and a favorites
 * flag.
 */
package kz.zalvafen.finance.data.model.payment.regular

import com.google.gson.annotations.SerializedName
import kz.zalvafen.finance.data.model.result.ResultItemResponseApi

data class MfsPaymentConfirmationWrapperResponseApi(
    val data: MfsPaymentConfirmationResponseApi
) {
    data class MfsPaymentConfirmationResponseApi(
        val title: String,
        @SerializedName("fields") val resultItems: List<ResultItemResponseApi>,
        @SerializedName("existInFavorite") val existInFavorites: Boolean,
    )
}
