/*
 * Maps a network widget and its nested blocks, elements and data entries into domain types,
 * walking the tree top-down through private helpers. Null list items are dropped and null lists
 * become empty lists. The type and data strings default to empty, while the other text fields pass
 * through as nullable.
 */
package kz.lanvifen.page.impl.data.mapper

import kz.lanvifen.page.api.data.model.PageApiModel.Page.Widget
import kz.lanvifen.page.api.data.model.PageApiModel.Page.Widget.Block
import kz.lanvifen.page.api.data.model.PageApiModel.Page.Widget.Block.Data
import kz.lanvifen.page.api.data.model.PageApiModel.Page.Widget.Block.Element
import kz.lanvifen.page.api.domain.model.Page
import kz.zalvafen.core.domain.formatter.Mapper

class WidgetApiModelMapper : Mapper<Widget, Page.Widget>() {
    override fun map(from: Widget) = Page.Widget(
        type = from.type.orEmpty(),
        blocks = from.blocks?.mapNotNull { mapBlock(it ?: return@mapNotNull null) }.orEmpty(),
        code = from.code,
        title = from.title,
        description = from.description,
        imgUrl = from.imgUrl
    )

    /**
     * Elements and data are filtered the same way, so a source list of [null, x] yields a single
     * mapped item.
     */
    private fun mapBlock(from: Block) = Page.Widget.Block(
        type = from.type.orEmpty(),
        imgUrl = from.imgUrl,
        link = from.link,
        elements = from.elements?.mapNotNull { mapElements(it ?: return@mapNotNull null) }.orEmpty(),
        title = from.title,
        description = from.description,
        action = from.action,
        data = from.data?.mapNotNull { mapData(it ?: return@mapNotNull null) }.orEmpty(),
        icon = from.icon,
        code = from.code
    )

    private fun mapElements(from: Element) = Page.Widget.Block.Element(
        type = from.type.orEmpty(),
        title = from.title,
        code = from.code,
        action = from.action,
        description = from.description,
        imgUrl = from.imgUrl
    )

    /**
     * Both code and value fall back to empty strings, so a mapped Data never holds nulls.
     */
    private fun mapData(from: Data) = Page.Widget.Block.Data(
        code = from.code.orEmpty(),
        value = from.value.orEmpty()
    )
}
