/*
 * Gson model of a promotion response: the object under the JSON key "data" becomes promotion. Its
 * nested types hold the "myTickets" block, a list of options and a list of counters. Options and
 * counters may be empty lists.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

import com.google.gson.annotations.SerializedName

data class PromotionDataApiResponse(
    @SerializedName("data")
    val promotion: PromotionApiResponse
) {

    data class PromotionApiResponse(
        val title: String,
        val subTitle: String,
        val bannerUrl: String,
        val rules: String,
        @SerializedName("myTickets")
        val ticket: TicketApiResponse,
        val options: List<OptionApiResponse>,
        val counters: List<CounterApiResponse>
    ) {

        data class CounterApiResponse(
            val value: String,
            val description: String
        )

        data class TicketApiResponse(
            val iconUrl: String,
            val title: String,
            val action: String
        )

        /**
         * Unlike the other nested types, every field here is nullable, so an option may carry any
         * subset of text, button, link, image and partner fields.
         */
        data class OptionApiResponse(
            val text: String?,
            val title: String?,
            val subtitle: String?,
            val button: String?,
            val action: String?,
            val buttonLink: String?,
            val imageUrl: String?,
            val partnerType: String?
        )
    }
}
