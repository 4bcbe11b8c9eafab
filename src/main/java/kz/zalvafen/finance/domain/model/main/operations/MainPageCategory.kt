package kz.zalvafen.finance.domain.model.main.operations

/**
 * A section of the finance main page and its operations, in the backend's order.
 */
data class MainPageCategory(
    val title: String,
    val type: MainPageSectionType,
    val operations: List<FinanceOperation>,
)
