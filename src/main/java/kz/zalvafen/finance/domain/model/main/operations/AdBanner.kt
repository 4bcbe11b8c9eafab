package kz.zalvafen.finance.domain.model.main.operations

/**
 * An advertising banner of the main page; [url] is what its button opens, as [urlType] says.
 */
data class AdBanner(
    val code: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val button: String,
    val url: String,
    val image: String,
    val closable: Boolean,
    val urlType: UrlType,
) {
    enum class UrlType {
        INTERNAL,
        EXTERNAL,
        WEB_VIEW;

        companion object {
            fun getByName(name: String?): UrlType =
                values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: INTERNAL
        }
    }
}
