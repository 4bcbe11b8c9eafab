/*
 * Shows one tab's list of stocks, active or archived as chosen by a string argument, and lets the
 * user refresh it, open details or accept a stock. Each resume and each pull-to-refresh asks the
 * shared view model to load the list for that type. The view model then pushes back the list, a
 * loaded flag, navigation events and pop-up requests through LiveData, and this fragment renders
 * them. A shimmer placeholder stays visible from onStart until the loaded flag turns true.
 * Accepting goes through a confirmation dialog before the view model is told to accept.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewPagerStocks

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentActualOrArchivalStocksBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.StocksDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.StockSharedViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.decorator.StockRecyclerDecorator
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.dialogs.GlobalCustomAlertDialog
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewBinders.EmptyStocksViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewBinders.StocksViewBinder
import kz.evtedor.tele2.utils.extensions.setGestureDetector
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter

class ActualOrArchivalStocksFragment :
	BaseFragment<FragmentActualOrArchivalStocksBinding>(FragmentActualOrArchivalStocksBinding::inflate) {

	/**
	 * Koin's sharedViewModel takes the instance from the host activity, so every fragment of that
	 * activity, including the other pager tab, works with the same StockSharedViewModel.
	 */
	private val viewModel by sharedViewModel<StockSharedViewModel>()
	private val stocksMultiTypeAdapter = MultiTypeAdapter()

	/**
	 * Read from the arguments on each access; if the argument is missing it is null and no load is
	 * ever started.
	 */
	private val stockType: String? get() = arguments?.getString(ARG_STOCK_TYPE)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// These three use the fragment, not its view, as owner, so each is registered once per
		// fragment instance and keeps delivering while no view exists.
		viewModel.statusLiveData.observe(this, statusObserver)
		viewModel.successMessageLiveData.observe(this, successMessageObserver)
		viewModel.errorLiveData.observe(this, errorMessageObserver)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupAdapter()
		observeViewModel()
		setListeners()
	}

	override fun hidePullToRefreshLoader() {
		super.hidePullToRefreshLoader()
		// Also stops the swipe spinner, on top of whatever the base class hides.
		viewBinding.swipeRefreshLayoutStocks.isRefreshing = false
	}

	private fun setListeners() {
		viewBinding.swipeRefreshLayoutStocks.setOnRefreshListener {
			stockType?.let {
				viewModel.loadStocks(it, isRefresh = true)
			}
		}
	}

	override fun onStart() {
		super.onStart()

		// Shows the shimmer and hides the list each time the fragment starts; it stays that way
		// until isDataLoaded emits true.
		stopShimmer(false)
	}

	override fun onResume() {
		super.onResume()

		// Reloads on every resume, for example when returning from another screen; isRefresh is
		// left at its default here, unlike the swipe path.
		stockType?.let {
			viewModel.loadStocks(it)
		}
	}

	private fun setupAdapter() {
		viewBinding.actualStockRecyclerView.run {
			layoutManager = LinearLayoutManager(context)
			adapter = stocksMultiTypeAdapter
			addItemDecoration(
				StockRecyclerDecorator(
					dividerHeight = resources.getDimension(R.dimen.dp_24)
						.toInt(),
					spaceWidth = resources.getDimension(R.dimen.dp_16).toInt()
				)
			)
		}

		// Items are routed by class: StocksDTO rows get the stock card binder, and String items
		// get the empty-state binder.
		stocksMultiTypeAdapter.register(
			StocksDTO::class.java,
			StocksViewBinder(
				showDetails = {
					viewModel.getStockDetail(it)
				},
				accept = {
					viewModel.doAction(it)
				},
			)
		)
		stocksMultiTypeAdapter.register(String::class.java, EmptyStocksViewBinder())

		activity?.let {
			setGestureDetector(it, viewBinding.actualStockRecyclerView)
		}
	}

	private fun observeViewModel() {
		viewModel.run {

			// Each new list replaces the whole adapter content and also ends a pull-to-refresh,
			// whichever path started the load.
			uiList.observe(viewLifecycleOwner) { list ->
				setRecyclerItem(list)
				hidePullToRefreshLoader()
			}
			isDataLoaded.observe(viewLifecycleOwner) { isDataLoaded ->
				stopShimmer(isDataLoaded)
			}

			redirectEventFragment.observe(
				viewLifecycleOwner,
				EventObserver { data ->
					val (actionId, bundle) = data
					findNavController().navigate(actionId, bundle)
				}
			)

			showActivity.observe(
				viewLifecycleOwner,
			) { data ->
				activity?.showActivity(data.activity, UIActivityAnimation.RIGHT, data.data)
			}

			successAccept.observe(viewLifecycleOwner) {
			}

			showStockPopUp.observe(viewLifecycleOwner) { stocksDTO ->
				showAcceptDialog(stocksDTO)
			}
		}
	}

	private fun setRecyclerItem(list: List<Any>) {
		stocksMultiTypeAdapter.setItems(list)
		// Rebinds every row at once, with no per-item diff or item animations.
		stocksMultiTypeAdapter.notifyDataSetChanged()
	}

	private fun showAcceptDialog(data: StocksDTO) {
		// Title and subtitle come from the first action's data; if actions is null or empty, both
		// are null. Pressing OK calls acceptStock.
		GlobalCustomAlertDialog(
			title = data.actions?.firstOrNull()?.data?.confirmationTitle,
			subTitle = data.actions?.firstOrNull()?.data?.confirmationSubtitle,
			okButtonText = getString(R.string.ok),
			cancelButtonText = getString(R.string.cancel),
			onClickListener = {
				viewModel.acceptStock(data)
			}
		).show(childFragmentManager)
	}

	private fun stopShimmer(isDataLoaded: Boolean) {
		viewBinding.run {
			// The list and the shimmer are always opposite: true shows the list, false shows the
			// placeholder.
			actualStockRecyclerView.isVisible = isDataLoaded
			actualOrArchivalShimmerLayout.isVisible = !isDataLoaded
		}
	}

	companion object {
		/**
		 * The pager adapter writes this key as a literal string, so renaming it here alone breaks
		 * the argument lookup.
		 */
		private const val ARG_STOCK_TYPE = "ARG_STOCK_TYPE"
	}

}
