/*
 * Describes one delivery category, its sort order and the stores it holds.
 */
package kz.lanvifen.pimmer.impl.domain.model

internal data class Category(
    val withCategory: Boolean,
    val name: String?,
    val sort: Int,
    val imgUrl: String?,
    val stores: List<Store>,
    val code: String,
)
