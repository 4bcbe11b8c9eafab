/*
 * Wraps a titled list of financial operations as an adapter item whose title is its identity and
 * whose operations are its content.
 */
package kz.zalvafen.finance.presentation.main.operations

import kz.zalvafen.finance.presentation.common.DelegateAdapterItem
import kz.zalvafen.finance.presentation.model.main.operations.FinancialOperationItem

data class MainPageFavoriteItem(
    val title: String,
    val financialOperations: List<FinancialOperationItem>
): DelegateAdapterItem {
    override fun id(): String  = title
    override fun content(): List<FinancialOperationItem> = financialOperations
}
