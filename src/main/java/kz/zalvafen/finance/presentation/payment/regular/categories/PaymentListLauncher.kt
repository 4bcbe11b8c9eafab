package kz.zalvafen.finance.presentation.payment.regular.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.main.operations.FinanceOperationUi

/**
 * Opens the payment list titled [title]: the categories and services of the category
 * [categoryCode], or, when the hub shows all its payments, [items].
 */
@Parcelize
data class PaymentListLauncher(
    val title: String,
    val categoryCode: String?,
    val items: List<FinanceOperationUi> = emptyList(),
) : Parcelable
