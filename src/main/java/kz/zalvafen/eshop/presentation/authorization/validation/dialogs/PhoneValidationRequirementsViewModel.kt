/*
 * Passes a requirements UI model to the injected factory and returns the factory's list of
 * per-requirement results unchanged; it keeps no state of its own.
 */
package kz.zalvafen.eshop.presentation.authorization.validation.dialogs

import androidx.lifecycle.ViewModel
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

class PhoneValidationRequirementsViewModel(private val phoneValidationRequirementsDataFactory: PhoneValidationRequirementsDataFactory) :
    ViewModel() {
    fun getPhoneRequirementsList(phoneValidationRequirements: PhoneValidationRequirementUiModel): List<PhoneValidationResult> {
        return phoneValidationRequirementsDataFactory.getPhoneRequirementsList(
            phoneValidationRequirements
        )
    }
}
