/*
 * Describes one category; subtitle is the only field allowed to be null.
 */
package kz.lanvifen.ticketon.impl.domain.model

data class Category(
    val title: String,
    val subtitle: String?,
    val iconUrl: String,
    val routeUrl: String,
    val code: String
)
