/*
 * Saved refill with its phone, card and limits; title and tariff stay mutable for filling in
 * later.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class Refill(
    val id: String,
    var title: String = "",
    val type: RefillType,
    val phone: String,
    val amount: Int,
    val card: Card,
    val threshold: Int,
    val interval: Int,
    var tariff: Tariff? = null,
)
