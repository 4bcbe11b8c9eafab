/*
 * Immutable data class pairing a rule text with a link's text.
 */
package kz.lanvifen.doma.impl.group.domain.model

data class RulesDetail(
    val rule: String,
    val linkText: String
)
