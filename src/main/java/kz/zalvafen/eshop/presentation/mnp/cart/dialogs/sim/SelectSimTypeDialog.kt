/*
 * Offers a physical SIM or an eSIM for a number order and returns the confirmed type, as its enum
 * name, to the previous back-stack entry. The dialog checks for an enabled eUICC and passes that
 * flag, with the type from its arguments, to the view model once. The view model drops a
 * preselected eSIM the device cannot take and posts both items with the flag. Row taps only record
 * the choice, and OK posts SimTypeChosen, which the dialog writes into the previous entry's
 * SavedStateHandle before popping.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim

import android.content.Context
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogSelectSimTypeBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

sealed class SelectSimTypeViewState {
    /**
     * isEsimSupported travels with the list so the dialog can hand it to the adapter and choose
     * the support text.
     */
    data class SimTypesFetched(val items: List<SimTypeItem>, val selected: SimType?, val isEsimSupported: Boolean) : SelectSimTypeViewState()
    data class SimTypeChosen(val simType: SimType) : SelectSimTypeViewState()
}

/** The SIMs a number can be ordered on; an eSIM only on a device that takes one. */
class SelectSimTypeViewModel(private val resourceManager: ResourceManager) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<SelectSimTypeViewState>>()
    val viewState: LiveData<ViewState<SelectSimTypeViewState>> = _viewState

    private var selected: SimType? = null

    fun onSelectSimTypeDialogLaunched(selected: SimType?, isEsimSupported: Boolean) {
        // An unsupported ESIM preselection becomes null, so OK does nothing until a tap; PHYSICAL
        // is always kept.
        this.selected = selected?.takeIf { it != SimType.ESIM || isEsimSupported }
        // Both types are listed even when the device takes no eSIM; the flag goes along with them.
        val items = listOf(
            SimTypeItem(SimType.PHYSICAL, resourceManager.getString(SimType.PHYSICAL.titleRes),
                resourceManager.getString(kz.evtedor.tele2.R.string.eshop_buy_physical_sim_description), null),
            SimTypeItem(SimType.ESIM, resourceManager.getString(SimType.ESIM.titleRes),
                resourceManager.getString(kz.evtedor.tele2.R.string.eshop_buy_esim_description), null),
        )
        _viewState.value = ViewState.Data(SelectSimTypeViewState.SimTypesFetched(items, this.selected, isEsimSupported))
    }

    fun onSimTypeClicked(simType: SimType) {
        // Nothing is posted, so the list is not redrawn from here.
        selected = simType
    }

    /** Nothing closes the dialog until a SIM is chosen. */
    fun onOkClicked() {
        val simType = selected ?: return
        _viewState.value = ViewState.Data(SelectSimTypeViewState.SimTypeChosen(simType))
    }
}

/** The SIM of a number order (argument selectedSimType); the one chosen goes back to the cart under [RESULT_KEY]. */
class SelectSimTypeDialog : EshopBindingBaseBottomSheetDialog<DialogSelectSimTypeBinding>(
    DialogSelectSimTypeBinding::inflate, R.layout.dialog_select_sim_type
) {

    private val viewModel: SelectSimTypeViewModel by viewModel()
    private val adapter = SimTypeRVA { viewModel.onSimTypeClicked(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dialogSelectSimTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            dialogSelectSimTypeRecyclerView.adapter = adapter
            dialogSelectSimTypeTopAppBarClose.setOnSafeClickListener { dismiss() }
            dialogSelectSimTypeOkButton.makePrimary()
            dialogSelectSimTypeOkButton.setOnSafeClickListener { viewModel.onOkClicked() }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (val data = (state as? ViewState.Data)?.data) {
                is SelectSimTypeViewState.SimTypesFetched -> {
                    adapter.isEsimEnabled = data.isEsimSupported
                    adapter.selectedSimType = data.selected
                    adapter.submitList(data.items)
                    binding.dialogSelectSimTypeEsimSupportText.setText(
                        if (data.isEsimSupported) R.string.device_supports_esim_text else R.string.device_does_not_support_esim_text
                    )
                }
                is SelectSimTypeViewState.SimTypeChosen -> {
                    // Sent back as the type's name, the same form in which the selectedSimType
                    // argument is read.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY, data.simType.name)
                    findNavController().popBackStack()
                }
                null -> Unit
            }
        }
        if (viewModel.viewState.value == null) {
            // A missing argument means no preselection; a name that is not a SimType makes valueOf
            // throw.
            val selected = requireArguments().getString(SELECTED_SIM_TYPE)?.let(SimType::valueOf)
            viewModel.onSelectSimTypeDialogLaunched(selected, isEsimSupported())
        }
    }

    /**
     * False when there is no EuiccManager or it reports eUICC as disabled.
     */
    private fun isEsimSupported(): Boolean =
        (requireContext().getSystemService(Context.EUICC_SERVICE) as? EuiccManager)?.isEnabled == true

    companion object {
        const val SELECTED_SIM_TYPE = "selectedSimType"
        const val RESULT_KEY = "simType"
    }
}
