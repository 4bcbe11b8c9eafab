/*
 * Converts a wrapped offers API response into the domain OffersData. Most missing strings become
 * empty strings, and missing numbers and flags become zero or false. map is the single entry
 * point. It sends the all-offers and personal-offers blocks through mapOffers and mapOfferItem,
 * and always builds the history and FAQ holders. It builds the game banner and match-3 game only
 * when their API objects are present. The private helpers are pure and share no state, so their
 * call order does not matter.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.DefaultOfferApiModel
import kz.lanvifen.foryou.impl.data.model.GetOffersApiModel
import kz.lanvifen.foryou.impl.data.model.OfferApiModel
import kz.lanvifen.foryou.impl.data.model.OffersApiModel
import kz.lanvifen.foryou.impl.data.model.PersonalOfferStatusApiModel
import kz.lanvifen.foryou.impl.data.model.TagApiModel
import kz.lanvifen.foryou.impl.data.model.gameBanner.AttemptsApiModel
import kz.lanvifen.foryou.impl.data.model.gameBanner.CountsApiModel
import kz.lanvifen.foryou.impl.data.model.gameBanner.DetailsApiModel
import kz.lanvifen.foryou.impl.data.model.gameBanner.TargetOptionsApiModel
import kz.lanvifen.foryou.impl.domain.model.DefaultOffer
import kz.lanvifen.foryou.impl.domain.model.FaqNavigateData
import kz.lanvifen.foryou.impl.domain.model.Match3Game
import kz.lanvifen.foryou.impl.domain.model.OfferItem
import kz.lanvifen.foryou.impl.domain.model.OfferTag
import kz.lanvifen.foryou.impl.domain.model.Offers
import kz.lanvifen.foryou.impl.domain.model.OffersData
import kz.lanvifen.foryou.impl.domain.model.OffersHistory
import kz.lanvifen.foryou.impl.domain.model.PersonalOfferStatus
import kz.lanvifen.foryou.impl.domain.model.gameBanner.AttemptsData
import kz.lanvifen.foryou.impl.domain.model.gameBanner.CountsData
import kz.lanvifen.foryou.impl.domain.model.gameBanner.DetailsData
import kz.lanvifen.foryou.impl.domain.model.gameBanner.GameBannerData
import kz.lanvifen.foryou.impl.domain.model.gameBanner.TargetOptionsData
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.domain.util.ext.isNotNull

internal class GetOffersApiMapper : Mapper<DataApiModel<GetOffersApiModel>, OffersData>() {

    /**
     * When data is null, the result holds empty Offers blocks, empty history and FAQ holders, and
     * a null gameBanner and match3Game.
     */
    override fun map(from: DataApiModel<GetOffersApiModel>): OffersData {
        val allOffers = mapOffers(from.data?.allOffers)
        val personalOffers = mapOffers(from.data?.personalOffers)
        val historyItem = OffersHistory(
            from.data?.history?.title ?: String.empty(),
            from.data?.history?.icon ?: String.empty()
        )
        // The play button is derived from mainPrize and the attempts quantity. A missing quantity
        // counts as 0, so a banner with no attempts data and no main prize still gets an enabled
        // button.
        val gameBanner = from.data?.game?.let { gameApiModel ->
            GameBannerData(
                details = mapGameBannerDetails(gameApiModel.details, from.data),
                firstTime = gameApiModel.firstTime ?: false,
                mainPrize = gameApiModel.mainPrize ?: false,
                targetOptions = mapTargetOptions(gameApiModel.targetOptions),
                buttonPlayEnabled = isButtonPlayEnabled(
                    wasWin = gameApiModel.mainPrize ?: false,
                    attemptsQuantity = gameApiModel.details?.attempts?.quantity ?: 0
                )
            )
        }
        val faqNavigate = FaqNavigateData(
            title = from.data?.faqNavigate?.title ?: String.empty(),
            name = from.data?.faqNavigate?.name ?: String.empty()
        )
        // The stored state falls back to an empty string, but isWall tests the raw state, so both
        // agree that a missing state is a wall.
        val match3Game = from.data?.match3Game?.let {
            Match3Game(
                buttonTitle = it.buttonTitle ?: String.empty(),
                bannerUrl = it.bannerUrl ?: String.empty(),
                state = it.state ?: String.empty(),
                webViewUrl = it.webViewUrl ?: String.empty(),
                // any state other than "pending" (including a missing one) counts as a wall
                isWall = it.state != "pending"
            )
        }
        return OffersData(
            allOffers = allOffers,
            personalOffers = personalOffers,
            history = historyItem,
            gameBanner = gameBanner,
            faqNavigate = faqNavigate,
            match3Game = match3Game
        )
    }

    /**
     * banner is the whole response, read again only for game.mainPrize, which decides whether the
     * prize timer survives.
     */
    private fun mapGameBannerDetails(item: DetailsApiModel?, banner: GetOffersApiModel?) = DetailsData(
        attempts = mapAttempts(item?.attempts),
        bannerUrl = item?.bannerUrl ?: String.empty(),
        subtitle = item?.subtitle ?: String.empty(),
        title = item?.title ?: String.empty(),
        timerPrize = mapPrizeTimer(
            mainPrize = banner?.game?.mainPrize ?: false,
            timerPrize = item?.timerPrize ?: 0
        )
    )

    private fun mapAttempts(attempts: AttemptsApiModel?) = AttemptsData(
        name = attempts?.name ?: String.empty(),
        quantity = attempts?.quantity ?: 0,
        timerAttempts = attempts?.timerAttempts ?: 0
    )

    private fun mapTargetOptions(targetOptions: TargetOptionsApiModel?) = TargetOptionsData(
        counts = mapTargetOptionsCounts(targetOptions?.counts),
        description = targetOptions?.description ?: String.empty(),
        title = targetOptions?.title ?: String.empty()
    )

    /**
     * fill and total default to 0 here, but mapProgressCounts receives the raw counts so it can
     * tell a missing fill from a zero one.
     */
    private fun mapTargetOptionsCounts(counts: CountsApiModel?) = CountsData(
        fill = counts?.fill ?: 0,
        total = counts?.total ?: 0,
        progressCounts = mapProgressCounts(counts)
    )

    /**
     * A missing id becomes 0, so several id-less offers end up sharing that id.
     */
    private fun mapOfferItem(item: OfferApiModel) = OfferItem(
        id = item.id ?: 0,
        tag = mapOfferTag(item.tag),
        bannerImg = item.bannerImg ?: String.empty(),
        title = item.title ?: String.empty(),
        partnerIcon = item.partnerIcon ?: String.empty(),
        actionType = item.actionType ?: String.empty(),
        status = mapOfferStatus(item.status),
        description = item.description ?: String.empty(),
        expiredDate = item.expiredDate ?: String.empty(),
        timestamp = item.timestamp ?: String.empty(),
        offerToken = item.offerToken ?: String.empty(),
        newPrice = item.newPrice ?: String.empty(),
        oldPrice = item.oldPrice ?: String.empty(),
        chargePeriod = item.chargePeriod ?: String.empty()
    )

    /**
     * An absent tag stays null instead of becoming a tag with empty fields.
     */
    private fun mapOfferTag(tag: TagApiModel?): OfferTag? = tag?.let {
        OfferTag(
            name = tag.name ?: String.empty(),
            type = tag.type ?: String.empty()
        )
    }

    /**
     * A null status list stays null rather than becoming empty, and icon is passed through without
     * an empty-string fallback.
     */
    private fun mapOfferStatus(status: List<PersonalOfferStatusApiModel>?) = status?.map { item ->
        PersonalOfferStatus(
            icon = item.icon,
            text = item.title ?: String.empty(),
            type = item.type ?: String.empty()
        )
    }

    /**
     * Null entries inside the offers list are dropped. A null block yields an empty title, an
     * empty list and a null default offer.
     */
    private fun mapOffers(offers: OffersApiModel?) = Offers(
        title = offers?.title ?: String.empty(),
        offers = offers?.offers.orEmpty().mapNotNull { offer -> offer?.let { mapOfferItem(it) } },
        defaultOffer = mapDefaultOffer(offers?.defaultOffer)
    )

    /**
     * Returns null when the API sent no default offer, so callers can tell absence apart from an
     * offer with blank fields.
     */
    private fun mapDefaultOffer(offer: DefaultOfferApiModel?) = if (offer.isNotNull()) {
        DefaultOffer(
            bannerUrl = offer?.bannerUrl ?: String.empty(),
            title = offer?.title ?: String.empty(),
            subtitle = offer?.subtitle ?: String.empty(),
        )
    } else {
        null
    }

    /**
     * Returns "fill/total" or an empty string. A null counts gives "". With a fill that is null or
     * at most 0, the text appears only if total is positive: fill null and total 5 gives "0/5",
     * while total 0 gives "". A positive fill always shows, so fill 3 with total null gives "3/0".
     */
    private fun mapProgressCounts(counts: CountsApiModel?): String {
        return when {
            counts?.fill == null || counts.fill <= 0 -> if (counts == null) {
                String.empty()
            } else {
                if (counts.total != null && counts.total > 0) {
                    "${counts.fill ?: 0}/${counts.total ?: 0}"
                } else {
                    String.empty()
                }
            }
            else -> "${counts.fill ?: 0}/${counts.total ?: 0}"
        }
    }

    /**
     * Without a win, the button is enabled for any non-negative quantity, so false with 0 gives
     * true and false with -1 gives false. After a win, it needs a non-zero quantity, so true with
     * 0 gives false while true with 2 or -1 gives true.
     */
    private fun isButtonPlayEnabled(wasWin: Boolean, attemptsQuantity: Int) =
        (!wasWin && attemptsQuantity >= 0) || (wasWin && attemptsQuantity != 0)

    /**
     * The timer is kept only when the main prize is not won and the value is positive. For
     * example, false with 30 gives 30, true with 30 gives 0, and false with -5 gives 0.
     */
    private fun mapPrizeTimer(mainPrize: Boolean, timerPrize: Int) =
        if (!mainPrize && timerPrize > 0) timerPrize else 0

}
