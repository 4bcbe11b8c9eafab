/*
 * Holds the delivery being edited in the dialog and turns a save into either a finished
 * DeliveryUiModel or a report of what is missing. onDialogLaunched takes the delivery passed in,
 * copies a courier's fields into the public vars and loads the pick-up points. From then on, the
 * dialog writes those vars as the user types and calls the change methods. The options state is
 * kept so that a new view can redraw the list and the type.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.repository.EshopCartRepository
import kz.zalvafen.eshop.domain.repository.ShopLocalStorageRepository
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.SelfPickupPointUiModel
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType

sealed class SelectDeliveryOptionViewState {
    /**
     * current is the delivery passed in; the dialog uses its point id for the selection.
     */
    data class DeliveryOptionsFetched(
        val deliveryType: DeliveryType,
        val pickupPoints: List<SelfPickupPointUiModel>,
        val current: DeliveryUiModel?,
    ) : SelectDeliveryOptionViewState()

    /**
     * Posted for each type switch; it is not kept for replay.
     */
    data class DeliveryTypeChanged(val deliveryType: DeliveryType) : SelectDeliveryOptionViewState()

    /** Which of the courier's address fields or the pick-up point are missing. */
    data class DeliveryNotValid(
        val isStreetFilled: Boolean,
        val isBuildingFilled: Boolean,
        val isPickupPointChosen: Boolean,
    ) : SelectDeliveryOptionViewState()

    /**
     * Carries the finished delivery that the dialog returns to the cart.
     */
    data class DeliveryChosen(val deliveryDetails: DeliveryUiModel) : SelectDeliveryOptionViewState()
}

/**
 * The delivery of an order: a courier to an address in the buyer's city (street and building are
 * required), or a pick-up point of the shop.
 */
class SelectDeliveryOptionViewModel(
    private val cartRepository: EshopCartRepository,
    private val shopLocalStorageRepository: ShopLocalStorageRepository,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<SelectDeliveryOptionViewState>>()
    val viewState: LiveData<ViewState<SelectDeliveryOptionViewState>> = _viewState

    /**
     * Only the options state is kept for replay; DeliveryNotValid and DeliveryChosen are not.
     */
    private var drawnOptions: SelectDeliveryOptionViewState.DeliveryOptionsFetched? = null
    /** The pick-up points posted, with the delivery type chosen since: a view drawn anew gets only the latest state. */
    val drawnStates: List<SelectDeliveryOptionViewState> get() = listOfNotNull(drawnOptions)

    /**
     * Stays courier unless the delivery passed in says otherwise.
     */
    private var deliveryType = DeliveryType.COURIER
    /**
     * The dialog reads this point; only this class sets it.
     */
    var pickupPoint: SelfPickupPointUiModel? = null
        private set
    var contactName = ""
    var contactPhone = ""
    var street = ""
    var building = ""
    var apartment = ""

    fun onDialogLaunched(current: DeliveryUiModel?) {
        // A null delivery starts as courier.
        deliveryType = current?.deliveryType ?: DeliveryType.COURIER
        // Only a courier delivery fills the fields. A pick-up delivery leaves them blank, because
        // its street and building are the point's.
        current?.takeIf { it.deliveryType == DeliveryType.COURIER }?.let {
            contactName = it.contactName.orEmpty()
            contactPhone = it.contactPhone.orEmpty()
            street = it.street
            building = it.building.orEmpty()
            apartment = it.apartment.orEmpty()
        }
        // Loading is posted synchronously, before the fetch starts.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            val points = cartRepository.getSelfPickupPointList().map {
                SelfPickupPointUiModel(it.id, it.guid, it.name, it.street, it.building, it.workTime)
            }
            // Picks the first point whose guid equals that of the delivery passed in, or null when
            // none matches.
            pickupPoint = points.firstOrNull { it.guid == current?.selfPickupPointGuid }
            // The state is stored as drawnOptions as well as posted.
            _viewState.value = ViewState.Data(SelectDeliveryOptionViewState.DeliveryOptionsFetched(deliveryType, points, current).also { drawnOptions = it })
        }
    }

    fun onDeliveryTypeChanged(type: DeliveryType) {
        deliveryType = type
        // The kept options follow the type so a replay shows the current one. This stays null if
        // the points have not loaded yet.
        drawnOptions = drawnOptions?.copy(deliveryType = type)
        _viewState.value = ViewState.Data(SelectDeliveryOptionViewState.DeliveryTypeChanged(type))
    }

    fun onPickupPointChosen(point: SelfPickupPointUiModel) {
        // No state is posted; the adapter shows the selection by itself.
        pickupPoint = point
    }

    fun onSaveClicked() {
        val point = pickupPoint
        val chosen = when (deliveryType) {
            // The blank checks run on the raw text and the trimmed text is stored. For example,
            // street " Abay ", building "10" and apartment " " give street "Abay" and apartment
            // null.
            DeliveryType.COURIER -> DeliveryUiModel(
                deliveryType = DeliveryType.COURIER,
                street = street.trim(),
                city = shopLocalStorageRepository.getSelectedCityName(),
                building = building.trim(),
                apartment = apartment.trim().ifEmpty { null },
                contactName = contactName.trim(),
                contactPhone = contactPhone,
            ).takeIf { street.isNotBlank() && building.isNotBlank() }
            // With no point chosen, this yields null and so DeliveryNotValid.
            DeliveryType.SELF_PICKUP -> point?.let {
                DeliveryUiModel(
                    deliveryType = DeliveryType.SELF_PICKUP,
                    street = it.street,
                    city = it.name,
                    building = it.building,
                    apartment = null,
                    selfPickupPointId = it.id,
                    selfPickupPointGuid = it.guid,
                )
            }
        }
        _viewState.value = ViewState.Data(
            if (chosen != null) {
                SelectDeliveryOptionViewState.DeliveryChosen(chosen)
            } else {
                // All three flags are reported whatever the type; the dialog shows only those that
                // fit.
                SelectDeliveryOptionViewState.DeliveryNotValid(street.isNotBlank(), building.isNotBlank(), point != null)
            }
        )
    }
}
