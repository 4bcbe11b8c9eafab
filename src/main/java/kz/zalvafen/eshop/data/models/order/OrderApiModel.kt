/*
 * Gson-mapped summary of one order, with its id, city, order type, delivery type and status given
 * as both a code and a name.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class OrderApiModel(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("cityName")
    val cityName: String?,

    @SerializedName("orderType")
    val orderType: String?,

    @SerializedName("deliveryType")
    val deliveryType: Int?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("statusName")
    val statusName: String?,

    )
