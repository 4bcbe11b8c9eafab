/*
 * Defines every state the phone validation screen can be in, each carrying only the data its case
 * needs: requirement results when the number fails, OTP details when it passes, per-field fill
 * flags, a fetched template, a "not required" case, or a block interval.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import kz.zalvafen.eshop.domain.models.content.PhoneValidationTemplate
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

sealed class PhoneValidationViewState {
    data class PhoneNumberNotValid(
        val validatedData: PhoneValidationRequirementUiModel
    ) : PhoneValidationViewState()

    data class PhoneNumberValid(val otpDetailsUiModel: OtpDetailsUiModel) :
        PhoneValidationViewState()

    data class InputFieldsNotFilled(
        val isPhoneNumberFilled: Boolean,
        val isUserIinFilled: Boolean
    ) : PhoneValidationViewState()

    data class PhoneValidationTemplateFetched(val phoneValidationTemplate: PhoneValidationTemplate) :
        PhoneValidationViewState()

    /**
     * A singleton object rather than a data class, since this case carries no data.
     */
    object PhoneValidationNotRequired : PhoneValidationViewState()

    data class ActionIsTemporarilyBlocked(val blockInterval: Int) : PhoneValidationViewState()
}
