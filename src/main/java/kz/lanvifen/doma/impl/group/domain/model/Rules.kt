/*
 * Immutable data class pairing a rules title with its info text.
 */
package kz.lanvifen.doma.impl.group.domain.model

data class Rules(
    val title: String,
    val info: String
)
