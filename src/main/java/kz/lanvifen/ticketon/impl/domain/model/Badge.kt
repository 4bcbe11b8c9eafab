/*
 * Holds a label's text with its background and text colors as strings.
 */
package kz.lanvifen.ticketon.impl.domain.model

data class Badge(
    val text: String,
    val bgColor: String,
    val textColor: String
)
