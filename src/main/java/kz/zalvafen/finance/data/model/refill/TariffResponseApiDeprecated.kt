/*
 * Gson maps a tariff response here; the JSON "fee" key fills cost, which may be null.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName

class TariffResponseApiDeprecated(

    val title: String,
    @SerializedName("fee") val cost: Int?,
    val nextWriteOff: String?,
)
