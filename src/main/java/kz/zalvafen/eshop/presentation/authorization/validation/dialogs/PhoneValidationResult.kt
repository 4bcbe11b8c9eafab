/*
 * Pairs one phone validation requirement with whether it passed; the adapter picks the icon from
 * isValid.
 */
package kz.zalvafen.eshop.presentation.authorization.validation.dialogs

data class PhoneValidationResult(
    val isValid: Boolean,
    val requirement: PhoneValidationRequirement,
)
