/*
 * Converts the reward API response into domain RewardData. map reads every value from from.data
 * and from.data.page, passes the page strings and the availability flag through unchanged, and
 * builds the button and awards sub-objects itself, handing each award entry to the private item
 * mapper through the list mapper. Nothing is validated, and nullable page fields stay null in the
 * result.
 */
package kz.lanvifen.promotion.impl.rewards.data.mapper

import kz.lanvifen.promotion.impl.rewards.data.model.RewardApiModel
import kz.lanvifen.promotion.impl.rewards.data.model.RewardDescriptionItemApiModel
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardButtonData
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardData
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardDescriptionData
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardDescriptionItemData
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardPageData
import kz.zalvafen.core.domain.formatter.Mapper

class RewardApiModelMapper : Mapper<RewardApiModel, RewardData>() {

    override fun map(from: RewardApiModel): RewardData {
        val serviceAvailable = from.data.serviceAvailable
        val pageHeader = from.data.page.header
        val title = from.data.page.title
        val subtitle = from.data.page.subtitle
        val bannerUrl = from.data.page.bannerUrl
        val rules = from.data.page.rules
        // Built even when the API sends no button, so the domain page always has a button object;
        // its title and action are then both null.
        val buttonData = RewardButtonData(
            title = from.data.page.button?.title,
            action = from.data.page.button?.action
        )
        // When awards is absent, the title becomes an empty string and the items become an empty
        // list, so the result never holds a null awards block.
        val descriptionData = RewardDescriptionData(
            title = from.data.page.awards?.title?.toString().orEmpty(),
            items = mapRewardDescriptionItemApiModelList(from.data.page.awards?.items ?: listOf())
        )
        return RewardData(
            isServiceAvaiable = serviceAvailable,
            page = RewardPageData(
                header = pageHeader,
                title = title,
                subtitle = subtitle,
                bannerUrl = bannerUrl,
                rules = rules,
                button = buttonData,
                awards = descriptionData
            )
        )
    }

    /**
     * Keeps the API item order, producing one output item for each input item.
     */
    private fun mapRewardDescriptionItemApiModelList(from: List<RewardDescriptionItemApiModel>): List<RewardDescriptionItemData> {
        return from.map { element ->
            mapRewardDescriptionItemApiModel(element)
        }
    }

    private fun mapRewardDescriptionItemApiModel(from: RewardDescriptionItemApiModel): RewardDescriptionItemData {
        return RewardDescriptionItemData(
            iconType = from.iconType,
            date = from.date,
            status = from.status,
            text = from.text
        )
    }
}
