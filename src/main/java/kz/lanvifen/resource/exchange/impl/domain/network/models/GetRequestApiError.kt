package kz.lanvifen.resource.exchange.impl.domain.network.models

/**
 * A refusal the server explains: its [code] (e.g. "TS104", "MA101"), and the title, subtitle and
 * button of the sheet that shows it.
 */
class GetRequestApiError(
    val code: String?,
    val title: String?,
    val subtitle: String?,
    val button: String?,
    message: String?,
) : Exception(message)
