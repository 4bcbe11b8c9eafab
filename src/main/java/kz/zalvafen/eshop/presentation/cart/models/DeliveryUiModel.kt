/*
 * Parcelable delivery details: the delivery type, address parts, an optional contact name and
 * phone, and an optional self-pickup point given by id and guid.
 */
package kz.zalvafen.eshop.presentation.cart.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType

@Parcelize
data class DeliveryUiModel(
    val deliveryType: DeliveryType,
    val street: String,
    val city: String?,
    val building: String?,
    val apartment: String?,
    val floor: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val selfPickupPointId: Int? = null,
    val selfPickupPointGuid: String? = null
) : Parcelable {

    /**
     * Uses only street and building, so city, apartment and floor are left out, and a null
     * building appears as the text "null".
     */
    fun getFullAddress() = "$street $building"
}
