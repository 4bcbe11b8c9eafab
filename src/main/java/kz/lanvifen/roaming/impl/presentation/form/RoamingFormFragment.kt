/*
 * Drives the roaming form. It keeps the picked country in RoamingFormViewModel, reloads the form
 * whenever that country changes, and renders each ViewState the view model publishes. Results from
 * the sheets come back through the SavedStateHandle of this fragment's own back-stack entry. The
 * countries sheet posts a Bundle under RoamingCountriesDialog.RESULT. The suggestion sheet posts
 * an action name under ServiceSuggestionDialog.RESULT, which is applied to pending, the service
 * whose switch was tapped. Before opening the suggestion sheet, show() writes the sheet's texts
 * into the same handle under ServiceSuggestionDialog.SHEET.
 */
package kz.lanvifen.roaming.impl.presentation.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.FloatingWindow
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.lanvifen.roaming.R
import kz.lanvifen.roaming.databinding.FragmentRoamingFormBinding
import kz.lanvifen.roaming.impl.domain.model.ButtonAction
import kz.lanvifen.roaming.impl.domain.model.Country
import kz.lanvifen.roaming.impl.domain.model.RoamingDefaultService
import kz.lanvifen.roaming.impl.domain.model.RoamingForm
import kz.lanvifen.roaming.impl.presentation.form.countries.RoamingCountriesDialog
import kz.lanvifen.roaming.impl.presentation.form.suggestion.PlugUnplugServiceData
import kz.lanvifen.roaming.impl.presentation.form.suggestion.ServiceSuggestionDialog
import kz.lanvifen.roaming.impl.presentation.model.RoamingDetailsLauncher
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingFormNavigation
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingFormNavigator
import kz.zalvafen.core.ui.model.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The roaming form (the start of roaming_nav_graph, argument "launcher", a [RoamingFormLauncher]):
 * the country picked, the quick switches of roaming and the internet abroad (each turned on or off
 * through its suggestion sheet), the number's remains and the packs of the country, each opening its
 * details.
 */
internal class RoamingFormFragment : Fragment() {

    private val viewModel: RoamingFormViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentRoamingFormBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Built anew over the current NavController on each use.
     */
    private val navigator get() = RoamingFormNavigator(findNavController())

