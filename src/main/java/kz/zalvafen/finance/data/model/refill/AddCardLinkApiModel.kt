package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName

/** The bank's add-card page and the invoice the saved card is found by. */
data class AddCardLinkApiModel(
    @SerializedName("epayLink") val epayLink: String,
    @SerializedName("invoiceId") val invoiceId: String,
)
