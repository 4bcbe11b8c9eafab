/*
 * Converts domain error data into the Parcelable error model used by the promotion screens, field
 * by field, with no defaults or checks added.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.mapper

import kz.lanvifen.promotion.impl.promotion.domain.model.ErrorData
import kz.lanvifen.promotion.impl.promotion.presentation.model.ErrorUiModel
import kz.zalvafen.core.domain.formatter.Mapper

class ErrorUiModelMapper : Mapper<ErrorData, ErrorUiModel>() {

    /**
     * Only the link changes name, with buttonLink becoming url; every other field keeps its name.
     */
    override fun map(from: ErrorData): ErrorUiModel =
        ErrorUiModel(
            action = from.action,
            text = from.text,
            button = from.button,
            imageUrl = from.imageUrl,
            url = from.buttonLink,
            urlType = from.urlType,
            title = from.title,
            subtitle = from.subtitle
        )
}
