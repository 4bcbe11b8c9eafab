/*
 * Converts the offers history response into domain blocks, replacing each missing value with 0 or
 * an empty string. A response without data yields no histories and a default block with every
 * field empty.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.offer.history.GetOffersHistoryApiModel
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersEmptyHistoryBlock
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersHistoryBlock
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersHistoryData
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

internal class GetOffersHistoryApiMapper : Mapper<DataApiModel<GetOffersHistoryApiModel>, OffersHistoryData>() {
    override fun map(from: DataApiModel<GetOffersHistoryApiModel>) = OffersHistoryData(
        histories = from.data?.histories.orEmpty().map {
            OffersHistoryBlock(it.offerId ?: 0, it.partnerIcon.orEmpty(), it.shortTitle.orEmpty(), it.type.orEmpty())
        },
        defaultHistory = from.data?.defaultHistory.let {
            OffersEmptyHistoryBlock(it?.icon.orEmpty(), it?.title.orEmpty(), it?.subtitle.orEmpty())
        }
    )
}
