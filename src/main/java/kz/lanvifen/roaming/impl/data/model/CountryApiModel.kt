package kz.lanvifen.roaming.impl.data.model

/** A country roaming is offered in. */
data class CountryApiModel(
    val countryCode: String,
    val name: String,
    val icon: String?
)
