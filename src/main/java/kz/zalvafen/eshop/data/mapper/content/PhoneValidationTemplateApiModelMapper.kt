/*
 * Converts a wrapped API response into the domain PhoneValidationTemplate, replacing every missing
 * value with a default so the result holds no nulls. map unwraps data and hands rules and
 * conditions to two private overloads that share one name, with Kotlin choosing each overload by
 * its parameter type.
 */
package kz.zalvafen.eshop.data.mapper.content

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.content.PhoneValidationTemplateApiModel
import kz.zalvafen.eshop.domain.models.content.PhoneValidationTemplate

/**
 * [PhoneValidationTemplate] mapper
 */
class PhoneValidationTemplateApiModelMapper : Mapper<DataApiModel<PhoneValidationTemplateApiModel>, PhoneValidationTemplate>() {

    override fun map(from: DataApiModel<PhoneValidationTemplateApiModel>): PhoneValidationTemplate {
        return PhoneValidationTemplate(
            rules = mapPhoneValidationRules(from.data?.rules),
            conditions = mapPhoneValidationRules(from.data?.conditions)
        )
    }

    /**
     * When the source or a nested block is null, every flag falls back to false except
     * showPhoneNumber, which falls back to true, so an empty template still shows an optional
     * phone field without OTP or client checks.
     */
    private fun mapPhoneValidationRules(from: PhoneValidationTemplateApiModel.PhoneValidationRules?): PhoneValidationTemplate.PhoneValidationRules = PhoneValidationTemplate.PhoneValidationRules(
        showIin = from?.show?.iin ?: false,
        showPhoneNumber = from?.show?.phoneNumber ?: true,
        isIinMandatory = from?.mandatory?.iin ?: false,
        isPhoneNumberMandatory = from?.mandatory?.phoneNumber ?: false,
        isOtpValidationRequired = from?.validationRules?.validateOtp ?: false,
        isClientValidationRequired = from?.validationRules?.validateClient ?: false
    )

    /**
     * Null conditions give an empty title and an empty list.
     */
    private fun mapPhoneValidationRules(from: PhoneValidationTemplateApiModel.PhoneValidationConditions?) = PhoneValidationTemplate.PhoneValidationConditions(
        title = from?.title ?: "",
        values = from?.values ?: listOf()
    )
}
