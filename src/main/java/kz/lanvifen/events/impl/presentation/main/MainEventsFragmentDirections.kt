/*
 * Builds navigation requests that move from the main events screen to five destinations, each
 * carrying one launcher object under the bundle key "launcher". A caller picks a companion
 * factory, which wraps the launcher in a private data class implementing NavDirections. The
 * navigation component then reads actionId to choose the graph action, and reads arguments to get
 * a fresh Bundle. The Bundle is rebuilt on every read of arguments. Whether the launcher is stored
 * as a parcelable or a serializable depends only on its declared type.
 */
package kz.lanvifen.events.impl.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.events.impl.R
import kz.lanvifen.events.impl.presentation.about.AboutEventLauncher
import kz.lanvifen.events.impl.presentation.details.TicketDetailLauncher
import kz.lanvifen.events.impl.presentation.error.ErrorTicketLauncher
import kz.lanvifen.events.impl.presentation.myticket.MyTicketLauncher

/**
 * The private constructor leaves the companion factories as the only entry point, and the class
 * itself holds no state.
 */
class MainEventsFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal launchers compare equal and share a hash code.
   */
  private data class ActionToTicketDetailFragment(
    public val launcher: TicketDetailLauncher,
  ) : NavDirections {
    /**
     * The id must match an action reachable from the current destination in the navigation graph.
     */
    public override val actionId: Int = R.id.action_to_ticket_detail_fragment

    /**
     * The casts below are checked only at runtime; the isAssignableFrom test before each one
     * ensures the declared launcher type already implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // parcelable, and the receiving screen must read the key "launcher" with the matching
        // getter.
        if (Parcelable::class.java.isAssignableFrom(TicketDetailLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketDetailLauncher::class.java)) {
          // This branch also covers enums, because every Kotlin enum class extends java.lang.Enum,
          // which implements Serializable.
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // This is thrown when arguments is read, not when the direction is created, so a
          // launcher type with neither interface fails only at navigation time.
          throw UnsupportedOperationException(TicketDetailLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Follows the same pattern as the ticket-detail direction, but targets a bottom sheet dialog and
   * takes a launcher from the shared bottom sheet module.
   */
  private data class ActionToErrorBottomSheetDialogFragment(
    public val launcher: BottomSheetLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_error_bottom_sheet_dialog_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(BottomSheetLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToErrorTicketFragment(
    public val launcher: ErrorTicketLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_error_ticket_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorTicketLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorTicketLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorTicketLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToMyTicketFragment(
    public val launcher: MyTicketLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_my_ticket_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  private data class ActionToAboutEventsFragment(
    public val launcher: AboutEventLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_about_events_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AboutEventLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AboutEventLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(AboutEventLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes and
   * simply pass the result to a NavController's navigate.
   */
  public companion object {
    public fun actionToTicketDetailFragment(launcher: TicketDetailLauncher): NavDirections =
        ActionToTicketDetailFragment(launcher)

    public fun actionToErrorBottomSheetDialogFragment(launcher: BottomSheetLauncher): NavDirections
        = ActionToErrorBottomSheetDialogFragment(launcher)

    public fun actionToErrorTicketFragment(launcher: ErrorTicketLauncher): NavDirections =
        ActionToErrorTicketFragment(launcher)

    public fun actionToMyTicketFragment(launcher: MyTicketLauncher): NavDirections =
        ActionToMyTicketFragment(launcher)

    public fun actionToAboutEventsFragment(launcher: AboutEventLauncher): NavDirections =
        ActionToAboutEventsFragment(launcher)
  }
}
