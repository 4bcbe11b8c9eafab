/*
 * Implements the offers repository by fetching data from two network sources and turning each raw
 * response into a domain model through its own mapper. Subscriber-scoped calls first ask the
 * user-data repository for the subscriber id and pass it along, while the rest send only ids or
 * fixed query tags. Only connectOffer extracts a response body and routes failures through the
 * error handler; the other calls hand results straight to their mappers.
 */
package kz.lanvifen.foryou.impl.data.repository

import kz.lanvifen.foryou.api.domain.repository.ForYouUserDataRepository
import kz.lanvifen.foryou.impl.data.mapper.ConnectedOfferApiMapper
import kz.lanvifen.foryou.impl.data.mapper.ConnectedPromocodeApiMapper
import kz.lanvifen.foryou.impl.data.mapper.GetOfferDetailsApiMapper
import kz.lanvifen.foryou.impl.data.mapper.GetOffersApiMapper
import kz.lanvifen.foryou.impl.data.mapper.GetOffersHistoryApiMapper
import kz.lanvifen.foryou.impl.data.mapper.OnboardingApiModelMapper
import kz.lanvifen.foryou.impl.data.mapper.TargetActionsApiModelMapper
import kz.lanvifen.foryou.impl.data.model.ConnectOfferApiModelRequest
import kz.lanvifen.foryou.impl.data.network.ApiErrorHandler
import kz.lanvifen.foryou.impl.data.network.ForYouNetworkDataSource
import kz.lanvifen.foryou.impl.data.network.GamificationNetworkDataSource
import kz.lanvifen.foryou.impl.domain.model.ConnectedOffer
import kz.lanvifen.foryou.impl.domain.model.ConnectedPromocode
import kz.lanvifen.foryou.impl.domain.model.OfferDetails
import kz.lanvifen.foryou.impl.domain.model.OffersData
import kz.lanvifen.foryou.impl.domain.model.TargetActions
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersHistoryData
import kz.lanvifen.foryou.impl.domain.model.onboarding.OnboardingData
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.zalvafen.core.api.extension.getBodyNullOrThrow

/**
 * Holds no mutable state, so each method is an independent network request followed by a mapping
 * step.
 */
internal class DefaultForYouRepository(
    private val forYouNetworkDataSource: ForYouNetworkDataSource,
    private val getOffersApiMapper: GetOffersApiMapper,
    private val getOfferDetailsApiMapper: GetOfferDetailsApiMapper,
    private val getTargetActionsApiMapper: TargetActionsApiModelMapper,
    private val forYouUserDataRepository: ForYouUserDataRepository,
    private val connectOfferApiMapper: ConnectedOfferApiMapper,
    private val connectedPromocodeApiMapper: ConnectedPromocodeApiMapper,
    private val gamificationNetworkDataSource: GamificationNetworkDataSource,
    private val getOffersHistoryApiMapper: GetOffersHistoryApiMapper,
    private val onboardingApiModelMapper: OnboardingApiModelMapper,
    private val apiErrorHandler: ApiErrorHandler
) : ForYouRepository {

    override suspend fun getOffers(): OffersData {
        // The subscriber id is looked up on every call rather than stored, so a change of user
        // between calls is picked up.
        val identity = forYouUserDataRepository.getSubscriberId()
        val offers = forYouNetworkDataSource.getOffers(identity)
        return getOffersApiMapper.map(offers)
    }

    override suspend fun getOfferDetails(
        offerId: Int,
        isHistory: Boolean
    ): OfferDetails {
        // isHistory true sends the "history" tag; false passes null, so ordinary details are
        // requested with no tag.
        val details = forYouNetworkDataSource.getOfferDetails(offerId, if (isHistory) "history" else null)
        return getOfferDetailsApiMapper.map(details)
    }

    override suspend fun getTargetActions(isInfo: Boolean): TargetActions {
        // Same pattern as offer details: isInfo true sends "info", otherwise null.
        val targetActions = gamificationNetworkDataSource.getTargetActions(if (isInfo) "info" else null)
        return getTargetActionsApiMapper.map(targetActions)
    }

    override suspend fun connectOffer(
        offerId: Int,
        offerToken: String?,
        timestamp: String?
    ): ConnectedOffer {
        // The try covers the request, body extraction and mapping, so a throwable from any of them
        // is converted by apiErrorHandler and the converted error is thrown instead.
        try {
            // The request carries the offer id plus the optional token and timestamp exactly as
            // received, nulls included.
            return forYouNetworkDataSource.connectOffer(
                ConnectOfferApiModelRequest(offerId, offerToken, timestamp)
            )
                .getBodyNullOrThrow()
                .run(connectOfferApiMapper::map)
        } catch (e: Throwable) {
            throw apiErrorHandler.handle(e)
        }
    }

    override suspend fun connectPromocode(
        offerId: Int,
    ): ConnectedPromocode {
        // Only offerId is set, so the other request fields take the request class defaults. The
        // response goes straight to the mapper with no error handling here, so failures reach the
        // caller unchanged.
        return forYouNetworkDataSource.connectPromocode(
            ConnectOfferApiModelRequest(
                offerId = offerId
            )
        ).run(connectedPromocodeApiMapper::map)
    }

    override suspend fun getOffersHistory(
        type: String?,
    ): OffersHistoryData {
        val identity = forYouUserDataRepository.getSubscriberId()
        // type is forwarded as given, including null.
        val response = forYouNetworkDataSource.getOffersHistory(msisdn = identity, type = type)
        return getOffersHistoryApiMapper.map(response)
    }

    override suspend fun getOnboardingData(): OnboardingData {
        // Onboarding screens are always requested under the fixed "gameshake" key, with no
        // subscriber id.
        val response = forYouNetworkDataSource.getOnboardingScreens("gameshake")
        return onboardingApiModelMapper.map(response)
    }
}
