/*
 * Builds the NavDirections that the trust payment screen uses to reach other destinations. Two of
 * them are private data classes. Each pairs a fixed action id with an arguments Bundle that is
 * rebuilt on every read. The other two delegate to TrustPaymentNavGraphDirections. The class
 * cannot be instantiated and its direction classes are private, so callers reach all four only
 * through the companion factory methods.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.R
import kz.evtedor.tele2.TrustPaymentNavGraphDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher

class TrustPaymentFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal models are equal.
     */
    private data class ActionToTrustBottomSheetFragment(
            val customServiceItemUiModel: CustomServiceItemUiModel
    ) : NavDirections {
        /**
         * The action id is fixed for this class, so only the bundle changes with the argument.
         */
        override val actionId: Int = R.id.action_to_trust_bottom_sheet_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is created on every read of arguments, and each one holds the same
                // stored model.
                val result = Bundle()
                // The declared class decides the storage: Parcelable first, Serializable second,
                // otherwise UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
                    result.putParcelable("customServiceItemUiModel",
                            this.customServiceItemUiModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
                    result.putSerializable("customServiceItemUiModel",
                            this.customServiceItemUiModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CustomServiceItemUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToBrowser(
            val launcher: BrowserLauncher
    ) : NavDirections {
        /**
         * The id is fixed, and the browser launcher travels under the "launcher" key.
         */
        override val actionId: Int = R.id.toBrowser

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Follows the same Parcelable-then-Serializable choice as the bottom sheet
                // direction, applied to BrowserLauncher.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(BrowserLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Wraps the model in the private direction class, so the caller only ever sees
         * NavDirections.
         */
        fun actionToTrustBottomSheetFragment(customServiceItemUiModel: CustomServiceItemUiModel):
                NavDirections = ActionToTrustBottomSheetFragment(customServiceItemUiModel)

        fun toBrowser(launcher: BrowserLauncher): NavDirections = ToBrowser(launcher)

        /**
         * These two reuse the graph-level directions instead of a local class, so their action ids
         * and arguments come from TrustPaymentNavGraphDirections.
         */
        fun toRequestEmail(launcher: EnterEmailLauncher): NavDirections =
                TrustPaymentNavGraphDirections.toRequestEmail(launcher)

        /**
         * Takes no argument, so whatever arguments this navigation carries are decided entirely by
         * TrustPaymentNavGraphDirections.
         */
        fun toRefillBalance(): NavDirections = TrustPaymentNavGraphDirections.toRefillBalance()
    }
}
