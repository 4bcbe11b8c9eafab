/*
 * The category page's one effect; the fragment answers with navigateUp.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

sealed interface CategoryDetailEffect {
    object CloseScreen : CategoryDetailEffect
}
