package kz.lanvifen.pimmer.impl.presentation.feature.store

import kz.lanvifen.pimmer.impl.domain.model.Category

/**
 * Reports a click on the given category to onAction
 */
internal class CategoryClick(private val onAction: (StoreChooseAction) -> Unit, private val category: Category, ) : () -> Unit {
    /**
     * Calling the object and calling click() both send OnCategoryClicked with the category fixed
     * at construction.
     */
    override operator fun invoke() = click()

    fun click() {
        onAction(StoreChooseAction.OnCategoryClicked(category))
    }
}
