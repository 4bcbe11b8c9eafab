/*
 * Gson models for a page of favorites; FavoriteApiResponseMapper turns each item into a domain
 * Favorite.
 */
package kz.zalvafen.finance.data.model.favorite

import com.google.gson.annotations.SerializedName

/**
 * A page of favorites: {"data": {"items": [...], "pagination": {"total": n}}}.
 */
data class FavoriteApiResponseWrapper(
    val data: FavoriteListApiResponse,
) {
    data class FavoriteListApiResponse(
        val items: List<FavoriteApiResponse>,
        val pagination: PaginationApiResponse,
    )

    data class PaginationApiResponse(
        val total: Int,
    )

    /**
     * Subtitle, imgLink and code may be absent. Id, title and type are declared non-null, and type
     * is resolved later with a fallback.
     */
    data class FavoriteApiResponse(
        val id: Long,
        val title: String,
        @SerializedName("subtitle") val subTitle: String?,
        @SerializedName("imgLink") val imageLink: String?,
        val type: String,
        val code: String?,
    )
}
