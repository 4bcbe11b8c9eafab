/*
 * Gson shapes for the shake game calls of GamificationNetworkDataSource.
 * DefaultForYouShakeGameRepository turns their nulls into empty strings or lists, except prizeId,
 * which stays null.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

data class ShakeGameRulesApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("bottomText") val bottomText: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("rules") val rules: List<ShakeGameRuleApiModel>?,
)

data class ShakeGameRuleApiModel(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
)

/**
 * shakeGameAgree sends this with iin left null, and shakeGameAgreeWithIin fills it.
 */
data class ShakeGameAgreeApiModelRequest(
    @SerializedName("iin") val iin: String? = null,
)

data class ShakeGameStartApiModel(@SerializedName("gameId") val gameId: String?)

data class ShakeGameResultApiModel(@SerializedName("prizeId") val prizeId: Int?)
