package kz.lanvifen.events.impl.presentation.myticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kz.lanvifen.events.impl.presentation.EventsColumn

/** My tickets and promo codes of the event, each with its code and until when it holds. */
class MyTicketFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val launcher = BundleCompat.getParcelable(requireArguments(), "launcher", MyTicketLauncher::class.java)!!
        return EventsColumn(inflater.context).apply {
            text(launcher.screenTitle)
            launcher.tickets.forEach {
                text(it.title)
                text(it.promoCode)
                text(it.endDateText)
            }
        }.root
    }
}
