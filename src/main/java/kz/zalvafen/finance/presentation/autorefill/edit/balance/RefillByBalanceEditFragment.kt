/*
 * Supplies the edit page of a refill by balance. The launcher carries the refill through the
 * navigation arguments, and the base class does the drawing and the deleting.
 */
package kz.zalvafen.finance.presentation.autorefill.edit.balance

import android.os.Parcelable
import androidx.navigation.fragment.navArgs
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.autorefill.edit.RefillEditFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.model.refill.RefillUi

/** Opens the page of a refill by balance. */
@Parcelize
data class RefillByBalanceEditLauncher(val refill: RefillUi) : Parcelable

/** A refill by balance: the number, the threshold, the sum and the card, and its delete. */
class RefillByBalanceEditFragment : RefillEditFragment() {

    /**
     * navArgs reads the launcher from the fragment's arguments, and refill is fetched from it on
     * each access.
     */
    private val args by navArgs<RefillByBalanceEditFragmentArgs>()

    override val refill: RefillUi
        get() = args.launcher.refill

    /**
     * The rows show in this order. The threshold is turned into a string before the shared amount
     * formatting, while amount is passed as it is.
     */
    override fun rows() = listOf(
        getString(R.string.mfs_phone) to refill.phone.toPhoneFormat(),
        getString(R.string.mfs_refill_balance_at_less_than) to amountText(refill.threshold.toString()),
        getString(R.string.mfs_refill_balance_fill_up_on) to amountText(refill.amount),
        getString(R.string.mfs_refill_from_card) to refill.cardUi.cardMask,
    )

    /**
     * Uses this page's own generated direction to the confirm sheet.
     */
    override fun toConfirm(launcher: ConfirmLauncher) = RefillByBalanceEditFragmentDirections.toConfirmFragment(launcher)
}
