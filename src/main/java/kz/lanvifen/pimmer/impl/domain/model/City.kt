package kz.lanvifen.pimmer.impl.domain.model

/**
 * A city the partner shop delivers in; [code] is the name analytics records.
 */
internal data class City(
    val id: String,
    val name: String,
    val code: String,
)
