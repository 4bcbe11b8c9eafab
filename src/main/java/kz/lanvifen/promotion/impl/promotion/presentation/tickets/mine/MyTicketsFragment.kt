/*
 * Shows a list of tickets and reacts to the view model's state. On view creation it binds the
 * adapter and toolbar, starts observing viewState, and asks the view model to load tickets for the
 * launcher's promotion UI type. Loading shows the progress view, data fills the list or shows the
 * empty layout, and an error shows a snackbar. Selecting a ticket notifies the view model, then
 * navigates through the injected navigator.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.FragmentMyTicketsBinding
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.presentation.navigation.MyTicketsNavigator
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class MyTicketsFragment : BaseBindingFragment<FragmentMyTicketsBinding>(
    FragmentMyTicketsBinding::inflate,
    R.layout.fragment_my_tickets
) {

    private val args: MyTicketsFragmentArgs by navArgs()

    private val viewModel: MyTicketsViewModel by viewModel()

    private val ticketListAdapter = TicketRVA(::onTicketSelected)
    /**
     * Koin resolves this lazily on first use, so findNavController runs only when a ticket is
     * selected, after the view exists.
     */
    private val myTicketsNavigator: MyTicketsNavigator by inject {
        parametersOf(findNavController())
    }

    /**
     * This value is read from the navigation arguments on each access, and both the page load and
     * ticket navigation use its promotionUIType.
     */
    private val launcher: MyTicketsLauncher
        get() = args.launcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back press pops this fragment, the same as the toolbar's navigation icon does, and the
        // callback is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        startObserving()
        viewModel.onMyTicketsPageLaunched(launcher.promotionUIType.value)
    }

    private fun initView() {
        with(binding.fragmentMyTicketsRecyclerView) {
            adapter = ticketListAdapter
        }
        with(binding.fragmentMyTicketsToolbar) {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun startObserving() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> (onLoading())
                is ViewState.Data<MyTicketsPageViewState> -> {
                    handleMiTicketsPageViewState(it.data)
                }
                is ViewState.Error -> onError(it.error)
            }
        }
    }

    private fun handleMiTicketsPageViewState(state: MyTicketsPageViewState) {
        when (state) {
            MyTicketsPageViewState.TicketsNotFound -> onTicketsNotFound()
            is MyTicketsPageViewState.TicketsFetched -> onTicketsFetched(state.ticketList)
        }
    }

    private fun onTicketsFetched(list: List<TicketData>) {
        ticketListAdapter.submitList(list)
        onHideLoading()
    }

    private fun onTicketsNotFound() {
        // Only this path changes the empty layout's visibility.
        binding.fragmentMyTicketsEmptyListLayout.isVisible = true
        onHideLoading()
    }

    private fun onTicketSelected(ticketData: TicketData) {
        // The view model is told first, then navigation runs with the tapped ticket and the
        // launcher's promotion UI type.
        viewModel.onItemClicked()
        myTicketsNavigator.navigate(ticketData, launcher.promotionUIType)
    }

    private fun onLoading() {
        binding.fragmentMyTicketsLoading.isVisible = true
    }

    private fun onHideLoading() {
        binding.fragmentMyTicketsLoading.isVisible = false
    }

    private fun onError(throwable: Throwable) {
        onHideLoading()
        // The snackbar shows the throwable's message, or empty text when it has none, with a
        // duration argument of 3000.
        BaseSnackbar(requireView(), throwable.message ?: String.empty, 3000).show()
    }

}
