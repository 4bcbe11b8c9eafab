/*
 * Button taps the sheet's screen sends to the view model.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

internal sealed interface BottomSheetAction {
    object OnPrimaryButtonClicked : BottomSheetAction
    object OnSecondaryButtonClicked : BottomSheetAction
}
