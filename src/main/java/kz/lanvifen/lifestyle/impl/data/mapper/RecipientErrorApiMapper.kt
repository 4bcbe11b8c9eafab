/*
 * Copies a recipient error's code and message from the API model into RecipientErrorData, field
 * for field, with no checks or conversion.
 */
package kz.lanvifen.lifestyle.impl.data.mapper

import kz.lanvifen.lifestyle.impl.data.model.RecipientErrorApiModel
import kz.lanvifen.lifestyle.impl.domain.model.RecipientErrorData
import kz.zalvafen.core.domain.formatter.Mapper

internal class RecipientErrorApiMapper : Mapper<RecipientErrorApiModel, RecipientErrorData>() {

    override fun map(from: RecipientErrorApiModel): RecipientErrorData {
        return RecipientErrorData(
            code = from.code,
            message = from.message
        )
    }

}
