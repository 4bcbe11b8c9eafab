package kz.zalvafen.finance.domain.model.favorite

import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType

/**
 * A saved payment or transfer; [type] says which details to ask for by [id].
 */
data class Favorite(
    val id: Long,
    val title: String,
    val subTitle: String,
    val imageLink: String,
    val type: FinanceOperationType,
    val code: String,
)
