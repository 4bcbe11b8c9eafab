package kz.lanvifen.events.impl.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A ticket or promo code of the number, as the ticket screens show it. */
@Parcelize
data class TicketItemDVO(
    val title: String?,
    val subTitle: String?,
    val endDateText: String?,
    val details: List<TicketItemDetailsDVO>,
    val button: String?,
    val promoCode: String?,
    val image: String?,
    val promoType: String?,
    val icon: String?,
    val url: String?,
    val titleOnTicket: String?,
    val descriptionOnTicket: String?
) : Parcelable

@Parcelize
data class TicketItemDetailsDVO(
    val title: String?,
    val subTitle: String?,
    val icon: String?
) : Parcelable
