package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.domain.models.catalog.product.ProductDetailsData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData

/** The devices on sale and the cities the shop delivers to. */
interface EshopCatalogRepository {
    /** Every device on sale, asked for page by page. */
    suspend fun getAllProducts(): List<ProductData>
    suspend fun getProductDetails(productId: Int): ProductDetailsData
    suspend fun getCities(): List<String>
}
