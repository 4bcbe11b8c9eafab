/*
 * Sealed set of three places the porting page can go: back, the MNP cart with a number, or the
 * confidentiality agreement.
 */
package kz.zalvafen.eshop.presentation.mnp.porting

sealed class PhoneNumberPortingPageNavigateOption {

    object NavigateBack : PhoneNumberPortingPageNavigateOption()
    data class NavigateToMnpCartPage(val phoneNumber: String): PhoneNumberPortingPageNavigateOption()
    object NavigationToConfidentialityAgreement: PhoneNumberPortingPageNavigateOption()

}
