/*
 * One phone number within a category; price is mutable and defaults to null.
 */
package kz.zalvafen.eshop.domain.models.mobile.numbers

data class MobileNumberData(
    val categoryId: String,
    val phoneNumber: String,
    val position: Int,
    var price: Int? = null,
)
