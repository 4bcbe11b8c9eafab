package kz.lanvifen.ticketon.impl.domain.model

/**
 * A city the events are listed for; [code] is what the server takes, [name] what the user reads.
 */
data class City(
    val name: String,
    val code: String
)
