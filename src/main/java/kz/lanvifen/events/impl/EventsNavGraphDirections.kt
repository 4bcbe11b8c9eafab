/*
 * Builds navigation directions that carry a MyTicketLauncher along the
 * action_to_my_ticket_fragment action. The companion factory returns a private data class, and its
 * arguments getter packs the launcher into a new Bundle under the key "launcher" on every read.
 */
package kz.lanvifen.events.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.events.impl.presentation.myticket.MyTicketLauncher

class EventsNavGraphDirections private constructor() {
  companion object {
    fun actionToMyTicketFragment(launcher: MyTicketLauncher): NavDirections {
      return ActionToMyTicketFragment(launcher)
    }
  }

  private data class ActionToMyTicketFragment(
    val launcher: MyTicketLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_my_ticket_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a launcher type implementing both is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MyTicketLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyTicketLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(MyTicketLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }
}
