/*
 * Builds ProductDetailsData for a product page. The catalogue fields go into a ProductData, and
 * badges pass through the injected badge mapper. The status picks an availability value. Each
 * characteristic group becomes a UI model whose values are ordered by sequence.
 */
package kz.zalvafen.eshop.data.mapper.catalog.product

import kz.zalvafen.core.domain.ApiHostProvider
import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.catalog.ProductDetailsApiModel
import kz.zalvafen.eshop.domain.models.catalog.product.ProductAvailabilityStatus
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductDetailsData
import kz.zalvafen.eshop.presentation.products.models.ProductCharacteristicGroupUiModel
import kz.zalvafen.eshop.presentation.products.models.ProductCharacteristicUiModel

/** Without a status a device counts as available; without a category it is checked as a device (1). */
class ProductDetailsApiModelMapper(
    private val apiHostProvider: ApiHostProvider,
    private val productBadgeApiModelMapper: ProductBadgeApiModelMapper,
) : Mapper<ProductDetailsApiModel, ProductDetailsData>() {

    /**
     * The image becomes the host url followed directly by images/eshop/ and the file name, with no
     * slash added; a missing image gives an empty string, and missing badges stay null.
     */
    override fun map(from: ProductDetailsApiModel): ProductDetailsData = with(from) {
        // An unknown status also falls back to AVAILABLE, since the match is on the enum
        // constant's exact name.
        ProductDetailsData(
            product = ProductData(
                id = id,
                priceSum = price.sum,
                priceDiscount = price.discount,
                name = name,
                color = color,
                image = image?.let { "${apiHostProvider.url}images/eshop/$it" }.orEmpty(),
                brand = brand,
                badges = badges?.map { productBadgeApiModelMapper.map(it) },
            ),
            availability = ProductAvailabilityStatus.values().firstOrNull { it.name == status } ?: ProductAvailabilityStatus.AVAILABLE,
            categoryId = categoryId ?: DEVICE_CATEGORY_ID,
            characteristics = characteristics.orEmpty().map { group ->
                ProductCharacteristicGroupUiModel(
                    id = group.id,
                    name = group.name,
                    characteristicValues = group.values?.sortedBy { it.sequence }?.map {
                        // sortedBy puts values with a null sequence first; a group without values
                        // keeps null rather than an empty list.
                        ProductCharacteristicUiModel(it.id, it.name, it.value, it.type, it.sequence, it.measurement)
                    },
                )
            },
        )
    }

    private companion object {
        const val DEVICE_CATEGORY_ID = 1
    }
}
