package kz.zalvafen.finance.presentation.payment.regular.confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.confirm.ConfirmFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData

/** Opens the confirmation of a payment to [serviceName]: the [amount] and its [fee], as text with the currency. */
@Parcelize
data class ConfirmPaymentLauncher(
    val serviceName: String,
    val amount: String,
    val fee: String,
) : Parcelable

/**
 * The confirmation of a payment (confirmPaymentFragment) of its ConfirmPaymentLauncher: the sum and
 * the fee, pay or cancel; the answer, a ConfirmResult, goes back under [RESULT_KEY].
 */
class ConfirmPaymentFragment : ConfirmFragment() {

    override val launcher: ConfirmLauncher
        get() = requireArguments().getParcelable<ConfirmPaymentLauncher>("launcher")!!.let {
            ConfirmLauncher(
                registryKey = RESULT_KEY,
                confirmationData = ConfirmationData(
                    title = it.serviceName,
                    subTitle = getString(R.string.mfs_amount) + " " + it.amount + "\n" + getString(R.string.mfs_commission_text, it.fee),
                    actionBtnText = getString(R.string.mfs_payment_btn),
                    dismissBtnText = getString(R.string.mfs_cancel),
                ),
            )
        }

    companion object {
        const val RESULT_KEY = "ConfirmPaymentFragment"
    }
}
