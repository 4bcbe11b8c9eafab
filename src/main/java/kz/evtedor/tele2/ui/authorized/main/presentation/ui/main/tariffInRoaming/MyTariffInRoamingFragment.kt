/*
 * Renders the roaming tariff page from MyTariffInRoamingViewModel: rows, a primary button, a
 * loading flag and one-off events. They become adapter updates, a confirmation dialog and
 * navigation actions. Status, error and success observers are attached once in onCreate with the
 * fragment as owner. View observers use viewLifecycleOwner, so they are dropped with each view. A
 * load is requested only when there is no saved state, relying on the view model kept across
 * recreation.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffInRoaming

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.BudgedOptionsViewBinder
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.lanvifen.resource.exchange.api.domain.models.LaunchType
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The subscriber's tariff while abroad (the start of tariff_in_roaming_nav_graph): a row per block,
 * whose tap runs its action, and the page's button; it leads to the roaming packs, the change of
 * tariff, the conditions and the reconnection's confirmation.
 */
class MyTariffInRoamingFragment : BaseFragment<ViewBinding>({ inflater, container, attach ->
    inflater.inflate(R.layout.fragment_my_tariff, container, attach).let { root -> ViewBinding { root } }
}) {

    // The Koin view model, scoped to this fragment.
    private val viewModel: MyTariffInRoamingViewModel by viewModel()

    // One adapter per fragment instance, kept across view recreations and attached to each new
    // RecyclerView.
    private val rowsAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment rather than the view, so these are registered once and stay
        // active between views.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<HeaderView>(R.id.headerView).apply {
            setTitle(getString(R.string.my_tariff_title))
            // Closes the activity instead of navigating up.
            leftIcon?.setOnClickListener { activity?.finish() }
        }
        val tryAgain = view.findViewById<Button>(R.id.myTariffTryAgainButton)
        tryAgain.setOnClickListener {
            // Hidden before the retry; it reappears on the next showTryAgainLayout emission.
            tryAgain.isVisible = false
            viewModel.loadData(LoadingType.DEFAULT)
        }
        // The only type registered on this adapter; row taps go to viewModel.doAction.
        rowsAdapter.register(OptionsWithSubtitleUiModel::class.java, BudgedOptionsViewBinder(viewModel::doAction))
        view.findViewById<RecyclerView>(R.id.myTariffRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowsAdapter
        }
        // Taken once, so every observer below uses the same controller.
        val navController = findNavController()
        with(viewModel) {
            tariffData.observe(viewLifecycleOwner) { rows ->
                rowsAdapter.setItems(rows)
                // The whole list is redrawn on each emission.
                rowsAdapter.notifyDataSetChanged()
            }
            primaryButton.observe(viewLifecycleOwner) { button ->
                view.findViewById<Button>(R.id.myTariffPrimaryButton).apply {
                    // Hidden when there is no button or no text. A button whose enabled is null
                    // stays enabled, since only false disables it.
                    isVisible = button?.text != null
                    text = button?.text
                    isEnabled = button?.enabled != false
                    // A null button or action makes the click do nothing.
                    setOnClickListener { button?.action?.let(::doAction) }
                }
            }
            // The shimmer shows while infoLoaded is false.
            infoLoaded.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.myTariffShimmerView).isVisible = !it }
            // The emitted value is ignored; any emission shows the retry button.
            showTryAgainLayout.observe(viewLifecycleOwner) { tryAgain.isVisible = true }
            // OK calls reactivateTariff; Cancel only dismisses.
            showConfirmDialog.observe(viewLifecycleOwner) { data ->
                AlertDialog.Builder(requireContext())
                    .setTitle(data.confirmationTitle)
                    .setMessage(data.confirmationSubtitle)
                    .setPositiveButton(R.string.ok) { _, _ -> reactivateTariff() }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            showChangeTariff.observe(viewLifecycleOwner) { navController.navigate(R.id.toChangeTariff) }
            // Opens the roaming form with a default RoamingFormLauncher under "launcher".
            showRoaming.observe(viewLifecycleOwner) { navController.navigate(R.id.toRoaming, bundleOf("launcher" to RoamingFormLauncher())) }
            // The emitted value goes straight into the bundle as "launcher".
            openTariffConditionWebView.observe(viewLifecycleOwner) { navController.navigate(R.id.toTariffConditionWebView, bundleOf("launcher" to it)) }
            // The tariff's exchange and set-up rows open the resource sheet, as My tariff's do.
            showExchangeTariffDialog.observe(viewLifecycleOwner) {
                // Same destination as the set-up row below; only the LaunchType differs.
                navController.navigate(R.id.toResourcesExchange, bundleOf("launcher" to ResourcesExchangeLauncher(LaunchType.EXCHANGE_RESOURCES)))
            }
            showAdjustTariffDialog.observe(viewLifecycleOwner) {
                navController.navigate(R.id.toResourcesExchange, bundleOf("launcher" to ResourcesExchangeLauncher(LaunchType.ADJUST_TARIFF)))
            }
        }
        // Skipped after recreation, so rotation does not trigger a second request.
        if (savedInstanceState == null) viewModel.loadData()
    }
}
