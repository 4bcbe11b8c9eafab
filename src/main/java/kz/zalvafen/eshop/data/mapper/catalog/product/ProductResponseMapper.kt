/*
 * Maps a paged product API response into domain list data. map copies the paging fields and sends
 * each item through mapProductData, which passes badges to the injected badge mapper and builds
 * image URLs from getImageBaseUrl.
 */
package kz.zalvafen.eshop.data.mapper.catalog.product

import kz.zalvafen.core.domain.ApiHostProvider
import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.catalog.ProductApiModel
import kz.zalvafen.eshop.data.models.catalog.ProductResponse
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductListData

class ProductResponseMapper(
    private val apiHostProvider: ApiHostProvider?,
    private val productBadgeApiModelMapper: ProductBadgeApiModelMapper
) : Mapper<ProductResponse, ProductListData>() {

    override fun map(from: ProductResponse): ProductListData {
        return with(from) {
            // A null data list stays null rather than becoming empty.
            ProductListData(
                limit = limit,
                offset = offset,
                total = total,
                data = data?.map(::mapProductData)
            )
        }
    }

    private fun mapProductData(product: ProductApiModel): ProductData {
        return with(product) {
            ProductData(
                id = id,
                priceSum = price.sum,
                priceDiscount = price.discount,
                name = name,
                color = color,
                image = image?.let { "${getImageBaseUrl()}images/eshop/$it" }.orEmpty(),
                brand = brand,
                badges = badges?.map { productBadgeApiModelMapper.map(it) }
            )
        }
    }

    // Falls back to the default host when no provider or URL is available
    private fun getImageBaseUrl(): String = apiHostProvider?.url ?: "https://shop.example/"
}
