/*
 * Builds the domain OfferDetails from a wrapped offer-details API response. map reads every field
 * from the nullable data payload and hands the nested block list, expiry date, price and status
 * list to private helpers. Most missing strings become empty and missing lists become empty, but
 * headerName, promoCode, expiryDateInfo and status stay nullable, so users of OfferDetails must
 * still handle null there.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.ExpiryDateInfoApiModel
import kz.lanvifen.foryou.impl.data.model.GetOfferDetailsApiModel
import kz.lanvifen.foryou.impl.data.model.OfferDetailsBlockApiModel
import kz.lanvifen.foryou.impl.data.model.PriceApiModel
import kz.lanvifen.foryou.impl.data.model.StatusApiModel
import kz.lanvifen.foryou.impl.domain.model.OfferDetails
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsBlock
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsExpiryDate
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsPrice
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsStatus
import kz.lanvifen.foryou.impl.domain.model.OfferType
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

internal class GetOfferDetailsApiMapper : Mapper<DataApiModel<GetOfferDetailsApiModel>, OfferDetails>() {
    override fun map(from: DataApiModel<GetOfferDetailsApiModel>) = OfferDetails(
        banner = from.data?.banner.orEmpty(),
        blocks = mapBlocksList(from.data?.blocks),
        connected = from.data?.connected ?: false,
        deeplink = from.data?.deeplink.orEmpty(),
        description = from.data?.description.orEmpty(),
        expiryDateInfo = mapExpiryDate(from.data?.expiryDateInfo),
        headerName = from.data?.headerName,
        offerId = from.data?.offerId ?: -1,
        partnerIcon = from.data?.partnerIcon.orEmpty(),
        partnerLink = from.data?.partnerLink.orEmpty(),
        price = mapPrice(from.data?.price),
        promoCode = from.data?.promocode,
        status = mapStatus(from.data?.status),
        title = from.data?.title.orEmpty(),
        type = runCatching { OfferType.valueOf(from.data?.type.orEmpty().uppercase()) }.getOrNull() ?: OfferType.UNKNOWN,
        chargePeriod = from.data?.chargePeriod.orEmpty(),
    )

    private fun mapBlocksList(list: List<OfferDetailsBlockApiModel>?) = list?.map {
        OfferDetailsBlock(
            it.description.orEmpty(),
            it.icon.orEmpty(),
            it.title.orEmpty()
        )
    } ?: emptyList()

    /**
     * Returns null rather than an empty object when the expiry info is absent.
     */
    private fun mapExpiryDate(date: ExpiryDateInfoApiModel?) = date?.let {
        OfferDetailsExpiryDate(
            it.icon.orEmpty(),
            it.label.orEmpty(),
            it.value.orEmpty()
        )
    }

    /**
     * Unlike mapExpiryDate, this always returns a price object, with empty strings when price is
     * null.
     */
    private fun mapPrice(price: PriceApiModel?) = OfferDetailsPrice(
        newPrice = price?.newPrice.orEmpty(),
        oldPrice = price?.oldPrice.orEmpty()
    )

    /**
     * There is no emptyList fallback here, so a null status list stays null.
     */
    private fun mapStatus(status: List<StatusApiModel>?) = status?.map {
        OfferDetailsStatus(
            icon = it.icon.orEmpty(),
            title = it.title.orEmpty(),
            type = it.type.orEmpty()
        )
    }
}
