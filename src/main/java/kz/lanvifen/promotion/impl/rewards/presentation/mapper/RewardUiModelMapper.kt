/*
 * Converts domain reward data into the UI model tree in a single pass. The top-level flag and the
 * page fields are copied across. The nullable button and awards sections always become non-null UI
 * objects, and each award item goes through the two private helpers.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.mapper

import kz.lanvifen.promotion.impl.rewards.domain.model.RewardData
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardDescriptionItemData
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardButtonUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardDescriptionItemUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardDescriptionUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardPageUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel
import kz.zalvafen.core.domain.formatter.Mapper

class RewardUiModelMapper : Mapper<RewardData, RewardUiModel>(){

    override fun map(from: RewardData): RewardUiModel = RewardUiModel(
        isServiceAvailable = from.isServiceAvaiable,
        page = RewardPageUiModel(
            header = from.page.header,
            title = from.page.title,
            subtitle = from.page.subtitle,
            bannerUrl = from.page.bannerUrl,
            rules = from.page.rules,
            button = RewardButtonUiModel(
                title = from.page.button?.title,
                action = from.page.button?.action
            ),
            awards = RewardDescriptionUiModel(
                title = from.page.awards?.title.toString(),
                items = mapRewardDescriptionItemUiModelList(
                    from = from.page.awards?.items.orEmpty()
                )
            )
        )
    )

    private fun mapRewardDescriptionItemUiModelList(
        from: List<RewardDescriptionItemData>
    ): List<RewardDescriptionItemUiModel> = from.map {
        mapRewardDescriptionItemUiModel(from = it)
    }

    private fun mapRewardDescriptionItemUiModel(
        from: RewardDescriptionItemData
    ): RewardDescriptionItemUiModel = RewardDescriptionItemUiModel(
        iconType = from.iconType,
        date = from.date,
        status = from.status,
        text = from.text
    )

}