    /** The default service whose switch was tapped, waiting for its sheet's answer. */
    private var pending: RoamingDefaultService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRoamingFormBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back arrow closes the whole activity, not just this fragment.
        binding.fragmentRoamingFormToolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.roamingCountrySelector.setOnSelectClickListener { navigator.navigate(RoamingFormNavigation.ShowCountriesDialog) }
        // A pull to refresh reloads the form for the current country.
        binding.fragmentRoamingFormSwipeRefreshLayout.setOnRefreshListener { viewModel.onLaunched() }
        listOf(binding.roamingResources, binding.roamingPacks).forEach { it.layoutManager = LinearLayoutManager(requireContext()) }
        // This is the form's own back-stack entry; the sheets write their results into it through
        // previousBackStackEntry.
        val state = findNavController().currentBackStackEntry?.savedStateHandle
        state?.getLiveData<Bundle>(RoamingCountriesDialog.RESULT)?.observe(viewLifecycleOwner) { picked ->
            picked ?: return@observe
            // Each result is reset to null once it is used, because LiveData would otherwise hand
            // the old value to the next observer, for example after view re-creation, and repeat
            // the pick. The null this delivers is skipped by the line above.
            state.set<Bundle>(RoamingCountriesDialog.RESULT, null)
            // The country is built from the Bundle's code and name; a missing key gives an empty
            // string.
            viewModel.onCountrySelected(Country(picked.getString("code").orEmpty(), picked.getString("name").orEmpty(), null, true))
        }
        state?.getLiveData<String>(ServiceSuggestionDialog.RESULT)?.observe(viewLifecycleOwner) { action ->
            action ?: return@observe
            state.set<String>(ServiceSuggestionDialog.RESULT, null)
            // The action name becomes a ButtonAction and is sent with pending's id; with no
            // pending service the answer is dropped.
            pending?.let { viewModel.onChangeServiceStatus(PlugUnplugServiceData(it.id, ButtonAction.getActionByTextOrDefault(action))) }
        }
        viewModel.currentCountry.observe(viewLifecycleOwner) { country ->
            binding.roamingCountrySelector.setCountry(country?.name)
            // Every country change, including the one set at start, reloads the form; a null
            // country hides all content.
            if (country != null) viewModel.onLaunched() else showNothing()
        }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        // This runs only on first creation with no country set yet. A country in the launcher is
        // set; otherwise the countries sheet opens. After re-creation the view model already holds
        // the country.
        if (savedInstanceState == null && viewModel.currentCountry.value == null) {
            val launcher = arguments?.let { BundleCompat.getParcelable(it, "launcher", RoamingFormLauncher::class.java) }
            launcher?.country?.let(viewModel::onSettingCountry) ?: navigator.navigate(RoamingFormNavigation.ShowCountriesDialog)
        }
    }

    /**
     * Hides the loader and every content block, and shows fragmentRoamingFormRelativeLayout, the
     * view used while no country is chosen.
     */
    private fun showNothing() {
        binding.roamingLoader.isVisible = false
        binding.fragmentRoamingFormRelativeLayout.isVisible = true
        listOf(binding.roamingFastAccess, binding.roamingResourcesTitle, binding.roamingResources, binding.roamingPacksTitle, binding.roamingPacks)
            .forEach { it.isVisible = false }
    }

    private fun render(state: ViewState<RoamingFormViewState>) {
        // The loader shows only while a chosen country is loading; the pull-to-refresh spinner
        // stops on every state.
        binding.roamingLoader.isVisible = state is ViewState.Loading && viewModel.currentCountry.value != null
        binding.fragmentRoamingFormSwipeRefreshLayout.isRefreshing = false
        when (state) {
            is ViewState.Data -> when (val data = state.data) {
                is RoamingFormViewState.FormDataFetched -> show(data.formData)
                is RoamingFormViewState.ServicePlugAppeared -> toast(data.message)
            }
            is ViewState.Error -> toast(state.error.message.orEmpty())
            is ViewState.Loading -> Unit
        }
    }

    private fun show(form: RoamingForm) = with(binding) {
        fragmentRoamingFormToolbar.title = form.title
        fragmentRoamingFormRelativeLayout.isVisible = false
        // A tap stores the service as pending, puts its sheet Bundle in this entry's handle and
        // then opens the sheet. The order matters because ServiceSuggestionDialog reads that
        // Bundle when its view is created.
        roamingFastAccess.bind(form.defaultServices) { service ->
            pending = service
            findNavController().currentBackStackEntry?.savedStateHandle?.set(ServiceSuggestionDialog.SHEET, ServiceSuggestionDialog.sheet(service.bottomSheetData))
            navigator.navigate(RoamingFormNavigation.ShowSuggestionDialog)
        }
        roamingResourcesTitle.text = form.resourcesTitle
        // Remains rows have no action; for example, title Internet and value 5 GB give the row
        // "Internet: 5 GB".
        roamingResources.adapter = RowsAdapter(form.resources.map { "${it.title}: ${it.value}" to null })
        roamingPacksTitle.text = form.packsTitle
        // Each pack row, for example "Europe · Connect", opens the details for that pack's id.
        roamingPacks.adapter = RowsAdapter(form.packs.map { pack ->
            "${pack.title} · ${pack.buttonText}" to { navigator.navigate(RoamingFormNavigation.ShowRoamingDetailsFragment(RoamingDetailsLauncher(pack.id))) }
        })
        listOf(roamingResourcesTitle, roamingResources, roamingPacksTitle, roamingPacks).forEach { it.isVisible = true }
        // This is null while a floating destination such as a sheet is on top, so no dialog opens
        // from beneath another.
        val entry = findNavController().currentBackStackEntry?.takeIf { it.destination !is FloatingWindow }
        val country = viewModel.currentCountry.value?.name.orEmpty()
        // The no-packs sheet opens once per country name for each entry. Because the name is
        // stored under noPacksShownFor, reloading the same country with no packs opens nothing,
        // while picking another country with no packs opens the sheet again.
        if (form.packs.isEmpty() && entry != null && entry.savedStateHandle.get<String>("noPacksShownFor") != country) {
            entry.savedStateHandle["noPacksShownFor"] = country
            navigator.navigate(RoamingFormNavigation.ShowNoPacksDialog)
        }
    }

    private fun toast(message: String) {
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** Rows of text; a row with an action is tapped to run it. */
    private class RowsAdapter(private val rows: List<Pair<String, (() -> Unit)?>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_roaming_row, parent, false)
        ) {}

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (text, action) = rows[position]
            (holder.itemView as TextView).text = text
            // A row without an action gets a null listener, which clears any listener a recycled
            // view kept from a pack row.
            holder.itemView.setOnClickListener(action?.let { { _: View -> it() } })
        }
    }
}
