/*
 * Loads one offer and submits an accept or reject decision for it, publishing each outcome as a
 * ViewState on a shared flow. onLaunch should run first, because it stores the offer id that
 * status changes and analytics events reuse. Both repository calls run in viewModelScope through
 * launchSafe, whose error callback emits ViewState.Error. Status changes also report success or
 * failure to analytics.
 */
package kz.zalvafen.notifications.pushes.presentation.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.notifications.pushes.domain.analytics.PushNotificationAnalytics
import kz.zalvafen.notifications.pushes.domain.model.OfferStatus
import kz.zalvafen.notifications.pushes.domain.repository.OfferRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.presentation.mappers.OfferResultUIMapper
import kz.zalvafen.notifications.pushes.presentation.offers.state.OfferViewState

private const val RESPONSE_TYPE_FAILED = "failed"

private const val RESPONSE_TYPE_SUCCESS = "success"

class OfferViewModel internal constructor(
    private val offerRepository: OfferRepository,
    private val offerResultUIMapper: OfferResultUIMapper,
    private val pushNotificationAnalytics: PushNotificationAnalytics,
    val pushNotificationDataRepository: PushNotificationDataRepository,
) : ViewModel() {

    /**
     * With default settings there is no replay, so a collector that subscribes late misses states
     * emitted before it started collecting.
     */
    private val _viewState = MutableSharedFlow<ViewState<OfferViewState>>()
    val viewState: SharedFlow<ViewState<OfferViewState>> = _viewState.asSharedFlow()

    /**
     * Stays empty until onLaunch sets it, so a status change made before that uses an empty id.
     */
    private var currentOfferId: String = ""
    /**
     * Read once when the view model is created, not on each fetch.
     */
    private val mobileOperator = pushNotificationDataRepository.mobileOperator

    fun onLaunch(offerId: String) {
        currentOfferId = offerId
        getOfferInfo(offerId)
    }

    fun onChangeStatus(offerStatus: OfferStatus) {
        changeOfferStatus(offerStatus)
    }

    private fun getOfferInfo(offerId: String) {
        viewModelScope.launchSafe(onError = {
            _viewState.emit(ViewState.Error(it))
        }) {
            val data = offerRepository.getOfferInfo(offerId)
            _viewState.emit(
                ViewState.Data(
                    OfferViewState.OfferDataFetched(
                        data,
                        mobileOperator
                    )
                )
            )
        }
    }

    private fun changeOfferStatus(offerStatus: OfferStatus) {
        viewModelScope.launchSafe(onError = {
            sendEvent(offerStatus, RESPONSE_TYPE_FAILED)
            _viewState.emit(ViewState.Error(it))
        }) {
            val status = offerRepository.changeOfferStatus(currentOfferId, offerStatus)
            // Sent only after the repository call returns, and before the mapped result reaches
            // the screen.
            sendEvent(offerStatus, RESPONSE_TYPE_SUCCESS)
            _viewState.emit(
                ViewState.Data(
                    OfferViewState.ChangeOfferSuccess(
                        data = offerResultUIMapper.map(
                            status
                        )
                    )
                )
            )
        }
    }

    private fun sendEvent(offerStatus: OfferStatus, responseType: String) {
        // Only ACCEPT and REJECT are tracked; any other status sends no event.
        when (offerStatus) {
            OfferStatus.ACCEPT -> pushNotificationAnalytics.onOfferAcceptClicked(currentOfferId, responseType)
            OfferStatus.REJECT -> pushNotificationAnalytics.onOfferRejectClicked(currentOfferId, responseType)
            else -> Unit
        }
    }
}
