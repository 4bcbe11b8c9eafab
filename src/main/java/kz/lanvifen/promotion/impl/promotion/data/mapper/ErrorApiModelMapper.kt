/*
 * Converts an error response model into domain ErrorData, copying every field as is and adding a
 * UrlType derived from the button link.
 */
package kz.lanvifen.promotion.impl.promotion.data.mapper

import kz.lanvifen.promotion.impl.promotion.data.model.ErrorApiModel
import kz.lanvifen.promotion.impl.promotion.domain.model.ErrorData
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.zalvafen.core.domain.formatter.Mapper

class ErrorApiModelMapper : Mapper<ErrorApiModel, ErrorData>() {

    override fun map(from: ErrorApiModel): ErrorData {
        return ErrorData(
            action = from.action,
            text = from.text,
            button = from.button,
            imageUrl = from.imageUrl,
            buttonLink = from.buttonLink,
            title = from.title,
            subtitle = from.subtitle,
            urlType = getUrlType(from)
        )
    }

    private fun getUrlType(from: ErrorApiModel): UrlType {
        val isHttp = from.buttonLink?.contains(Regex("^https")) == true
        return when {
            isHttp -> UrlType.WEB_URL
            else -> UrlType.HTML_TEXT
        }
    }
}
