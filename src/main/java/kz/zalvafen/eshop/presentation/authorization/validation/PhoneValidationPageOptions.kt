/*
 * Closed set of navigation events for the phone validation page: two carry the data their target
 * screen needs and three are data-free singletons, so an exhaustive `when` needs no else branch.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

sealed class PhoneValidationPageOptions {
    data class NavigationToValidationRequirementsDialog(
        val requirementsData: PhoneValidationRequirementUiModel
    ) : PhoneValidationPageOptions()

    data class NavigationToOtpPage(
        val otpDetailsUiModel: OtpDetailsUiModel
    ) : PhoneValidationPageOptions()

    object NavigationBackToProductDetailsPage : PhoneValidationPageOptions()
    object NavigationToCartPage : PhoneValidationPageOptions()
    object NavigationToConfidentialityAgreement: PhoneValidationPageOptions()
}
