package kz.lanvifen.events.impl.presentation.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.events.impl.presentation.model.TicketItemDVO

/** Opens the ticket or promo code [ticket] got for the event [eventCode]. */
@Parcelize
data class TicketDetailLauncher(
    val screenTitle: String,
    val eventCode: String,
    val ticket: TicketItemDVO
) : Parcelable
