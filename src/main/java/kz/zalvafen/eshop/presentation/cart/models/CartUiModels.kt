package kz.zalvafen.eshop.presentation.cart.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData

/** A way to pay as the cart's dialogs list it; period is the number of monthly payments. */
@Parcelize
data class PaymentTypeUiModel(
    val id: Int,
    val code: String,
    val name: String,
    val period: Int,
) : Parcelable

/** A tariff's details page: resource texts are empty when the tariff has none of that kind. */
@Parcelize
data class TariffDetailsUiModel(
    val tariffName: String,
    val tariffPrice: Int?,
    val termsOfService: String,
    val calls: String,
    val internet: String,
    val sms: String,
    val social: Social? = null,
) : Parcelable {
    @Parcelize
    data class Social(val name: String, val description: String, val image: String?) : Parcelable
}

/** The details page of a tariff sold with an order. */
fun TariffData.toDetailsUiModel() = TariffDetailsUiModel(
    tariffName = name,
    tariffPrice = price,
    termsOfService = termsOfService,
    calls = calls,
    internet = internet,
    sms = sms,
)

@Parcelize
data class SelfPickupPointUiModel(
    val id: Int,
    val guid: String,
    val name: String,
    val street: String,
    val building: String,
    val workTime: String,
) : Parcelable

@Parcelize
data class TariffUiModel(
    val id: Int,
    val name: String,
    val price: Int?,
    val isRecommended: Boolean,
) : Parcelable
