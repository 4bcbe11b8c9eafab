/*
 * Shows a paged list of favorites and forwards user actions to FavoriteListViewModel. It also acts
 * as the PullCallback for the pull-to-load view, so the ViewModel answers the paging and refresh
 * questions. Each ViewState event from the ViewModel is handled here: Data states become list
 * updates or navigation, Error states become a snackbar, and Loading is ignored. Deleting goes
 * through a confirmation dialog: a ConfirmLauncher keyed by TAG is opened through the navigator,
 * and the ConfirmResult observed under the same TAG goes back to the ViewModel, which deletes the
 * item and reports the removed position.
 */
package kz.zalvafen.finance.presentation.favorite

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.onEach
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.core.ui.pagination.PullCallback
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentFavoriteListBinding
import kz.zalvafen.finance.domain.model.favorite.Favorite
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.model.confirm.FavoriteConfirmationData
import kz.zalvafen.finance.presentation.model.favorite.FavoriteUi
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi
import kz.zalvafen.finance.presentation.navigation.favorite.FavoriteNavigation
import kz.zalvafen.finance.presentation.navigation.favorite.FavoriteNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FavoriteListFragment : BaseMfsFragment<FragmentFavoriteListBinding>(
    FragmentFavoriteListBinding::inflate,
    R.layout.fragment_favorite_list
), PullCallback {
    private val viewModel: FavoriteListViewModel by viewModel()
    /**
     * Built when the fragment is constructed; the lambdas read viewModel only when a row or its
     * close icon is clicked.
     */
    private val adapter = FavoriteAdapter(
        { viewModel.onItemClick(it) },
        { viewModel.onCloseIconClick(it) }
    )
    /**
     * Koin's inject is lazy, so findNavController() runs on first navigation rather than at
     * construction.
     */
    private val navigator: FavoriteNavigator by inject { parametersOf(findNavController()) }
    private val navigationResultManager: NavigationResultManager by inject()

    /**
     * Result observation is bound to viewLifecycleOwner, so it is set up again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClickListeners()
        initResultListener()
        startObserving()
    }

    /**
     * These four PullCallback overrides only delegate; the ViewModel owns the paging state
     * (offset, total, isLoading).
     */
    override fun hasLoadedAllItems(): Boolean = viewModel.hasLoadedAllItems()

    override fun isLoading(): Boolean = viewModel.isLoading

    override fun onLoadMore() {
        viewModel.onLoadMore()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        with(binding.paymentListPullToLoadView) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            initLoad(
                pullCallback = this@FavoriteListFragment
            )
        }
    }

    private fun initClickListeners() {
        binding.paymentListToolbar.setNavigationOnClickListener {
            navigator.navigate(FavoriteNavigation.ExitFromFavorites)
        }
    }

    private fun startObserving() {
        // The Loading states emitted on item click or delete confirmation leave the screen
        // unchanged.
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ViewState.Data -> onStateChanged(it.data)
                is ViewState.Loading -> {
                    // Do nothing
                }
                is ViewState.Error -> onError(it.error)
            }
        })
    }

    private fun onStateChanged(state: FavoriteListViewState) {
        when (state) {
            is FavoriteListViewState.OnFavoriteFetched -> onFavoriteFetched(state.favorites)
            is FavoriteListViewState.OnPaymentsDetailsReady -> onPaymentsDetailsReady(state.fields, state.service)
            is FavoriteListViewState.OnTransactionDetailsReady -> onTransfersDetailsReady(state.details)
            is FavoriteListViewState.OnFavoriteToDeleteReady -> onFavoriteToDeleteReady(state.favorite)
            is FavoriteListViewState.OnFavoriteDeleted -> onFavoriteDeleted(state.position)
            // Emitted when a delete leaves the list empty; the screen is closed instead of showing
            // an empty list.
            FavoriteListViewState.OnFavoritesAreEmpty -> onFavoritesIsEmpty()
        }
    }

    private fun onTransfersDetailsReady(details: TransferDetailsUi) {
        navigator.navigate(FavoriteNavigation.ToTransferPage(details))
    }

    private fun onPaymentsDetailsReady(fields: List<MfsFieldDataUi>, service: PaymentServiceUi) {
        navigator.navigate(FavoriteNavigation.ToPaymentPage(fields, service))
    }

    /**
     * favorites is the ViewModel's list of every page loaded so far, not just the newest page;
     * notifyDataSetChanged then redraws every row.
     */
    private fun onFavoriteFetched(favorites: List<Favorite>) {
        adapter.submitList(favorites)
        adapter.notifyDataSetChanged()
        binding.paymentListPullToLoadView.setComplete()
    }

    private fun onFavoriteToDeleteReady(favorite: FavoriteUi) {
        val confirmationData = FavoriteConfirmationData(
            title = getString(R.string.mfs_delete_favorite_title),
            item = favorite,
            actionBtnText = getString(R.string.mfs_delete),
            dismissBtnText = getString(R.string.mfs_cancel)
        )
        // Must equal the key passed to observeResult in initResultListener, or the dialog's
        // ConfirmResult would not reach this screen.
        val registryKey = TAG
        val launcher = ConfirmLauncher(
            registryKey = registryKey,
            confirmationData = confirmationData
        )
        navigator.navigate(FavoriteNavigation.ToConfirmDialog(launcher))
    }

    /**
     * position is the index recorded when the close icon was clicked, before the ViewModel removed
     * the item.
     */
    private fun onFavoriteDeleted(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    private fun initResultListener() {
        // Every ConfirmResult is forwarded, dismissals included, and the ViewModel decides whether
        // to delete.
        navigationResultManager.observeResult<ConfirmResult>(TAG)
            .onEach {
                viewModel.onNavigationResult(it)
            }
            .launchWithLifecycle(viewLifecycleOwner)
    }

    private fun onFavoritesIsEmpty() {
        navigator.navigate(FavoriteNavigation.ExitFromFavorites)
    }

    private fun onError(error: Throwable) {
        // Falls back to fixed text when the throwable has no message.
        showSnackBar(error.message ?: "Unknown error")
    }

    companion object {
        private const val TAG = "FavoriteListFragmentTag"
    }
}
