/*
 * Groups phone validation settings into two parts: switches for which fields show, which are
 * mandatory and which checks run, plus a titled list of condition texts.
 */
package kz.zalvafen.eshop.domain.models.content

data class PhoneValidationTemplate(
    val rules: PhoneValidationRules,
    val conditions: PhoneValidationConditions
) {
    data class PhoneValidationRules(
        val showIin: Boolean,
        val showPhoneNumber: Boolean,
        val isIinMandatory: Boolean,
        val isPhoneNumberMandatory: Boolean,
        val isOtpValidationRequired: Boolean,
        val isClientValidationRequired: Boolean
    )

    data class PhoneValidationConditions(
        val title: String,
        val values: List<String>
    )
}
