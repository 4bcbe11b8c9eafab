package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher

/** Navigation actions available from the services screen; callers use the companion functions. */
class MyServicesFragmentDirections private constructor() {

  /** The destination reads its argument under the name "launcher". */
  private data class ToTrustPayment(val launcher: TrustPaymentLauncher) : NavDirections {
    override val actionId: Int = R.id.toTrustPayment

    override val arguments: Bundle
      get() = bundleOf("launcher" to launcher)
  }

  companion object {
    fun toTrustPayment(launcher: TrustPaymentLauncher): NavDirections = ToTrustPayment(launcher)
  }
}
