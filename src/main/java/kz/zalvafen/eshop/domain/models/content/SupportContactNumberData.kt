/*
 * Holds one support contact's phone, link, description and working hours.
 */
package kz.zalvafen.eshop.domain.models.content

data class SupportContactNumberData(
    val link: String,
    val phone: String,
    val description: String,
    val workTime: String,
)
