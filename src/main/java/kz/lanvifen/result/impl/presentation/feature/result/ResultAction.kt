/*
 * These are the taps the result page reports to its view model.
 */
package kz.lanvifen.result.impl.presentation.feature.result

sealed interface ResultAction {

    object OnButtonClicked : ResultAction

    object OnCloseClicked : ResultAction
}
