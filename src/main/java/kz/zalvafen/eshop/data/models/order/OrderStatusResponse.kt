/*
 * Models an order status reply: a nullable status body plus an integer retryAfter. The body nests
 * a status code, two status names, a process code, a type and an optional data object carrying a
 * bank link.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable, so a reply with no response key still parses with response set to
 * null.
 */
data class OrderStatusResponse(

    @SerializedName("response")
    val response: OrderStatusApiModel?,

    @SerializedName("retryAfter")
    val retryAfter: Int?,

) {

    /**
     * statusName and clientStatusName are separate keys, both read next to the numeric statusCode.
     */
    data class OrderStatusApiModel(

        @SerializedName("statusCode")
        val statusCode: Int?,

        @SerializedName("statusName")
        val statusName: String?,

        @SerializedName("clientStatusName")
        val clientStatusName: String?,

        @SerializedName("processCode")
        val processCode: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("data")
        val data: BankLinkApiModel?,

    ) {

        /**
         * Wraps the single bankLink string found under the data key.
         */
        data class BankLinkApiModel(

            @SerializedName("bankLink")
            val bankLink: String?,
        )
    }
}
