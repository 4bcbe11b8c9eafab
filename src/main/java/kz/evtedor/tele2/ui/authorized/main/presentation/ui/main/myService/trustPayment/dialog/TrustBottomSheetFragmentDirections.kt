/*
 * Builds the navigation targets that the trust bottom sheet can reach: an error sheet fed a
 * ServiceParamDvo, plus two destinations whose directions come from
 * TrustPaymentNavGraphDirections. Only the error action packs its own argument, storing it under
 * "param" in a Bundle built on each read.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.R
import kz.evtedor.tele2.TrustPaymentNavGraphDirections
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

/**
 * The constructor is private, so callers only use the companion factories.
 */
class TrustBottomSheetFragmentDirections private constructor() {
  private data class ActionToErrorBottomSheetDialogFragment(
    public val param: ServiceParamDvo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_error_bottom_sheet_dialog_fragment

    /**
     * A new Bundle is built on each read, and the Parcelable branch wins when ServiceParamDvo
     * implements both interfaces.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ServiceParamDvo::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceParamDvo::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceParamDvo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionToErrorBottomSheetDialogFragment(param: ServiceParamDvo): NavDirections =
        ActionToErrorBottomSheetDialogFragment(param)

    /**
     * The action id and argument packing for these two targets are decided by
     * TrustPaymentNavGraphDirections, not here.
     */
    public fun toRequestEmail(launcher: EnterEmailLauncher): NavDirections =
        TrustPaymentNavGraphDirections.toRequestEmail(launcher)

    public fun toRefillBalance(): NavDirections = TrustPaymentNavGraphDirections.toRefillBalance()
  }
}
