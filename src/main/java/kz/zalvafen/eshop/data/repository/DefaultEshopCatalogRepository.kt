/*
 * Reads the catalogue, a product's details and the delivery cities from the network, and maps the
 * answers to domain models.
 */
package kz.zalvafen.eshop.data.repository

import kz.zalvafen.eshop.data.mapper.catalog.product.ProductDetailsApiModelMapper
import kz.zalvafen.eshop.data.mapper.catalog.product.ProductResponseMapper
import kz.zalvafen.eshop.data.source.EshopCatalogNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopContentsNetworkDataSource
import kz.zalvafen.eshop.domain.models.catalog.product.ProductDetailsData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.repository.EshopCatalogRepository

class DefaultEshopCatalogRepository(
    private val catalogNetworkDataSource: EshopCatalogNetworkDataSource,
    private val contentsNetworkDataSource: EshopContentsNetworkDataSource,
    private val productResponseMapper: ProductResponseMapper,
    private val productDetailsApiModelMapper: ProductDetailsApiModelMapper,
) : EshopCatalogRepository {

    override suspend fun getAllProducts(): List<ProductData> {
        val all = mutableListOf<ProductData>()
        // Pages of PAGE_SIZE are requested, with the offset set to the count gathered so far. The
        // loop stops on an empty page or once the count reaches total. With a total of 45, offsets
        // 0, 20 and 40 are asked, and then 45 < 45 ends it. A missing total counts as 0, so only
        // one page is read.
        do {
            val page = productResponseMapper.map(catalogNetworkDataSource.getProducts(offset = all.size, limit = PAGE_SIZE))
            val items = page.data.orEmpty()
            all += items
        } while (items.isNotEmpty() && all.size < (page.total ?: 0))
        return all
    }

    /**
     * requireNotNull throws IllegalArgumentException when the answer has no data.
     */
    override suspend fun getProductDetails(productId: Int): ProductDetailsData =
        productDetailsApiModelMapper.map(requireNotNull(catalogNetworkDataSource.getProductById(productId).data))

    /**
     * Cities without a name are dropped.
     */
    override suspend fun getCities(): List<String> =
        contentsNetworkDataSource.getCities().data.orEmpty().mapNotNull { it.name }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
