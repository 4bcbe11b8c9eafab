/*
 * Maps an API badge to ProductBadgeData: a missing title becomes an empty string, while the color
 * stays nullable as received.
 */
package kz.zalvafen.eshop.data.mapper.catalog.product

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.catalog.ProductBadgeApiModel
import kz.zalvafen.eshop.domain.models.catalog.product.ProductBadgeData

class ProductBadgeApiModelMapper : Mapper<ProductBadgeApiModel, ProductBadgeData>() {
    override fun map(from: ProductBadgeApiModel): ProductBadgeData =
        ProductBadgeData(title = from.title.orEmpty(), color = from.color)
}
