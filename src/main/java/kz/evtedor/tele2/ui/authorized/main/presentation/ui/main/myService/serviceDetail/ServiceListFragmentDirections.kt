package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPackageLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher

/** Navigation actions available from the list of one type of services; callers use the companion functions. */
class ServiceListFragmentDirections private constructor() {

  /** Both destinations read their argument under the name "launcher". */
  private data class WithLauncher(override val actionId: Int, val launcher: Parcelable) : NavDirections {
    override val arguments: Bundle
      get() = bundleOf("launcher" to launcher)
  }

  companion object {
    fun toDailyPacket(launcher: DailyPackageLauncher): NavDirections = WithLauncher(R.id.toDailyPacket, launcher)

    fun toServiceMoreInfo(launcher: ServiceMoreInfoLauncher): NavDirections = WithLauncher(R.id.toServiceMoreInfo, launcher)
  }
}
