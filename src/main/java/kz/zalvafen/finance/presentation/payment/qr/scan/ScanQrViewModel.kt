/*
 * Decodes a scanned link through the repository on ioContext and publishes Loading, then either
 * the mapped QrUi or the failure, each wrapped in an Event.
 */
package kz.zalvafen.finance.presentation.payment.qr.scan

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

/**
 * Turns a scanned QR link into the payment it stands for; a scan while one is being read is
 * dropped.
 */
class ScanQrViewModel(
    private val qrPaymentRepository: QrPaymentRepository,
    private val qrUiMapper: QrUiMapper,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableLiveData<Event<ViewState<ScanQrViewState>>>()
    val viewState: LiveData<Event<ViewState<ScanQrViewState>>> = _viewState

    /**
     * Touched only on the main thread: it is set before the launch and cleared once the decryption
     * returns.
     */
    private var isDecrypting = false

    fun onQrScanned(link: String) {
        // A link that arrives while a decryption runs is ignored, not queued; a link scanned after
        // the answer starts a new decryption.
        if (isDecrypting) return
        isDecrypting = true
        _viewState.value = Event(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launch {
            val response = withContext(ioContext) { qrPaymentRepository.decrypt(link) }
            // Cleared before the result is posted, so after a failed read the next scan can try
            // again.
            isDecrypting = false
            _viewState.value = when (response) {
                is Response.Success -> Event(ViewState.Data(ScanQrViewState.OnLinkDecrypted(qrUiMapper.map(response.data))))
                is Response.Failure -> Event(ViewState.Error(response.data))
            }
        }
    }
}
