/*
 * Models the rows of a push message list as either a date separator or a content entry.
 * ContentModel's secondary constructor maps a domain ContentData into this UI form. It derives a
 * day string from the creation timestamp and removes null custom fields. It copies each remaining
 * field into CustomFieldsItem and passes queryParameters through as offerParameters.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import kz.zalvafen.notifications.pushes.domain.ext.getDateTime
import kz.zalvafen.notifications.pushes.domain.model.ContentData
import kz.zalvafen.notifications.pushes.domain.model.OfferParameters

sealed class PushMessagesUi {

    /**
     * The separator's date may be null.
     */
    class SeparatorModel(val date: String?) : PushMessagesUi()

    data class ContentModel(
        var id: Int,
        var title: String? = null,
        var body: String? = null,
        var createdAt: String,
        val createdDay: String,
        var customFields: List<CustomFieldsItem>? = null,
        val offerParameters: OfferParameters?
    ) : PushMessagesUi(){
        /**
         * createdDay reformats createdAt from year-month-day with a time into day.month.year,
         * while createdAt keeps the full timestamp.
         */
        constructor(content: ContentData) : this(
            id = content.id,
            title = content.title,
            body = content.body,
            createdAt = content.createdAt,
            createdDay = content.createdAt.getDateTime(
                from = "yyyy-MM-dd'T'HH:mm:ss",
                to = "dd.MM.yyyy"
            ),
            customFields = content.customFields?.filterNotNull()?.map {
                // CustomFieldDataItem is always built, so when it.data is null its value, style
                // and link are all null.
                CustomFieldsItem(
                    type = it.type,
                    data = CustomFieldDataItem(
                        value = it.data?.value,
                        style = it.data?.style,
                        link =it.data?.link
                    ),
                    deeplink =it.deeplink,
                    imageUrl =it.imageUrl
                )
            },
            offerParameters = content.queryParameters
        )
    }
}
