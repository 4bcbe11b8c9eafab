/*
 * Holds one country entry; isSelected is a var, so selection changes in place.
 */
package kz.lanvifen.roaming.impl.domain.model

data class Country(
    val countryCode: String,
    val name: String,
    val icon: String?,
    var isSelected: Boolean = false
)
