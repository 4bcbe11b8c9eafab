/*
 * Non-null domain form of the game banner. buttonPlayEnabled and progressCounts have no key in
 * GameBannerApiModel, so whoever builds these types sets them rather than reading them from JSON.
 */
package kz.lanvifen.foryou.impl.domain.model.gameBanner

data class GameBannerData(
    val details: DetailsData,
    val firstTime: Boolean,
    val mainPrize: Boolean,
    val targetOptions: TargetOptionsData,
    val buttonPlayEnabled: Boolean,
)

data class DetailsData(
    val attempts: AttemptsData,
    val bannerUrl: String,
    val subtitle: String,
    val title: String,
    val timerPrize: Int,
)

data class AttemptsData(val name: String, val quantity: Int, val timerAttempts: Int)

data class TargetOptionsData(val counts: CountsData, val description: String, val title: String)

data class CountsData(val fill: Int, val total: Int, val progressCounts: String)
