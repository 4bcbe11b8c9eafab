/*
 * Drives a face-scan screen by publishing its states through one LiveData. On launch it posts the
 * liveness server URL read from the repository. After a liveness outcome it posts a progress
 * state, then switches from a viewModelScope coroutine to the IO context, reports the outcome to
 * the repository and posts a page state or an error. Every update uses postValue, so states set
 * off the main thread still reach observers.
 */
package kz.zalvafen.eshop.presentation.verification.face.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.domain.exception.UserVerificationFailedException
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopDocumentVerificationRepository
import kotlin.coroutines.CoroutineContext

class FaceScanViewModel(
    private val documentVerificationRepository: EshopDocumentVerificationRepository,
    private val contextIO: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<FaceScanPageViewState>>()
    val viewState: LiveData<ViewState<FaceScanPageViewState>> = _viewState


    fun onFaceScanPageLaunched() {
        _viewState.postValue(
            ViewState.Data(
                FaceScanPageViewState.VeriliveServerUrlFetched(getVeriliveServerUrl())
            )
        )
    }

    fun onLivenessPassed(orderType: OrderType, faceVerificationId: String) {
        // Loading is posted before the coroutine starts, so the screen shows progress until the
        // repository result replaces it.
        onLoading()
        viewModelScope.launch {
            sendFaceVerificationId(orderType, faceVerificationId)
        }
    }

    fun onLivenessFailed(orderType: OrderType) {
        onLoading()
        viewModelScope.launch {
            sendFaceVerificationFailedStatus(orderType)
        }
    }

    private suspend fun sendFaceVerificationId(orderType: OrderType, faceVerificationId: String) {
        withContext(contextIO) {
            val response =
                documentVerificationRepository.sendFaceVerificationId(orderType, faceVerificationId)
            // A successful send yields FaceScanSucceed; a failure goes through onError with the
            // wrapped throwable.
            when (response) {
                is Response.Success -> _viewState.postValue(
                    ViewState.Data(FaceScanPageViewState.FaceScanSucceed)
                )
                is Response.Failure -> onError(response.data)
            }
        }
    }

    private suspend fun sendFaceVerificationFailedStatus(orderType: OrderType) {
        withContext(contextIO) {
            val response =
                documentVerificationRepository.sendFaceVerificationFailedStatus(orderType)
            // Even a successful report of a failed liveness check ends in FaceScanFailed, not a
            // success state.
            when (response) {
                is Response.Success -> _viewState.postValue(
                    ViewState.Data(FaceScanPageViewState.FaceScanFailed)
                )
                is Response.Failure -> onError(response.data)
            }
        }
    }

    private fun getVeriliveServerUrl(): String {
        return documentVerificationRepository.veriliveServerUrl
    }

    private fun onError(throwable: Throwable) {
        // A rejected verification becomes an ordinary page state the screen can render, while any
        // other throwable becomes a generic ViewState.Error.
        if (throwable is UserVerificationFailedException) {
            _viewState.postValue(ViewState.Data(FaceScanPageViewState.UserVerificationFailed))
        } else {
            _viewState.postValue(ViewState.Error(throwable))
        }
    }

    private fun onLoading() {
        _viewState.postValue(ViewState.Loading(LoadingType.Progress))
    }
}
