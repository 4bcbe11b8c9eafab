/*
 * Holds one internal constant for the main page item offset margin.
 */
package kz.zalvafen.finance.presentation.main.operations

internal const val MAIN_PAGE_ITEM_OFFSET_MARGIN = 50
