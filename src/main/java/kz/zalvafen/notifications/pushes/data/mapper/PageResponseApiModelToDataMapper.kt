/*
 * Converts a category's paged push-message response into domain page data. The public map copies
 * the paging counters and flags from the response's page object and takes the category name and
 * icon from the outer model. The private helpers convert each message and each sort block, and one
 * sort helper serves both the page and its pageable.
 */
package kz.zalvafen.notifications.pushes.data.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.data.model.ContentResponse
import kz.zalvafen.notifications.pushes.data.model.PushMessageApiModel
import kz.zalvafen.notifications.pushes.data.model.SortResponse
import kz.zalvafen.notifications.pushes.domain.model.ContentData
import kz.zalvafen.notifications.pushes.domain.model.CustomFieldsData
import kz.zalvafen.notifications.pushes.domain.model.OfferParameters
import kz.zalvafen.notifications.pushes.domain.model.PageData
import kz.zalvafen.notifications.pushes.domain.model.PageableData
import kz.zalvafen.notifications.pushes.domain.model.PushMessageAdditionalData
import kz.zalvafen.notifications.pushes.domain.model.SortData

/**
 * A page of a category's messages, with the category's name and icon.
 */
class PageResponseApiModelToDataMapper : Mapper<PushMessageApiModel, PageData>() {
    /**
     * Inside with, bare names such as totalPages refer to from.page, while the category fields are
     * read explicitly from from.
     */
    override fun map(from: PushMessageApiModel): PageData = with(from.page) {
        PageData(
            totalPages = totalPages,
            totalElements = totalElements,
            size = size,
            content = content.map(::mapContent),
            number = number,
            sort = sort?.let(::mapSort),
            first = first,
            last = last,
            numberOfElements = numberOfElements,
            pageable = pageable?.let {
                // Pageable fields are passed by position, so they must stay in the PageableData
                // constructor's order: offset, sort, page number, page size, sorted, unsorted.
                PageableData(it.offset, it.sort?.let(::mapSort), it.pageNumber, it.pageSize, it.sorted, it.unsorted)
            },
            empty = empty,
            categoryName = from.categoryName,
            categoryIconLink = from.categoryIconLink
        )
    }

    private fun mapContent(content: ContentResponse) = ContentData(
        id = content.id,
        categoryId = content.categoryId,
        createdAt = content.createdAt,
        title = content.title,
        body = content.body,
        deeplink = content.deeplink,
        displayType = content.displayType,
        customFields = content.customFields?.map {
            // A null customFields list stays null rather than empty, and a field's nested data is
            // converted only when it is present.
            CustomFieldsData(
                type = it.type,
                data = it.data?.let { data -> PushMessageAdditionalData(data.value, data.style, data.link) },
                deeplink = it.deeplink,
                imageUrl = it.imageUrl
            )
        },
        queryParameters = content.queryParameters?.let { OfferParameters(it.value) }
    )

    private fun mapSort(sort: SortResponse) = SortData(sort.empty, sort.sorted, sort.unsorted)
}
