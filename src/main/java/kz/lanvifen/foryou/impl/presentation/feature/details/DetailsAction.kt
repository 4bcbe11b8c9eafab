/*
 * Lists the user and navigation events that the details screen sends to its view model through the
 * single action entry point.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

internal sealed interface DetailsAction {
    object OnCloseClicked : DetailsAction
    object OnButtonClicked : DetailsAction
    class OnPromoCodeClicked(val promoCode: String) : DetailsAction
    class OnBlocksClicked(val title: String, val description: String) : DetailsAction
    class OnNavigationResult(val result: Any) : DetailsAction
}
