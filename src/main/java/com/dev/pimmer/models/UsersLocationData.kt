package com.dev.pimmer.models

/** A point on the map, as the shop keeps a place ("latitude,longitude"). */
data class UsersLocationData(
    val latitude: Double,
    val longitude: Double,
)
