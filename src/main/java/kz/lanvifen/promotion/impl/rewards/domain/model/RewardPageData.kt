/*
 * Carries reward page texts, banner URL, button and awards section, all nullable.
 */
package kz.lanvifen.promotion.impl.rewards.domain.model

data class RewardPageData(
    val header: String?,
    val title: String?,
    val subtitle: String?,
    val rules: String?,
    val bannerUrl: String?,
    val button: RewardButtonData?,
    val awards: RewardDescriptionData?
)
