/*
 * The two taps the agreement screen reports to its view model.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

sealed interface AgreementsAction {

    object OnButtonClicked : AgreementsAction

    object OnCancelClicked : AgreementsAction
}
