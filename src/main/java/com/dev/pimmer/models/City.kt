package com.dev.pimmer.models

/** A city of a country the shop delivers in (LocationApi.getCities). */
data class City(
    val cityId: String = "",
    val cityName: String = "",
)
