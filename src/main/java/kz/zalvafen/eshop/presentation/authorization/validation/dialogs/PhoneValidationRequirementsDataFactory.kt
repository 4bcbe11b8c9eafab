/*
 * Turns a requirement UI model into display rows by pairing each boolean flag with its matching
 * requirement enum entry, so a list can show which checks passed and which failed.
 */
package kz.zalvafen.eshop.presentation.authorization.validation.dialogs

import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

class PhoneValidationRequirementsDataFactory {

    /**
     * Always returns exactly five results, one per requirement. The order here (abonent, B2C
     * client, active, non-zero balance, no credits) differs from the enum's declaration order, so
     * reordering these entries changes the order of the returned list.
     */
    fun getPhoneRequirementsList(phoneValidationRequirements: PhoneValidationRequirementUiModel):
            List<PhoneValidationResult> {

        return listOf(

            PhoneValidationResult(
                isValid = phoneValidationRequirements.isAbonent,
                requirement = PhoneValidationRequirement.IS_ABONENT
            ),

            PhoneValidationResult(
                isValid = phoneValidationRequirements.isB2cClient,
                requirement = PhoneValidationRequirement.IS_B2C_CLIENT
            ),

            PhoneValidationResult(
                isValid = phoneValidationRequirements.isActive,
                requirement = PhoneValidationRequirement.IS_ACTIVE
            ),

            PhoneValidationResult(
                isValid = phoneValidationRequirements.notZeroBalance,
                requirement = PhoneValidationRequirement.NOT_ZERO_BALANCE
            ),

            PhoneValidationResult(
                isValid = phoneValidationRequirements.noCredits,
                requirement = PhoneValidationRequirement.NO_CREDITS
            ),
        )
    }
}
