/*
 * Each action becomes a NavDirections value that the navigation controller runs.
 */
package kz.evtedor.tele2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher

/**
 * The global actions of the trust payment graph, shared by its screens' directions.
 */
class TrustPaymentNavGraphDirections private constructor() {
  /**
   * Puts the launcher in the arguments Bundle under "launcher" as a Parcelable.
   */
  private data class ToRequestEmail(
    val launcher: EnterEmailLauncher,
  ) : NavDirections {
    override val actionId: Int = R.id.toRequestEmail

    override val arguments: Bundle
      get() = Bundle().apply { putParcelable("launcher", launcher) }
  }

  companion object {
    fun toRequestEmail(launcher: EnterEmailLauncher): NavDirections = ToRequestEmail(launcher)

    /**
     * This action carries no arguments.
     */
    fun toRefillBalance(): NavDirections = ActionOnlyNavDirections(R.id.toRefillBalance)
  }
}
