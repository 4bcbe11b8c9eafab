/*
 * Mirrors the page response as nested classes: a page holds widgets, a widget holds blocks, and a
 * block holds elements plus code/value data pairs. Every field and every list item is nullable, so
 * the model can represent any missing value, and whatever maps it onward must handle those nulls.
 */
package kz.lanvifen.page.api.data.model

/**
 * The data of a page response: the page with its widgets, each holding blocks of elements.
 */
class PageApiModel(
    val page: Page?
) {
    class Page(
        val title: String?,
        val code: String?,
        val widgets: List<Widget?>?
    ) {
        class Widget(
            val type: String?,
            val code: String?,
            val title: String?,
            val description: String?,
            val imgUrl: String?,
            val blocks: List<Block?>?
        ) {
            class Block(
                val type: String?,
                val imgUrl: String?,
                val link: String?,
                val title: String?,
                val description: String?,
                val action: String?,
                val icon: String?,
                val code: String?,
                val elements: List<Element?>?,
                val data: List<Data?>?
            ) {
                class Element(
                    val type: String?,
                    val title: String?,
                    val code: String?,
                    val action: String?,
                    val description: String?,
                    val imgUrl: String?
                )

                /**
                 * Unlike Element, which carries title, action and image fields, Data is a bare
                 * code/value pair.
                 */
                class Data(
                    val code: String?,
                    val value: String?
                )
            }
        }
    }
}
