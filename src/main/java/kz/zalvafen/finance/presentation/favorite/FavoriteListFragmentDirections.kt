/*
 * Builds the navigation actions the favourites list starts: each is a HubDirections holding an
 * action id and a bundle with one parcelable argument.
 */
package kz.zalvafen.finance.presentation.favorite

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi
import kz.zalvafen.finance.presentation.payment.regular.payment.PaymentLauncher

/** The favourites list's actions, with their arguments under the names their pages read. */
object FavoriteListFragmentDirections {

    /**
     * The key strings have to equal the argument names the target pages read; under any other key
     * the page finds no argument.
     */
    fun toConfirmFragment(launcher: ConfirmLauncher): NavDirections =
        HubDirections(R.id.toConfirmFragment, bundleOf("launcher" to launcher))

    fun toPaymentFragment(launcher: PaymentLauncher): NavDirections =
        HubDirections(R.id.toPaymentFragment, bundleOf("launcher" to launcher))

    fun toPhoneTransferFragment(transferDetails: TransferDetailsUi): NavDirections =
        HubDirections(R.id.toPhoneTransferFragment, bundleOf("transferDetails" to transferDetails))
}
