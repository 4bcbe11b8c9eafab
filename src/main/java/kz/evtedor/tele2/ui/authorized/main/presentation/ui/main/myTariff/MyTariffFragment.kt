/*
 * Hosts the tariff page and binds the view model's LiveData to a row list, two buttons, a shimmer,
 * a retry button, dialogs and navigation. onCreate subscribes the base class's status, error and
 * success observers once for the fragment. Everything that touches the view is observed with
 * viewLifecycleOwner in observe. Loading is requested on every onResume, on retry, and when the
 * resource exchange screen reports a result. Taps on rows and on the buttons all go back through
 * viewModel.doAction, and the events observed here then open the dialogs or destinations.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.ButtonApiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.BudgedOptionsViewBinder
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.lanvifen.resource.exchange.api.domain.models.LaunchType
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.resource.exchange.impl.presentation.feature.ResourceExchangeFragment
import kz.zalvafen.core.ui.extension.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The subscriber's tariff (the start of the tariff_detail graph): a row per block of the tariff
 * page, whose tap runs the block's action, and the page's two buttons; the view model's events open
 * the change of tariff, the conditions, the packets, the exchange of resources and the
 * reconnection's confirmation.
 */
class MyTariffFragment : BaseFragment<ViewBinding>({ inflater, container, attach ->
    inflater.inflate(R.layout.fragment_my_tariff, container, attach).let { root -> ViewBinding { root } }
}) {

    // Scoped to this fragment by Koin.
    private val viewModel: MyTariffViewModel by viewModel()

    // Created with the fragment rather than the view, so the same adapter is attached again to
    // each new RecyclerView.
    private val rowsAdapter = MultiTypeAdapter()

    // Read through getString on each use, so it needs an attached context. It is the first
    // argument of doAction and onCheckDeepLink.
    private val title: String get() = getString(R.string.my_tariff_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so these observers survive view recreation and are
        // registered once per fragment instance.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<HeaderView>(R.id.headerView)
        header.setTitle(title)
        // Back closes the whole activity, not just this destination.
        header.leftIcon?.setOnClickListener { activity?.finish() }
        val tryAgain = view.findViewById<Button>(R.id.myTariffTryAgainButton)
        tryAgain.setOnClickListener {
            // Hidden before reloading. It reappears only when showTryAgainLayout emits again.
            tryAgain.isVisible = false
            viewModel.onLoadData(LoadingType.DEFAULT)
        }
        // The binder passes its click value to doAction as the action, with the page title as the
        // first argument.
        rowsAdapter.register(OptionsWithSubtitleUiModel::class.java, BudgedOptionsViewBinder { viewModel.doAction(title, it) })
        view.findViewById<RecyclerView>(R.id.myTariffRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowsAdapter
        }
        // Given the root view because the buttons and views are looked up from it on each
        // emission.
        observe(view)
        // The resource sheet changed the amounts: the page shows the new ones.
        parentFragmentManager.setFragmentResultListener(ResourceExchangeFragment.RESULT, viewLifecycleOwner) { _, _ -> viewModel.onLoadData() }
    }

    /** Loaded on each return too, so a change made meanwhile (a new tariff) shows. */
    override fun onResume() {
        super.onResume()
        // This also runs on the first show, right after onViewCreated, so the first load starts
        // here.
        viewModel.onLoadData()
    }

    private fun observe(view: View) = with(viewModel) {
        // Taken once per view, and every navigation handler below reuses it.
        val navController = findNavController()
        tariffData.observe(viewLifecycleOwner) { rows ->
            rowsAdapter.setItems(rows)
            // The whole list is redrawn on each emission, with no diffing.
            rowsAdapter.notifyDataSetChanged()
        }
        primaryButton.observe(viewLifecycleOwner) { view.findViewById<Button>(R.id.myTariffPrimaryButton).show(it) }
        changeTariffButton.observe(viewLifecycleOwner) { view.findViewById<Button>(R.id.myTariffChangeButton).show(it) }
        // The shimmer covers the content until loaded is true.
        infoLoaded.observe(viewLifecycleOwner) { loaded ->
            view.findViewById<View>(R.id.myTariffShimmerView).isVisible = !loaded
            // The deep link the screen was opened for runs once the page it acts on is loaded.
            if (loaded) onCheckDeepLink(title)
        }
        showTryAgainLayout.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.myTariffTryAgainButton).isVisible = true }
        // OK reconnects through reactivateTariff, and cancel reports onReconnectCancelClickEvent.
        // Closing the dialog any other way reports nothing.
        showConfirmDialog.observe(viewLifecycleOwner) { data ->
            AlertDialog.Builder(requireContext())
                .setTitle(data.confirmationTitle)
                .setMessage(data.confirmationSubtitle)
                .setPositiveButton(R.string.ok) { _, _ -> reactivateTariff() }
                .setNegativeButton(R.string.cancel) { _, _ -> onReconnectCancelClickEvent() }
                .show()
        }
        // Both resource events open the same destination; only the LaunchType differs.
        showExchangeTariffDialog.observe(viewLifecycleOwner) {
            navController.safeNavigate(MyTariffFragmentDirections.toResourcesExchange(ResourcesExchangeLauncher(LaunchType.EXCHANGE_RESOURCES)))
        }
        showAdjustTariffDialog.observe(viewLifecycleOwner) {
            navController.safeNavigate(MyTariffFragmentDirections.toResourcesExchange(ResourcesExchangeLauncher(LaunchType.ADJUST_TARIFF)))
        }
        navigateToDetalization.observe(viewLifecycleOwner) { navController.safeNavigate(MyTariffFragmentDirections.toDetailing()) }
        navigateToChangeTariff.observe(viewLifecycleOwner) { navController.safeNavigate(MyTariffFragmentDirections.toChangeTariff()) }
        openTariffConditionWebView.observe(viewLifecycleOwner) { navController.safeNavigate(MyTariffFragmentDirections.toTariffConditionWebView(it)) }
        openServiceList.observe(viewLifecycleOwner) { navController.safeNavigate(MyTariffFragmentDirections.toServiceList(it)) }
        // Confirming calls updateToMainPhone, and cancel only closes the dialog.
        showMainUserAccessBottomSheet.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.my_tariff_main_user_access)
                .setPositiveButton(R.string.ok) { _, _ -> updateToMainPhone() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        navigateBackToMain.observe(viewLifecycleOwner) { activity?.finish() }
    }

    /** A button of the page: its text, and its action run on a tap; none hides it. */
    private fun Button.show(button: ButtonApiModel?) {
        // Visibility depends only on the text. A button with text but no action still shows, and
        // tapping it does nothing.
        isVisible = button?.text != null
        text = button?.text
        // Only an explicit enabled = false disables the button; a null value counts as enabled.
        isEnabled = button?.enabled != false
        // The button's text, or an empty string, becomes the first argument of doAction.
        setOnClickListener { button?.action?.let { viewModel.doAction(button.text.orEmpty(), it) } }
    }
}
