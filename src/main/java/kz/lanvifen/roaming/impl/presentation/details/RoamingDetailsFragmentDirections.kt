/*
 * Wraps the details screen's two actions as NavDirections; each pairs an action id from
 * roaming_nav_graph with a Bundle holding one key.
 */
package kz.lanvifen.roaming.impl.presentation.details

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kz.lanvifen.roaming.R
import kz.lanvifen.roaming.impl.presentation.model.ServiceResponseErrorDVO

/** The roaming details' actions (roaming_nav_graph): the refusal's sheet ("error") and the page of its conditions ("url"). */
object RoamingDetailsFragmentDirections {

    fun actionRoamingDetailsErrorDialog(error: ServiceResponseErrorDVO): NavDirections = object : NavDirections {
        override val actionId = R.id.actionRoamingDetailsErrorDialog
        // These keys must match what the destinations read: RoamingDetailsErrorDialog reads
        // "error" as a parcelable, and RoamingMoreDetailsFragment reads "url" as a string.
        override val arguments = bundleOf("error" to error)
    }

    fun actionRoamingFormToMoreDetailsFragment(url: String): NavDirections = object : NavDirections {
        override val actionId = R.id.actionRoamingFormToMoreDetailsFragment
        override val arguments = bundleOf("url" to url)
    }
}
