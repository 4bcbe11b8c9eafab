/*
 * Results of a save: wrong length, accepted number carrying its value, or number already belonging
 * to an abonent.
 */
package kz.zalvafen.eshop.presentation.mnp.porting

sealed class PhoneNumberPortingViewState {

    object PhoneNumberNotValid : PhoneNumberPortingViewState()
    data class PhoneNumberValid(val phoneNumber: String) : PhoneNumberPortingViewState()
    object UserIsAbonent : PhoneNumberPortingViewState()

}
