/*
 * Copies a result line's title and value into its parcelable UI model, one field each.
 */
package kz.zalvafen.finance.presentation.mapper.result

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.result.ResultItem
import kz.zalvafen.finance.presentation.model.result.ResultItemUi

class ResultItemUiMapper : Mapper<ResultItem, ResultItemUi>() {
    override fun map(from: ResultItem) = ResultItemUi(title = from.title, value = from.value)
}
