package com.dev.pimmer.models

/** The body of ProductApi.updateFavorite: the products the user marks (favorite true) or unmarks. */
data class FavoriteData(
    val data: List<DataF>,
)
