package kz.lanvifen.events.api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The partner event's page as home loads it: its title and picture, what it is about, the partner
 * offers to request a ticket or promo code from, the way to my tickets and the rules.
 */
@Parcelize
data class MainEventsDVO(
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val about: String?,
    val partnerOffers: List<PartnerOffersDVO>,
    val myTickets: MyTicketsDVO?,
    val rules: List<RulesDVO>
) : Parcelable
