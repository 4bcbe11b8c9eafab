/*
 * Lists the tariffs the number can switch to in the my-services layout, with the layout's tabs
 * hidden. availableTariffsList mixes String titles with TariffCallAllDataDTO items. The observer
 * keeps the DTOs in tariffs for lookups and turns them into rows; other items pass through
 * unchanged. A row tap finds its DTO by billing_id, stores the selection in the view model and
 * runs the DTO's connectTariff action. The confirmation dialog from showConfirmDialog then calls
 * changeTariffConfirmed on OK. Other events open the main-user dialog, the CSI form or a redirect
 * target, or close the activity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ViewMyServiceListItemBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.TariffCallAllDataDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.UIChangeTariff
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.BudgedOptionsViewBinder
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.ui.extension.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tariffs the number may switch to (the start of change_tariff_nav_graph): the list's title,
 * then a row per tariff; a tap on a tariff asks to connect it, and the confirmation switches to it.
 */
class ChangeTariffFragment : BaseFragment<ViewBinding>({ inflater, container, attach ->
    inflater.inflate(R.layout.fragment_my_services, container, attach).let { root -> ViewBinding { root } }
}) {

    private val viewModel: ChangeTariffViewModel by viewModel()

    private val rowsAdapter = MultiTypeAdapter()

    // Matches the last list shown, and onTariffClicked searches it by billing_id. It is empty
    // until the first list arrives, so taps before then do nothing.
    private var tariffs: List<TariffCallAllDataDTO> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.myServicesTabs).visibility = View.GONE
        view.findViewById<HeaderView>(R.id.headerView).leftIcon?.setOnClickListener { activity?.finish() }
        // String rows are drawn as section titles and OptionsWithSubtitleUiModel rows as tariffs.
        rowsAdapter.register(String::class.java, TitleViewBinder())
        rowsAdapter.register(OptionsWithSubtitleUiModel::class.java, BudgedOptionsViewBinder(::onTariffClicked))
        view.findViewById<RecyclerView>(R.id.myServicesRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowsAdapter
        }
        val navController = findNavController()
        with(viewModel) {
            availableTariffsList.observe(viewLifecycleOwner) { rows ->
                tariffs = rows.filterIsInstance<TariffCallAllDataDTO>()
                // Only DTOs are converted, and strings go to TitleViewBinder as they are. Example:
                // ["Tariffs", dto(billing_id="A")] becomes ["Tariffs", row(action="A")].
                rowsAdapter.setItems(rows.map { row -> (row as? TariffCallAllDataDTO)?.let(::toRow) ?: row })
                rowsAdapter.notifyDataSetChanged()
            }
            showConfirmDialog.observe(viewLifecycleOwner) { data ->
                onConnectClick()
                AlertDialog.Builder(requireContext())
                    .setTitle(data.confirmationTitle)
                    .setMessage(data.confirmationSubtitle)
                    .setPositiveButton(R.string.ok) { _, _ -> changeTariffConfirmed() }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            showMainUserAccessBottomSheet.observe(viewLifecycleOwner) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.my_tariff_main_user_access)
                    .setPositiveButton(R.string.ok) { _, _ -> updateToMainPhone() }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            openCsiForm.observe(viewLifecycleOwner) { navController.safeNavigate(ChangeTariffFragmentDirections.openCsiForm(it)) }
            redirectEventFragment.observe(viewLifecycleOwner, EventObserver { (action, args) ->
                if (navController.currentDestination?.getAction(action) != null) navController.navigate(action, args)
            })
            navigateBackToMain.observe(viewLifecycleOwner) { activity?.finish() }
        }
        // Runs only on the first creation. After recreation, the LiveData of the retained view
        // model delivers the last list again instead.
        if (savedInstanceState == null) viewModel.onViewCreated()
    }

    /** A tariff: its title over its subtitle; its id is the row's action. */
    private fun toRow(tariff: TariffCallAllDataDTO) = OptionsWithSubtitleUiModel(
        icon = "", iconUrl = "", title = tariff.title.orEmpty(), button = "",
        subtitle = tariff.subtitle.orEmpty(), action = tariff.billing_id.orEmpty(), budgeIsVisible = false
    )

    /** Selects the tariff and runs its connection (the action the server gives it). */
    private fun onTariffClicked(tariffId: String) {
        // A tariff with a null billing_id gets an empty action in toRow. Its tap then matches
        // nothing here and returns without doing anything.
        val tariff = tariffs.firstOrNull { it.billing_id == tariffId } ?: return
        // Stored before the action runs, so the selection is already set when doAction is called.
        viewModel.setSelectedTariff(UIChangeTariff(tariffId = tariff.billing_id, title = tariff.title))
        // Only the first action of type connectTariff runs. A tariff without one is selected, and
        // nothing else happens.
        tariff.actions.firstOrNull { it.type == CONNECT_TARIFF }?.let(viewModel::doAction)
    }

    // Binds plain strings. The holder keeps no fields, so every bind looks the text view up again
    // through the binding.
    private class TitleViewBinder : ItemViewBinder<String, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(ViewMyServiceListItemBinding.inflate(inflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String) {
            ViewMyServiceListItemBinding.bind(holder.itemView).serviceTitleTextView.text = item
        }
    }

    private companion object {
        /**
         * Compared exactly, case included, with each action's type.
         */
        const val CONNECT_TARIFF = "connectTariff"
    }
}
