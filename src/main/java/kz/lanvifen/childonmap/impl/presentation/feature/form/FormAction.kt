/*
 * Lists the form's user events. The first three carry the field text exactly as typed; the others
 * are plain signals with no data.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

/** What the user does on the invitation form. */
sealed interface FormAction {
    class OnNameEntered(val name: String) : FormAction
    class OnBirthdayEntered(val birthday: String) : FormAction
    class OnPhoneNumberEntered(val phoneNumber: String) : FormAction
    object OnInviteClicked : FormAction
    object OnCancelInviteClicked : FormAction
    object OnDeleteFromGroup : FormAction
    object OnBackClicked : FormAction
}
