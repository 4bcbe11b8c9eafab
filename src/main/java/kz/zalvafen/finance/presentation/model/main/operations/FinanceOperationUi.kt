package kz.zalvafen.finance.presentation.model.main.operations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType

/**
 * An operation as the payment list page shows it.
 */
@Parcelize
data class FinanceOperationUi(
    val title: String,
    val imageUrl: String,
    val code: String,
    val type: FinanceOperationType,
    val path: String,
) : Parcelable
