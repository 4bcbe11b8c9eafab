/*
 * Gson model of the refill list, where both the list and its entries may be null. Null entries
 * have to be skipped before mapping with RefillApiModelMapper.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName
import kz.zalvafen.finance.domain.model.auto_refill.RefillType

data class RefillWrapperResponse(
    val refills: List<RefillResponse?>?
) {
    /**
     * The phone is read from the JSON key msisdn, and type is deserialized straight into the
     * RefillType enum.
     */
    data class RefillResponse(
        val id: String,
        val type: RefillType,
        @SerializedName("msisdn")
        val phone: String,
        val amount: Int,
        val card: CardResponseApi,
        val threshold: Int,
        val interval: Int
    )
}

// The refill generation's API names stand in the models beside them.
typealias AvailableToAddRefillApiModel = AvailableToAddRefillResponse
typealias RefillFormRequestApiModel = RefillFormRequestApi
typealias RefillFormResponseApiModel = RefillFormResponseApi
