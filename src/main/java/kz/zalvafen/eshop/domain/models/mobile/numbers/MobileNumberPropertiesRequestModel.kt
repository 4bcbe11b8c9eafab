/*
 * Groups number categories with a prefix and an optional mask.
 */
package kz.zalvafen.eshop.domain.models.mobile.numbers

data class MobileNumberPropertiesRequestModel(
    val categories: List<CategoryData>,
    val prefix: String,
    val mask: String? = null
)
