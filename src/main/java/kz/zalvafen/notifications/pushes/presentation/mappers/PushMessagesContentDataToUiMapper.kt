/*
 * Turns one page of push messages into the UI page model. The paging counters and category details
 * are copied unchanged, and each message is wrapped as a content row.
 */
package kz.zalvafen.notifications.pushes.presentation.mappers

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.domain.model.PageData
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUiContent

class PushMessagesContentDataToUiMapper :
    Mapper<PageData, PushMessagesUiContent>() {
    /**
     * Only content rows are made here, in page order; no date separators are inserted, and the
     * counters describe the page, not the wrapped list.
     */
    override fun map(from: PageData) = PushMessagesUiContent(
        totalPages = from.totalPages,
        totalElements = from.totalElements,
        size = from.size,
        content = from.content.map { PushMessagesUi.ContentModel(it) },
        number = from.number,
        first = from.first,
        last = from.last,
        numberOfElements = from.numberOfElements,
        empty = from.empty,
        categoryName = from.categoryName,
        categoryIconLink = from.categoryIconLink,
    )
}
