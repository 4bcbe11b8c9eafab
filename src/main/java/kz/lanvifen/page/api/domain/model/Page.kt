/*
 * Domain form of a page with the same nesting as the response model, but stricter: page code, each
 * type field, each list and both Data fields are non-null. Whatever maps the response must
 * therefore fill in or drop missing values before building these.
 */
package kz.lanvifen.page.api.domain.model

data class Page(
    val title: String?,
    val code: String,
    val widgets: List<Widget>
) {
    data class Widget(
        val type: String,
        val blocks: List<Block>,
        val code: String?,
        val title: String?,
        val description: String?,
        val imgUrl: String?
    ) {
        data class Block(
            val type: String,
            val imgUrl: String?,
            val link: String?,
            val elements: List<Element>,
            val title: String?,
            val description: String?,
            val action: String?,
            val data: List<Data>,
            val icon: String?,
            val code: String?
        ) {
            data class Element(
                val type: String,
                val title: String?,
                val code: String?,
                val action: String?,
                val description: String?,
                val imgUrl: String?
            )

            data class Data(
                val code: String,
                val value: String
            )
        }
    }
}
