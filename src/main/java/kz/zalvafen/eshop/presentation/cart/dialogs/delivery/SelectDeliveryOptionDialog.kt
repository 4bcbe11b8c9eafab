/*
 * Edits the cart's delivery in a bottom sheet. SelectDeliveryOptionViewModel holds the typed
 * address, the chosen type and the pick-up point, and it outlives the view. The view model is
 * started only once, with the delivery from the arguments. Its values are then copied into the
 * inputs, and every edit or button press is sent back to it. Its states switch between the courier
 * inputs and the pick-up list or mark what is missing. On a valid save, the delivery is written to
 * the previous entry's savedStateHandle and the sheet closes.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.delivery

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogSelectDeliveryOptionBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.makeSecondary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cart's delivery (argument deliveryDetails, the one chosen before): the courier's address or a
 * pick-up point. The delivery saved goes back to the page that opened the dialog under [RESULT_KEY].
 */
class SelectDeliveryOptionDialog : EshopBindingBaseBottomSheetDialog<DialogSelectDeliveryOptionBinding>(
    DialogSelectDeliveryOptionBinding::inflate, R.layout.dialog_select_delivery_option, isExpanded = true
) {

    /**
     * The view model keeps the typed values and the chosen point across a screen turn.
     */
    private val viewModel: SelectDeliveryOptionViewModel by viewModel()
    /**
     * A click only stores the point in the view model; no state comes back for it.
     */
    private val pickupPointsAdapter = SelfPickPointRVA { viewModel.onPickupPointChosen(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view drawn anew (the screen turned) gets only the latest state: the pick-up points and the delivery
        // type are drawn from the view model, and that state, when a closing or a message, is not played again.
        val kept = viewModel.viewState.value
        // This must run before initViews. For a courier delivery, onDialogLaunched fills
        // contactName, street and the other fields at once, and initViews copies them into the
        // inputs.
        if (viewModel.viewState.value == null) viewModel.onDialogLaunched(currentDelivery())
        initViews()
        // A single observer serves both the replay and the live updates.
        val observer = Observer<ViewState<SelectDeliveryOptionViewState>> { state ->
            if (state === kept) return@Observer
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is SelectDeliveryOptionViewState.DeliveryOptionsFetched -> {
                        (viewModel.pickupPoint?.id ?: data.current?.selfPickupPointId)?.let { pickupPointsAdapter.selectedItemId = it }
                        pickupPointsAdapter.submitList(data.pickupPoints)
                        showType(data.deliveryType)
                    }
                    is SelectDeliveryOptionViewState.DeliveryTypeChanged -> showType(data.deliveryType)
                    is SelectDeliveryOptionViewState.DeliveryNotValid -> showErrors(data)
                    is SelectDeliveryOptionViewState.DeliveryChosen -> {
                        // The result must be written while the cart is still the previous entry,
                        // which is why this happens before popBackStack.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY, data.deliveryDetails)
                        findNavController().popBackStack()
                    }
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // The replay wraps each kept state in a new Data object, so the identity check against
        // kept never skips it.
        viewModel.drawnStates.forEach { observer.onChanged(ViewState.Data(it)) }
        // Only the value already present at creation is skipped; later states are handled.
        viewModel.viewState.observe(viewLifecycleOwner, observer)
    }

    /**
     * Returns null when no delivery was passed, and then the view model starts with a courier.
     */
    private fun currentDelivery(): DeliveryUiModel? {
        // The class loader is set so the parcel can rebuild a DeliveryUiModel.
        val arguments = requireArguments().apply { classLoader = DeliveryUiModel::class.java.classLoader }
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable(DELIVERY_DETAILS, DeliveryUiModel::class.java)
        else arguments.getParcelable(DELIVERY_DETAILS)
    }

    private fun initViews() = with(binding) {
        dialogSelectDeliveryOptionSelfPickupPoints.layoutManager = LinearLayoutManager(requireContext())
        dialogSelectDeliveryOptionSelfPickupPoints.adapter = pickupPointsAdapter
        // Closing this way writes no result, so the cart keeps its previous delivery.
        dialogSelectDeliveryOptionTopAppBarCloseButton.setOnSafeClickListener { dismiss() }
        dialogSelectDeliveryOptionDeliveryButton.setOnClickListener { viewModel.onDeliveryTypeChanged(DeliveryType.COURIER) }
        dialogSelectDeliveryOptionSelfPickupButton.setOnClickListener { viewModel.onDeliveryTypeChanged(DeliveryType.SELF_PICKUP) }
        dialogSelectDeliveryUserNameInputField.setLabel(getString(R.string.select_delivery_option_name_hint_text))
        // The inputs are filled from the view model's values, which survive a new view.
        dialogSelectDeliveryUserNameInputField.setText(viewModel.contactName)
        dialogSelectDeliveryUserNameInputField.setInputListener(null, null) { viewModel.contactName = it }
        dialogSelectDeliveryPhoneNumberInputField.setLabel(getString(R.string.eshop_phone_input_field_hint))
        dialogSelectDeliveryPhoneNumberInputField.setText(viewModel.contactPhone.toPhoneFormat())
        // Each change hands the phone from the mask watcher to the view model.
        dialogSelectDeliveryPhoneNumberInputField.setMaskWatcher("+7 ([000]) [000] [00] [00]") { phone, _ -> viewModel.contactPhone = phone }
        dialogSelectDeliveryStreetInputField.setLabel(getString(R.string.select_delivery_option_street_hint_text))
        dialogSelectDeliveryStreetInputField.setText(viewModel.street)
        dialogSelectDeliveryStreetInputField.setInputListener(null, null) {
            viewModel.street = it
            // Typing clears the error that showErrors set.
            dialogSelectDeliveryStreetInputField.setErrorText(null)
        }
        dialogSelectDeliveryBuildingInputField.setLabel(getString(R.string.select_delivery_option_building_hint_text))
        dialogSelectDeliveryBuildingInputField.setText(viewModel.building)
        dialogSelectDeliveryBuildingInputField.setInputListener(null, null) {
            viewModel.building = it
            dialogSelectDeliveryBuildingInputField.setErrorText(null)
        }
        dialogSelectDeliveryApartmentInputField.setLabel(getString(R.string.select_delivery_option_apartment_hint_text))
        dialogSelectDeliveryApartmentInputField.setText(viewModel.apartment)
        // The apartment is optional and never gets an error.
        dialogSelectDeliveryApartmentInputField.setInputListener(null, null) { viewModel.apartment = it }
        dialogSelectDeliveryOptionSaveButton.makePrimary()
        // Validation happens in the view model, which answers with DeliveryChosen or
        // DeliveryNotValid.
        dialogSelectDeliveryOptionSaveButton.setOnSafeClickListener { viewModel.onSaveClicked() }
    }

    /**
     * Only one of the two sections is visible, and the active type's button is made primary.
     */
    private fun showType(type: DeliveryType) = with(binding) {
        val byCourier = type == DeliveryType.COURIER
        dialogSelectDeliveryOptionInputs.isVisible = byCourier
        dialogSelectDeliveryOptionSelfPickupPoints.isVisible = !byCourier
        dialogSelectDeliveryOptionDescription.setText(
            if (byCourier) R.string.cart_delivery_description_by_courier else R.string.cart_delivery_description_by_self_pickup
        )
        if (byCourier) dialogSelectDeliveryOptionDeliveryButton.makePrimary() else dialogSelectDeliveryOptionDeliveryButton.makeSecondary()
        if (byCourier) dialogSelectDeliveryOptionSelfPickupButton.makeSecondary() else dialogSelectDeliveryOptionSelfPickupButton.makePrimary()
    }

    /**
     * Errors are set only on missing fields and stay until the user types in them.
     */
    private fun showErrors(state: SelectDeliveryOptionViewState.DeliveryNotValid) = with(binding) {
        if (!state.isStreetFilled) dialogSelectDeliveryStreetInputField.setErrorText(getString(R.string.select_delivery_option_street_error_text))
        if (!state.isBuildingFilled) dialogSelectDeliveryBuildingInputField.setErrorText(getString(R.string.select_delivery_option_building_error_text))
        // The pick-a-point message appears only while the pick-up list is on screen.
        if (dialogSelectDeliveryOptionSelfPickupPoints.isVisible && !state.isPickupPointChosen) {
            showColoredSnackBar(getString(kz.evtedor.tele2.R.string.eshop_buy_pick_a_point))
        }
    }

    /**
     * DELIVERY_DETAILS is the argument key; RESULT_KEY is the key the cart reads from its
     * savedStateHandle.
     */
    companion object {
        const val DELIVERY_DETAILS = "deliveryDetails"
        const val RESULT_KEY = "deliveryDetails"
    }
}
