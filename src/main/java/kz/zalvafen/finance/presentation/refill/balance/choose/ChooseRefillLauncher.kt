package kz.zalvafen.finance.presentation.refill.balance.choose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.domain.analytics.FromPage
import kz.zalvafen.finance.presentation.model.payment.trust.TrustPaymentDVO

/**
 * Opens the chooser between a card refill and the trust payment [result]; the choice goes back to
 * the destination [callbackId].
 */
@Parcelize
data class ChooseRefillLauncher(
    val callbackId: Int,
    val result: TrustPaymentDVO,
    val fromPage: FromPage,
) : Parcelable
