/*
 * Lists every state the cart screen can be told to draw, each a subclass of one sealed class so a
 * when over them can be exhaustive. Some carry data for a dialog to open, some carry the values
 * changed after a choice, and some carry the result of a check or of placing the order.
 */
package kz.zalvafen.eshop.presentation.cart

import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.PaymentTypeUiModel
import kz.zalvafen.eshop.presentation.cart.models.TariffDetailsUiModel

sealed class CartViewState {

    data class SelectTariffDialogHasChosen(
        val tariffDetails: TariffDetailsUiModel
    ) : CartViewState()

    data class SelectDeliveryOptionDialogHasChosen(
        val deliveryDetails: DeliveryUiModel?
    ) : CartViewState()

    data class SelectPaymentTypeDialogHasChosen(
        val paymentTypes: List<PaymentTypeUiModel>,
        val selectedPaymentType: PaymentTypeUiModel?
    ) : CartViewState()

    object OpenEnterPhoneNumberDialog : CartViewState()

    data class ProductFetched(
        val product: ProductData,
        val tariffData: TariffData
    ) : CartViewState()

    data class DeliveryDetailsChanged(
        val deliveryDetails: DeliveryUiModel
    ) : CartViewState()

    /**
     * productPrice is null when no product has been loaded, else the full price or the price per
     * period.
     */
    data class SelectedPaymentTypeChanged(
        val selectedPaymentType: PaymentTypeUiModel,
        val productPrice: Int?
    ) : CartViewState()

    /**
     * Each flag is true when that part is already chosen, so the view can mark only the parts
     * still false.
     */
    data class CartComponentsNotValid(
        val isDeliveryOptionHasChosen: Boolean,
        val isPaymentTypeHasChosen: Boolean
    ) : CartViewState()

    /**
     * hasFullPaymentSelected is true only when the chosen payment code matches the view model's
     * payment constant.
     */
    data class OrderCreationFinished(
        val orderId: Long,
        val hasFullPaymentSelected: Boolean
    ) : CartViewState()
}
