/*
 * Holds the route's zones and a zone-check form built from the QR's paymentId. Each selection
 * writes one end of the route into the form and republishes whether continue is allowed. Continue
 * sends the payment id and both zones to the repository off the main thread, and turns the answer
 * into a priced QrUi or an error, posted as a one-shot Event on viewState.
 */
package kz.zalvafen.finance.presentation.payment.qr.regional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.repository.QrPaymentRepository
import kz.zalvafen.finance.presentation.mapper.payment.qr.QrUiMapper
import kz.zalvafen.finance.presentation.model.payment.qr.QrCheckZonesRequestForm
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi

/**
 * A regional trip: the user picks the zone of departure and of arrival among those of the scanned
 * route, and the trip is priced for them before it is paid.
 */
class RouteChooseViewModel(
    private val qr: QrUi,
    private val qrPaymentRepository: QrPaymentRepository,
    private val qrUiMapper: QrUiMapper,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableLiveData<Event<ViewState<RouteChooseViewState>>>()
    val viewState: LiveData<Event<ViewState<RouteChooseViewState>>> = _viewState

    /** The zones of the route, from the first field that lists any. */
    val zones: List<Zone> = qr.fields.firstOrNull { it.zones.isNotEmpty() }?.zones.orEmpty().map { Zone(it) }

    /**
     * The only mutable record of the chosen route: zone1 is the departure and zone2 the arrival;
     * isRouteChosen reads them and checkZones receives them as they are.
     */
    private val form = QrCheckZonesRequestForm(paymentId = qr.paymentId)

    fun onDepartureZoneSelected(zone: Zone) {
        form.zone1 = zone.id
        onZonesChanged()
    }

    fun onArrivalZoneSelected(zone: Zone) {
        form.zone2 = zone.id
        onZonesChanged()
    }

    fun onContinueBtnClick() {
        // Guards against a click while one end is still unset, whatever the button shows.
        if (!isRouteChosen()) return
        _viewState.value = Event(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launch {
            // Only the repository call runs on ioContext; the result is set back on
            // viewModelScope's main dispatcher, where setting LiveData's value is allowed.
            val response = withContext(ioContext) { qrPaymentRepository.checkZones(form.paymentId, form.zone1, form.zone2) }
            _viewState.value = when (response) {
                is Response.Success -> Event(ViewState.Data(RouteChooseViewState.OnZonesChosenCorrect(qrUiMapper.map(response.data))))
                is Response.Failure -> Event(ViewState.Error(response.data))
            }
        }
    }

    private fun onZonesChanged() {
        // A zone is marked selected when it is either end; choosing the same zone for both marks
        // just that one.
        zones.forEach { it.isSelected = it.id == form.zone1 || it.id == form.zone2 }
        _viewState.value = Event(ViewState.Data(RouteChooseViewState.OnBtnStateChanged(isRouteChosen())))
    }

    /**
     * Both ends must be non-empty; choosing the departure alone yields OnBtnStateChanged(false).
     */
    private fun isRouteChosen() = form.zone1.isNotEmpty() && form.zone2.isNotEmpty()
}
