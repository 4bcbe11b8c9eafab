package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/** The promotions on offer, actual and finished. */
class PromotionDataDTO(
    @SerializedName("promotions")
    val promotions: List<StocksDTO>?
)
