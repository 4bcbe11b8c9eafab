package kz.lanvifen.service.api.domain.model

/**
 * A service step as the server describes it (see ServiceParamApiModel): texts, the button and
 * where it leads. Every field may be absent.
 */
data class ServiceParam(
    val button: String?,
    val title: String?,
    val subTitle: String?,
    val action: String?,
    val url: String?,
    val iconUrl: String?,
    val code: String?
)
