/*
 * Shows why a ticket request was refused: the screen title, the backend's title and text, and a
 * button labelled with the backend's own text.
 */
package kz.lanvifen.events.impl.presentation.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.lanvifen.events.impl.presentation.EventsColumn

/** Why the backend refused the ticket; the button goes back to the event. */
class ErrorTicketFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments must hold "launcher"; if it is missing, the !! throws while the view is
        // being created.
        val launcher = BundleCompat.getParcelable(requireArguments(), "launcher", ErrorTicketLauncher::class.java)!!
        val error = launcher.serviceParamDvo
        return EventsColumn(inflater.context).apply {
            text(launcher.screenTitle)
            text(error.title)
            text(error.subTitle)
            // Tapping the button navigates up, back to the page that opened this screen.
            button(error.button) { findNavController().navigateUp() }
        }.root
    }
}
