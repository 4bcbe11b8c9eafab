/*
 * Holds the display data for one promotion: header texts, banner and rules links, a ticket entry,
 * and option and counter lists built from nested types.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

data class Promotion(
    val title: String,
    val subTitle: String,
    val bannerUrl: String,
    val rulesUrl: String,
    val urlType: UrlType,
    val ticket: Ticket,
    val options: List<Option>,
    val counters: List<Counter>
) {
    data class Ticket(val iconUrl: String, val title: String, val action: String)

    /**
     * Every option field is nullable, so callers must allow for any part of an option being
     * absent.
     */
    data class Option(
        val text: String?,
        val title: String?,
        val subtitle: String?,
        val button: String?,
        val action: String?,
        val buttonLink: String?,
        val imageUrl: String?,
        val partnerType: String?
    )

    data class Counter(val value: String, val description: String)
}
