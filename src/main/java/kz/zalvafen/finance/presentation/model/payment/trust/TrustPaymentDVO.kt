package kz.zalvafen.finance.presentation.model.payment.trust

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The trust payment offer as the refill chooser shows it.
 */
@Parcelize
data class TrustPaymentDVO(
    val title: String,
    val amount: Int,
) : Parcelable
