package kz.zalvafen.finance.presentation.payment.regular.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi

/** Opens the payment page of [service], its fields filled from [fields] (a favourite's, a link's). */
@Parcelize
data class PaymentLauncher(
    val service: PaymentServiceUi,
    val fields: List<MfsFieldDataUi> = emptyList(),
) : Parcelable
