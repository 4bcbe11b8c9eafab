/*
 * The category page's only user input: closing it.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

sealed interface CategoryDetailAction {
    object OnCloseClicked : CategoryDetailAction
}
