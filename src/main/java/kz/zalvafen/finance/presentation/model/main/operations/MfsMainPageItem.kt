package kz.zalvafen.finance.presentation.model.main.operations

import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.domain.model.main.operations.MainPageSectionType

/**
 * A section of the main page as shown: its operations may be cut to the first few, with the
 * "show all" button on.
 */
data class MfsMainPageItem(
    val title: String,
    val mainPageSectionType: MainPageSectionType,
    var financialOperations: List<FinanceOperation>,
    var shouldShowAllBtn: Boolean = false,
    var shouldShowTooltip: Boolean = false,
)
