/*
 * Carries an internet option's title, description and cost, all as plain strings.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

data class InternetOptionDvo(
    val title: String,
    val description: String,
    val cost: String,
)
