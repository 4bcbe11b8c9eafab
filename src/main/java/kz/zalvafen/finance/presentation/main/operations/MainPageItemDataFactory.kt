/*
 * Holds the main page items for display, trims each section's operations and picks the one section
 * that should show a first-use tooltip. setList copies the items, sets the MfsMainPageItem entries
 * aside and trims them in place, so the trimmed objects are the same ones getList returns.
 * updateToNextTooltip needs setList first; it clears every tooltip flag, flags the first section
 * whose tooltip is not yet recorded and records it at once in the repository, so repeated calls
 * walk through the sections one at a time.
 */
package kz.zalvafen.finance.presentation.main.operations

import kz.zalvafen.finance.domain.model.main.operations.MainPageSectionType
import kz.zalvafen.finance.domain.repository.MfsTooltipRepository
import kz.zalvafen.finance.presentation.common.DelegateAdapterItem
import kz.zalvafen.finance.presentation.model.main.operations.MfsMainPageItem

class MainPageItemDataFactory(private val localStorageRepository: MfsTooltipRepository) {

    private val payments = mutableListOf<MfsMainPageItem>()
    private val mainPageItems = mutableListOf<DelegateAdapterItem>()

    fun setList(mainPageItems: List<DelegateAdapterItem>) {
        this.mainPageItems.clear()
        this.mainPageItems.addAll(mainPageItems)
        payments.clear()
        payments.addAll(mainPageItems.filterIsInstance<MfsMainPageItem>())
        trimItems()
    }

    /**
     * Returns the live internal list, so a later setList changes what callers already hold.
     */
    fun getList(): List<DelegateAdapterItem> = mainPageItems

    fun updateToNextTooltip() {
        setAllShouldShowTooltipShown()
        for (item in payments) {
            // If every section is already recorded, the loop ends and all flags stay cleared.
            if (!isTooltipShown(item.mainPageSectionType)) {
                item.shouldShowTooltip = true
                setTooltipShown(item.mainPageSectionType)
                return
            }
        }
    }

    // Each section shows at most four operations; the rest are reachable via the "all" button
    private fun trimItems() {
        payments.forEach { item ->
            if (item.financialOperations.size > MfsMainPageViewModel.MAX_NUMBER_OF_PAYMENTS) {
                item.financialOperations = item.financialOperations.subList(0, MfsMainPageViewModel.MAX_NUMBER_OF_PAYMENTS)
                item.shouldShowAllBtn = true
            }
        }
    }

    private fun setAllShouldShowTooltipShown() = payments.forEach {
        it.shouldShowTooltip = false
    }

    private fun isTooltipShown(mainPageSectionType: MainPageSectionType): Boolean {
        return when (mainPageSectionType) {
            MainPageSectionType.PAYMENTS -> localStorageRepository.isPaymentsTooltipShown()
            MainPageSectionType.TRANSFERS -> localStorageRepository.isTransfersTooltipShown()
            else -> {
                true
            }
        }
    }

    private fun setTooltipShown(mainPageSectionType: MainPageSectionType) {
        when (mainPageSectionType) {
            MainPageSectionType.PAYMENTS -> {
                localStorageRepository.setIsPaymentsTooltipShown(true)
            }
            MainPageSectionType.TRANSFERS -> {
                localStorageRepository.setIsTransfersTooltipShown(true)
            }
            else -> {}
        }
    }
}
