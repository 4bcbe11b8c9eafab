package kz.lanvifen.resource.exchange.impl.presentation.utils

/** The kinds of resource the exchange moves between, by the type the server names them with. */
enum class ResourceType(private val type: String) {
    DATA("data"),
    VOICE("voice"),
    SMS("sms");

    override fun toString(): String = type
}
