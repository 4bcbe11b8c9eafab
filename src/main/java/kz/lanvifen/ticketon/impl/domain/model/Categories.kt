/*
 * Groups a list of Category entries under a single City value.
 */
package kz.lanvifen.ticketon.impl.domain.model

data class Categories(
    val city: City,
    val categories: List<Category>
)
