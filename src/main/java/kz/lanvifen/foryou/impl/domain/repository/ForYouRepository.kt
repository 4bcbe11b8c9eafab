/*
 * Domain-facing contract for the offers side of For You. Callers get domain models rather than API
 * shapes, and forYouModule binds DefaultForYouRepository to it.
 */
package kz.lanvifen.foryou.impl.domain.repository

import kz.lanvifen.foryou.impl.domain.model.ConnectedOffer
import kz.lanvifen.foryou.impl.domain.model.ConnectedPromocode
import kz.lanvifen.foryou.impl.domain.model.OfferDetails
import kz.lanvifen.foryou.impl.domain.model.OffersData
import kz.lanvifen.foryou.impl.domain.model.TargetActions
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersHistoryData
import kz.lanvifen.foryou.impl.domain.model.onboarding.OnboardingData

internal interface ForYouRepository {
    suspend fun getOffers(): OffersData
    suspend fun getOfferDetails(offerId: Int, isHistory: Boolean): OfferDetails
    /**
     * isInfo is a Boolean here, while the network call takes a nullable type string.
     */
    suspend fun getTargetActions(isInfo: Boolean): TargetActions
    /**
     * offerToken and timestamp may be null, unlike offerId.
     */
    suspend fun connectOffer(offerId: Int, offerToken: String?, timestamp: String?): ConnectedOffer
    suspend fun connectPromocode(offerId: Int): ConnectedPromocode
    suspend fun getOffersHistory(type: String?): OffersHistoryData
    suspend fun getOnboardingData(): OnboardingData
}
