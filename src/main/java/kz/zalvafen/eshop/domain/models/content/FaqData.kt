package kz.zalvafen.eshop.domain.models.content

data class FaqData(
    val question: String,
    val answer: String,
)

/**
 * The e-shop start page: its title and the catalogue sections it offers.
 */
data class ShopMainPageTemplate(
    val title: String,
    val sections: List<Section>,
) {
    data class Section(val id: Int, val name: String, val image: String?)
}
