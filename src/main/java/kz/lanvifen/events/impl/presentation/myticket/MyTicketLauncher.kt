package kz.lanvifen.events.impl.presentation.myticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.events.impl.presentation.model.TicketItemDVO

/** Opens my tickets of the event under [screenTitle]. */
@Parcelize
data class MyTicketLauncher(
    val screenTitle: String,
    val tickets: List<TicketItemDVO>
) : Parcelable
