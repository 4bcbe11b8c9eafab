/*
 * Maps a nullable connected-offer API response to a ConnectedOffer whose fields never come out
 * null. map passes the nested status data to mapScreenContent, which in turn passes its buttons to
 * mapButtons. Missing strings become empty, and a missing button list becomes an empty list.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.ConnectedOfferApiModel
import kz.lanvifen.foryou.impl.data.model.offer.status.OfferStatusButtonDataApiModel
import kz.lanvifen.foryou.impl.data.model.offer.status.OfferStatusDataApiModel
import kz.lanvifen.foryou.impl.domain.model.ConnectedOffer
import kz.lanvifen.foryou.impl.domain.model.offer.status.OfferStatusButtonData
import kz.lanvifen.foryou.impl.domain.model.offer.status.OfferStatusData
import kz.zalvafen.core.domain.formatter.Mapper

internal class ConnectedOfferApiMapper : Mapper<ConnectedOfferApiModel?, ConnectedOffer>() {
    override fun map(data: ConnectedOfferApiModel?) = ConnectedOffer(
        screenContent = mapScreenContent(data?.data),
        isSuccess = data?.message == SUCCESS_MESSAGE_CO
    )

    private fun mapScreenContent(item: OfferStatusDataApiModel?) = OfferStatusData(
        buttons = mapButtons(item?.buttons),
        imageLink = item?.imageLink.orEmpty(),
        subtitle = item?.subtitle.orEmpty(),
        title = item?.title.orEmpty(),
        buttonTo = item?.buttonTo.orEmpty(),
        buttonName = item?.buttonName.orEmpty(),
    )

    /**
     * A null list yields an empty list, and each element keeps its position.
     */
    private fun mapButtons(buttonsData: List<OfferStatusButtonDataApiModel>?) = buttonsData?.map {
        OfferStatusButtonData(
            title = it.title.orEmpty(),
            action = it.action.orEmpty(),
            style = it.style.orEmpty()
        )
    } ?: emptyList()

    companion object {
        private const val SUCCESS_MESSAGE_CO = "SUCCESS"
    }
}
