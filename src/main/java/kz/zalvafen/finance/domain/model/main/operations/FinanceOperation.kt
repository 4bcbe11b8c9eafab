package kz.zalvafen.finance.domain.model.main.operations

import kz.zalvafen.finance.domain.model.payment.regular.MfsFieldData

/**
 * One operation of a main page section; a favorite carries its saved fields, "favoriteId" among
 * them.
 */
data class FinanceOperation(
    val title: String = "",
    val image: String = "",
    val code: String = "",
    val type: FinanceOperationType,
    val path: String = "",
    val fields: List<MfsFieldData>? = null,
)
