/*
 * Each state the mobile-number cart page can be put in is a subclass of one sealed class, so a
 * `when` over it can cover every case without an else branch. Tariff, SIM type and delivery each
 * come in two forms: a dialog state holding a nullable selection and a changed state holding a
 * non-null value.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.cart

import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.TariffUiModel
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SimType

sealed class MobileNumberSalesCartPageViewState {
    data class PhoneNumberFetched(
        val phoneNumber: String,
        val phoneNumberPrice: Int
    ) : MobileNumberSalesCartPageViewState()

    /**
     * The selection is nullable here, unlike in TariffChanged.
     */
    data class SelectTariffDialogHasChosen(
        val selectedTariff: TariffUiModel?
    ) : MobileNumberSalesCartPageViewState()

    data class TariffChanged(
        val selectedTariff: TariffUiModel
    ) : MobileNumberSalesCartPageViewState()

    data class SelectSimTypeDialogHasChosen(
        val selectedSimType: SimType?
    ) : MobileNumberSalesCartPageViewState()

    data class SimTypeChanged(
        val selectedSimType: SimType
    ) : MobileNumberSalesCartPageViewState()

    data class SelectDeliveryOptionDialogHasChosen(
        val deliveryDetails: DeliveryUiModel?
    ) : MobileNumberSalesCartPageViewState()

    data class DeliveryDetailsChanged(
        val deliveryDetails: DeliveryUiModel
    ) : MobileNumberSalesCartPageViewState()

    /**
     * One flag per cart component lets a single state report several checks at once.
     */
    data class CartComponentsNotValid(
        val isDeliveryOptionHasChosen: Boolean,
        val isSimTypeHasChosen: Boolean,
        val isTariffHasChosen: Boolean,
        val isContactPhoneNumberValid: Boolean
    ) : MobileNumberSalesCartPageViewState()

    /**
     * A single object, since the state carries no data.
     */
    object OrderCreationFinished : MobileNumberSalesCartPageViewState()
}
