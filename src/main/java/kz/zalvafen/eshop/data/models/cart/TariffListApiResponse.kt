/*
 * Wraps the response's tariff list read from the tariffs key, null when absent.
 */
package kz.zalvafen.eshop.data.models.cart

import com.google.gson.annotations.SerializedName

data class TariffListApiResponse(
    @SerializedName("tariffs") val tariffs: List<TariffApiModel>?
)
