package kz.zalvafen.eshop.domain.models.catalog.product

data class ProductData(
    val id: Int,
    val priceSum: Int,
    val priceDiscount: Int?,
    val name: String,
    val color: String?,
    val image: String,
    val brand: String?,
    val badges: List<ProductBadgeData>?,
)

data class ProductBadgeData(
    val title: String,
    val color: String?,
)

/**
 * One page of the catalogue: data is null when the answer had no list.
 */
data class ProductListData(
    val limit: Int?,
    val offset: Int?,
    val total: Int?,
    val data: List<ProductData>?,
)
