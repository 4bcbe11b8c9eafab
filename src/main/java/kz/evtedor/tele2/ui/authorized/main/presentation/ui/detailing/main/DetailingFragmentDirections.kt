/*
 * Builds the navigation actions that leave the detailing screen, each as a NavDirections value
 * that pairs an action id with an argument Bundle. Each private data class holds one launcher
 * object and writes it into the Bundle under the key "launcher" only when the arguments are read.
 * The companion factories are the only way to get these values, and they return the NavDirections
 * interface. toChangeNotificationEmail carries no launcher.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.MainNumberDetailingLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.more.options.api.presentation.feature.MoreOptionsLauncher

/**
 * The private constructor means the class is never instantiated; callers only use the companion
 * functions.
 */
class DetailingFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal launchers compare equal.
   */
  private data class ToMoreOptions(
    val launcher: MoreOptionsLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.toMoreOptions

    /**
     * The getter makes a new Bundle on every read, so the launcher is packed again each time
     * NavController asks for arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared launcher class, not the runtime object, so the same branch
        // is taken for every instance. Parcelable is tested first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MoreOptionsLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoreOptionsLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // This is thrown when the arguments are read, usually inside navigate, not when the
          // factory builds the direction.
          throw UnsupportedOperationException(MoreOptionsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToFullScreenErrorBottomSheet(
    val launcher: BottomSheetLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.toFullScreenErrorBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same packing rule applies here: the launcher is stored under "launcher", so the
        // destination must read that exact key.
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

  private data class ToDetailingDetail(
    val launcher: DetailingDetailARG
  ) : NavDirections {
    override val actionId: Int = R.id.toDetailingDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This argument type is also stored under the key "launcher", not under a name of its own.
        if (Parcelable::class.java.isAssignableFrom(DetailingDetailARG::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetailingDetailARG::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(DetailingDetailARG::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCallsDetailing(
    val launcher: MainNumberDetailingLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.toCallsDetailing

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination of toCallsDetailing receives this launcher under the same "launcher"
        // key.
        if (Parcelable::class.java.isAssignableFrom(MainNumberDetailingLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainNumberDetailingLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(MainNumberDetailingLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toMoreOptions(launcher: MoreOptionsLauncher): NavDirections = ToMoreOptions(launcher)

    fun toFullScreenErrorBottomSheet(launcher: BottomSheetLauncher): NavDirections =
        ToFullScreenErrorBottomSheet(launcher)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so this destination gets only the action
     * id.
     */
    fun toChangeNotificationEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.toChangeNotificationEmail)

    fun toDetailingDetail(launcher: DetailingDetailARG): NavDirections =
        ToDetailingDetail(launcher)

    fun toCallsDetailing(launcher: MainNumberDetailingLauncher): NavDirections =
        ToCallsDetailing(launcher)
  }
}
