/*
 * Gson shape of the game banner nested under the game key of the offers response, with every field
 * nullable. Its domain form adds two values that have no key here: GameBannerData adds
 * buttonPlayEnabled and CountsData adds progressCounts. Neither is read from this JSON.
 */
package kz.lanvifen.foryou.impl.data.model.gameBanner

import com.google.gson.annotations.SerializedName

data class GameBannerApiModel(
    @SerializedName("details") val details: DetailsApiModel?,
    @SerializedName("firstTime") val firstTime: Boolean?,
    @SerializedName("mainPrize") val mainPrize: Boolean?,
    @SerializedName("targetOptions") val targetOptions: TargetOptionsApiModel?,
)

data class DetailsApiModel(
    @SerializedName("attempts") val attempts: AttemptsApiModel?,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("timerPrize") val timerPrize: Int?,
)

data class AttemptsApiModel(
    @SerializedName("name") val name: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("timerAttempts") val timerAttempts: Int?,
)

data class TargetOptionsApiModel(
    @SerializedName("counts") val counts: CountsApiModel?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?,
)

/**
 * Both counts may be null, and nothing here keeps fill at or below total.
 */
data class CountsApiModel(
    @SerializedName("fill") val fill: Int?,
    @SerializedName("total") val total: Int?,
)
