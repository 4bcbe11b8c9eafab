/*
 * Shows what an event is about, as a column of texts built once from the AboutEventLauncher in the
 * fragment's arguments.
 */
package kz.lanvifen.events.impl.presentation.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kz.lanvifen.events.impl.presentation.EventsColumn

/** What the event is about. */
class AboutEventsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments must hold a "launcher" Parcelable; if it is missing, the !! throws while
        // the view is being created.
        val launcher = BundleCompat.getParcelable(requireArguments(), "launcher", AboutEventLauncher::class.java)!!
        return EventsColumn(inflater.context).apply {
            text(launcher.screenTitle)
            // A blank text adds no view, because EventsColumn.text skips it.
            text(launcher.aboutData)
        }.root
    }
}
