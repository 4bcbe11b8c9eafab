/*
 * Immutable data class holding an integer id with a title and subtitle.
 */
package kz.lanvifen.doma.impl.group.domain.model

data class SourceInfo(
    val id: Int,
    val title: String,
    val subtitle: String
)
