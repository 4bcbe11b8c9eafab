package kz.zalvafen.eshop.domain.models.catalog.product

import kz.zalvafen.eshop.presentation.products.models.ProductCharacteristicGroupUiModel

/**
 * A device's page: the product as the cart keeps it, whether it can be bought, the category its
 * buyer's number check is made for, and its characteristics by group.
 */
data class ProductDetailsData(
    val product: ProductData,
    val availability: ProductAvailabilityStatus,
    val categoryId: Int,
    val characteristics: List<ProductCharacteristicGroupUiModel>,
)
