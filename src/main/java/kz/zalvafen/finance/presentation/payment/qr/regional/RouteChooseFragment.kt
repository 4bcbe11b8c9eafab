/*
 * Shows the route's zones twice, as a departure list and an arrival list, and each ZoneAdapter
 * forwards a tap to RouteChooseViewModel, which decides whether continue may be enabled. Continue
 * asks the view model to price the route, and the priced QrUi it returns goes on to the QR payment
 * page under "qr". A pay timer runs alongside: once its callback sets isPayExpired, no later state
 * turns the button back on, so an expired payment cannot be continued.
 */
package kz.zalvafen.finance.presentation.payment.qr.regional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRouteChooseBinding
import kz.zalvafen.finance.databinding.ItemZoneBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import kz.zalvafen.finance.presentation.payment.qr.startQrPayTimer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A regional trip's route: its zone of departure and of arrival; continue prices the trip and opens its payment. */
class RouteChooseFragment : BaseMfsFragment<FragmentRouteChooseBinding>(
    FragmentRouteChooseBinding::inflate,
    R.layout.fragment_route_choose
) {
    /**
     * Read from the arguments on every access and asserted non-null, so the fragment must be
     * opened with a parcelable QrUi under "qr", as ScanQrFragment does.
     */
    private val qr: QrUi
        get() = requireArguments().getParcelable("qr")!!
    /**
     * The view model is built from this QrUi, so the arguments must already be set when it is
     * first touched.
     */
    private val viewModel: RouteChooseViewModel by viewModel { parametersOf(qr) }
    /**
     * Kept here rather than in the view model because it only gates the button; both the
     * OnBtnStateChanged branch and the Error branch check it.
     */
    private var isPayExpired = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            routeChooseToolbar.setTitle(R.string.mfs_choose_route_toolbar)
            routeChooseToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
            routeChooseToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Both lists share viewModel.zones, but each adapter tracks its own check mark, so one
            // zone can be both the departure and the arrival.
            routeChooseDepartureZoneList.adapter = ZoneAdapter(viewModel.zones, viewModel::onDepartureZoneSelected)
            routeChooseArrivalZoneList.adapter = ZoneAdapter(viewModel.zones, viewModel::onArrivalZoneSelected)
            routeChooseContinueBtn.makePrimary()
            // Stays disabled until the view model reports that both zones are chosen.
            routeChooseContinueBtn.isEnabled = false
            routeChooseContinueBtn.setOnSafeClickListener { viewModel.onContinueBtnClick() }
            // The callback flags expiry and disables continue at the same time, since no new state
            // may arrive to do it.
            startQrPayTimer(viewLifecycleOwner, qr.timeToPayInMillis, routeChooseTimer) {
                isPayExpired = true
                routeChooseContinueBtn.isEnabled = false
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver(::onViewState))
    }

    private fun onViewState(state: ViewState<RouteChooseViewState>) {
        // Only Loading shows the progress bar; every other state hides it.
        binding.routeChooseProgressBar.isVisible = state is ViewState.Loading
        when (state) {
            is ViewState.Loading -> binding.routeChooseContinueBtn.isEnabled = false
            is ViewState.Data -> when (val data = state.data) {
                is RouteChooseViewState.OnBtnStateChanged -> binding.routeChooseContinueBtn.isEnabled = data.isEnabled && !isPayExpired
                is RouteChooseViewState.OnZonesChosenCorrect ->
                    findNavController().safeNavigate(HubDirections(R.id.toQrPaymentFragment, bundleOf("qr" to data.qr)))
            }
            is ViewState.Error -> {
                // A failed pricing lets the user try again, unless the pay time has run out in the
                // meantime.
                binding.routeChooseContinueBtn.isEnabled = !isPayExpired
                showSnackBar(state.error.message ?: getString(R.string.mfs_result_failure_title))
            }
        }
    }
}

/** The route's zones, one checked row each; a tap checks it and hands it to [onSelected]. */
private class ZoneAdapter(private val zones: List<Zone>, private val onSelected: (Zone) -> Unit) :
    RecyclerView.Adapter<ZoneAdapter.Holder>() {

    /**
     * Starts with nothing checked; only a tap sets it.
     */
    private var selected: Zone? = null

    class Holder(val binding: ItemZoneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = zones.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val zone = zones[position]
        holder.binding.itemRouteText.text = zone.id
        // Compared by id against this adapter's own selection; for example, after tapping "2" only
        // the row whose id is "2" is checked.
        holder.binding.itemRouteText.isChecked = zone.id == selected?.id
        holder.binding.root.setOnClickListener {
            selected = zone
            // Every row is rebound so that the old check mark clears, because the previously
            // checked row is not tracked by position.
            notifyDataSetChanged()
            onSelected(zone)
        }
    }
}
