/*
 * Describes a phone-number category by id and name, with an integer price.
 */
package kz.zalvafen.eshop.domain.models.mobile.numbers

data class CategoryData(
    val id: String,
    val name: String,
    val price: Int,
)
