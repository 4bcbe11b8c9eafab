/*
 * Converts a nullable network page into a domain Page, passing each non-null widget to
 * WidgetApiModelMapper and filling missing code and widgets with empty values.
 */
package kz.lanvifen.page.impl.data.mapper

import kz.lanvifen.page.api.data.model.PageApiModel
import kz.lanvifen.page.api.domain.model.Page
import kz.zalvafen.core.domain.formatter.Mapper

class PageApiModelMapper(
    private val widgetApiModelMapper: WidgetApiModelMapper
) : Mapper<PageApiModel.Page?, Page>() {
    /**
     * A null input still yields a Page, with null title, empty code and no widgets.
     */
    override fun map(from: PageApiModel.Page?) = from.run {
        Page(
            title = this?.title,
            code = this?.code.orEmpty(),
            widgets = this?.widgets?.mapNotNull { widgetApiModelMapper.map(it ?: return@mapNotNull null) }.orEmpty()
        )
    }
}
