/*
 * Pairs a rules title with its text; either value may be null.
 */
package kz.lanvifen.events.impl.domain.model

data class RulesData(
    val title: String?,
    val text: String?
)
