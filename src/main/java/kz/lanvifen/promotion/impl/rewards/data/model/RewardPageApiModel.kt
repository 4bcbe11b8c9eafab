/*
 * Reward page content where every field, including the button and awards blocks, may be null.
 */
package kz.lanvifen.promotion.impl.rewards.data.model

data class RewardPageApiModel(
    val header: String?,
    val title: String?,
    val subtitle: String?,
    val rules: String?,
    val bannerUrl: String?,
    val button: RewardButtonApiModel?,
    val awards: RewardDescriptionApiModel?,
)
