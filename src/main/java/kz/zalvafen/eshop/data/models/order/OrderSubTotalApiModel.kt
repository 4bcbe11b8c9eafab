/*
 * Gson-mapped order totals: an integer subtotal and a customer receipt string, both nullable.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

data class OrderSubTotalApiModel(

    @SerializedName("subtotal")
    val subtotal: Int?,

    @SerializedName("customerReceipt")
    val customerReceipt: String?,
)
