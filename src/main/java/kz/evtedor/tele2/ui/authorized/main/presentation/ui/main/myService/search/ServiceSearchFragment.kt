/*
 * Hosts the search screen and passes every user action to ServiceSearchViewModel. Text edits go to
 * onQueryChanged, and taps on results go to onServiceClicked. The view model answers through three
 * streams. found fills the list, message shows the text that replaces the results, and navigation
 * opens a service through ServiceNavigator. Error observation is set up in onCreate, while the
 * view-bound observers are set up in onViewCreated.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentSearchBinding
import kz.evtedor.tele2.databinding.ItemSearchBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceItemApiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigator
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The search of services (the services' header icon): the query, then the services found, each opening its page. */
class ServiceSearchFragment : BaseFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate) {

    private val viewModel: ServiceSearchViewModel by viewModel()

    /**
     * The adapter is created with the fragment, so the same instance is reused when the view is
     * rebuilt. It gets its binder and its RecyclerView again in onViewCreated.
     */
    private val resultsAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, unlike the viewLifecycleOwner observers
        // below. This observer is therefore registered once, not once per view.
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved once per view and passed with every query, because the view model only gets
        // this text as an argument.
        val nothingFound = getString(R.string.service_search_nothing_found)
        with(viewBinding) {
            backIv.setOnClickListener { findNavController().navigateUp() }
            // setText fires the text watcher below, so clearing sends an empty query to the view
            // model like any other edit.
            clearIv.setOnClickListener { searchEv.setText("") }
            // A null Editable is sent as an empty query, and the view model trims it.
            searchEv.doAfterTextChanged { viewModel.onQueryChanged(it?.toString().orEmpty(), nothingFound) }
            resultsAdapter.register(ServiceItemApiModel::class.java, ResultViewBinder(viewModel::onServiceClicked))
            servicesRv.layoutManager = LinearLayoutManager(requireContext())
            servicesRv.adapter = resultsAdapter
        }
        viewModel.found.observe(viewLifecycleOwner) {
            // The whole list is replaced and redrawn each time, with no diffing.
            resultsAdapter.setItems(it)
            resultsAdapter.notifyDataSetChanged()
        }
        viewModel.message.observe(viewLifecycleOwner) {
            // A null message hides the text view. Any string shows it, including one placed over
            // an empty result list.
            viewBinding.emptyMessageTv.isVisible = it != null
            viewBinding.emptyMessageTv.text = it
        }
        // Each request is carried out by a ServiceNavigator built on the current NavController.
        viewModel.navigation.observe(viewLifecycleOwner) { ServiceNavigator(findNavController()).navigate(it) }
        // The first load runs only when there is no saved state. A restored fragment relies on
        // what the view model already holds.
        if (savedInstanceState == null) viewModel.onLaunched(nothingFound)
    }

    /** A service found: its title and description; a tap hands it to [onClick]. */
    private class ResultViewBinder(val onClick: (ServiceItemApiModel) -> Unit) : ItemViewBinder<ServiceItemApiModel, RecyclerView.ViewHolder>() {
        /**
         * The holder is an anonymous ViewHolder over the inflated row. The row's views are looked
         * up again in onBindViewHolder through ItemSearchBinding.bind.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(ItemSearchBinding.inflate(inflater, parent, false).root) {}

        /**
         * Every bind sets a new click listener, so a recycled row reports the item it currently
         * shows.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ServiceItemApiModel) {
            with(ItemSearchBinding.bind(holder.itemView)) {
                serviceTitleTv.text = item.title
                serviceDescTv.text = item.subtitle
                root.setOnClickListener { onClick(item) }
            }
        }
    }
}
