/*
 * Gson models of content: the phone validation template, FAQ entries, support contacts and the
 * shop main page template. Every field is nullable, and the content mappers turn missing FAQ,
 * contact and page text into empty strings.
 */
package kz.zalvafen.eshop.data.models.content

import com.google.gson.annotations.SerializedName

/**
 * Which fields the buyer's number check shows and requires, which checks it runs, and the
 * conditions it lists.
 */
data class PhoneValidationTemplateApiModel(
    @SerializedName("rules") val rules: PhoneValidationRules?,
    @SerializedName("conditions") val conditions: PhoneValidationConditions?,
) {
    /**
     * show and mandatory both use Fields, so iin and phoneNumber each have a separate shown flag
     * and required flag.
     */
    data class PhoneValidationRules(
        @SerializedName("show") val show: Fields?,
        @SerializedName("mandatory") val mandatory: Fields?,
        @SerializedName("validationRules") val validationRules: ValidationRules?,
    )

    data class Fields(
        @SerializedName("iin") val iin: Boolean?,
        @SerializedName("phoneNumber") val phoneNumber: Boolean?,
    )

    /**
     * Two independent switches for which checks run; either may be null.
     */
    data class ValidationRules(
        @SerializedName("validateOtp") val validateOtp: Boolean?,
        @SerializedName("validateClient") val validateClient: Boolean?,
    )

    data class PhoneValidationConditions(
        @SerializedName("title") val title: String?,
        @SerializedName("values") val values: List<String>?,
    )
}

data class FaqApiModel(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?,
)

data class SupportContactNumberApiModel(
    @SerializedName("link") val link: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("workTime") val workTime: String?,
)

/**
 * Wraps the support list; each item goes through SupportContactNumberApiModelMapper.
 */
data class SupportContactsApiModel(
    @SerializedName("support") val support: List<SupportContactNumberApiModel>?,
)

data class ShopMainPageTemplateApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("sections") val sections: List<SectionApiModel>?,
) {
    data class SectionApiModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("image") val image: String?,
    )
}
