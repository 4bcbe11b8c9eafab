/*
 * Describes one ticket's seat fields, cost, code and qr string.
 */
package kz.lanvifen.ticketon.impl.domain.model

data class Ticket(
    val id: String,
    val row: String,
    val number: String,
    val level: String,
    val cost: Money,
    val code: String,
    val qr: String
)
