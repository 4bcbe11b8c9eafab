/*
 * Holds the JSON shapes Gson fills from the replies of TicketonNetworkDataSource.
 * CategoriesApiModel nests a city and its category list, and OrderApiModel nests badges and a
 * MoneyApiModel cost, as TicketApiModel nests its own cost. Each JSON key is fixed by
 * @SerializedName, so a Kotlin property can be renamed freely but the string must stay equal to
 * the server's key. Every property is nullable, so any reader of these has to cope with each one
 * missing.
 */
package kz.lanvifen.ticketon.impl.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** The answers of the tickets section's endpoints; Gson leaves absent keys null and the mappers supply the fallbacks. */
internal data class CategoriesApiModel(
    @SerializedName("city") val city: CityApiModel?,
    @SerializedName("categories") val categories: List<CategoryApiModel>?
)

internal data class CityApiModel(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?
)

internal data class CategoryApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("routeUrl") val routeUrl: String?,
    @SerializedName("code") val code: String?
)

internal data class FaqApiModel(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?,
    @SerializedName("code") val code: String?
)

/**
 * The amount is a BigDecimal, so a decimal such as 2500.50 is read exactly rather than through a
 * Double.
 */
internal data class MoneyApiModel(
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("currency") val currency: String?
)

internal data class BadgeApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("bgColor") val bgColor: String?,
    @SerializedName("textColor") val textColor: String?
)

/**
 * saleId identifies the order; the same value is what getTickets and getOrder take.
 */
internal data class OrderApiModel(
    @SerializedName("saleId") val saleId: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("showDate") val showDate: String?,
    @SerializedName("place") val place: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("badges") val badges: List<BadgeApiModel>?,
    @SerializedName("cost") val cost: MoneyApiModel?
)

internal data class TicketApiModel(
    @SerializedName("id") val id: String?,
    @SerializedName("row") val row: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("level") val level: String?,
    @SerializedName("cost") val cost: MoneyApiModel?,
    @SerializedName("code") val code: String?,
    @SerializedName("qr") val qr: String?
)

internal data class CallCenterApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: String?
)
