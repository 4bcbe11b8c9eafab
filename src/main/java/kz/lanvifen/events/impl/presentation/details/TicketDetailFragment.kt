/*
 * Builds the ticket detail page once, from the TicketDetailLauncher in its arguments, as a plain
 * column of texts that never changes afterwards.
 */
package kz.lanvifen.events.impl.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kz.lanvifen.events.impl.presentation.EventsColumn

/** The ticket or promo code just got: what it is for, the code, until when it holds, its details. */
class TicketDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments must hold "launcher"; if it is missing, the !! throws.
        val launcher = BundleCompat.getParcelable(requireArguments(), "launcher", TicketDetailLauncher::class.java)!!
        val ticket = launcher.ticket
        return EventsColumn(inflater.context).apply {
            text(launcher.screenTitle)
            // title and subTitle are used only when the on-ticket value is null; a blank on-ticket
            // value is not replaced and shows nothing.
            text(ticket.titleOnTicket ?: ticket.title)
            text(ticket.descriptionOnTicket ?: ticket.subTitle)
            text(ticket.promoCode)
            text(ticket.endDateText)
            // Each detail adds up to two texts; an empty list adds none.
            ticket.details.forEach {
                text(it.title)
                text(it.subTitle)
            }
        }.root
    }
}
