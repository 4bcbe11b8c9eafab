/*
 * Sends the document the buyer confirmed to the shop in one request and publishes the outcome as a
 * view state. onDocumentConfirmed first posts Loading. It then converts the document with
 * toApiModel and awaits the repository inside viewModelScope. Finally it posts Data or Error. A
 * failure that carries UserVerificationFailedException counts as an answer rather than an error,
 * so the page can show the refusal.
 */
package kz.zalvafen.eshop.presentation.verification.document.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.domain.exception.UserVerificationFailedException
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopDocumentVerificationRepository
import kz.zalvafen.eshop.presentation.verification.models.ScannedDocumentDVO

/** Whether the shop took the document the buyer confirmed. */
sealed class DocumentValidationViewState {
    object DocumentAccepted : DocumentValidationViewState()
    object DocumentRefused : DocumentValidationViewState()
}

/** Sends the document the buyer confirmed on the validation page to the shop, for the order's check. */
class DocumentValidationViewModel(
    private val documentVerificationRepository: EshopDocumentVerificationRepository,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<DocumentValidationViewState>>()
    val viewState: LiveData<ViewState<DocumentValidationViewState>> = _viewState

    fun onDocumentConfirmed(orderType: OrderType, document: ScannedDocumentDVO) {
        // Loading is posted before the request is launched, so observers see it before any result.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            val response = documentVerificationRepository.sendScannedDocument(orderType, document.toApiModel())
            // The second branch runs only when response is not Success. It casts to Failure and
            // checks the carried exception. After that cast, the else branch can read
            // response.data.
            _viewState.value = when {
                response is Response.Success -> ViewState.Data(DocumentValidationViewState.DocumentAccepted)
                (response as Response.Failure).data is UserVerificationFailedException ->
                    ViewState.Data(DocumentValidationViewState.DocumentRefused)
                else -> ViewState.Error(response.data)
            }
        }
    }
}
