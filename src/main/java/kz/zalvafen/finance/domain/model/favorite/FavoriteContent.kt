package kz.zalvafen.finance.domain.model.favorite

/**
 * One page of favorites and how many there are in all.
 */
data class FavoriteContent(
    val favorites: List<Favorite>,
    val total: Int,
)
