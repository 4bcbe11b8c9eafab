/*
 * Converts domain phone validation requirement data into its UI model by copying five requirement
 * fields across under the same names.
 */
package kz.zalvafen.eshop.presentation.authorization.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.domain.models.auth.PhoneValidationRequirementsData
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

class PhoneValidationRequirementsUiMapper :
    Mapper<PhoneValidationRequirementsData, PhoneValidationRequirementUiModel>() {
    /**
     * Values pass through unchanged; a field added to the domain data is not carried into the UI
     * model unless it is also added here.
     */
    override fun map(from: PhoneValidationRequirementsData): PhoneValidationRequirementUiModel {
        return PhoneValidationRequirementUiModel(
            isAbonent = from.isAbonent,
            isB2cClient = from.isB2cClient,
            isActive = from.isActive,
            notZeroBalance = from.notZeroBalance,
            noCredits = from.noCredits,
        )
    }
}
