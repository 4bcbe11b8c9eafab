/*
 * Wraps the list of available countries, with each entry modelled as a CountryApiModel.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingCountriesApiModel(
    val availableCountries: List<CountryApiModel>
)
