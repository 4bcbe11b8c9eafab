/*
 * Converts one favorite from the API into the domain Favorite. A missing subtitle, image link or
 * code becomes an empty string, and the type string is resolved through FinanceOperationType's
 * lookup with its default fallback.
 */
package kz.zalvafen.finance.data.mapper.favorite

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.favorite.FavoriteApiResponseWrapper.FavoriteApiResponse
import kz.zalvafen.finance.domain.model.favorite.Favorite
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType

class FavoriteApiResponseMapper : Mapper<FavoriteApiResponse, Favorite>() {
    override fun map(from: FavoriteApiResponse) = Favorite(
        id = from.id,
        title = from.title,
        subTitle = from.subTitle.orEmpty(),
        imageLink = from.imageLink.orEmpty(),
        type = FinanceOperationType.getOperationTypeOrDefault(from.type),
        code = from.code.orEmpty(),
    )
}
