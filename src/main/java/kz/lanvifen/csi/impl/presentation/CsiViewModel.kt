package kz.lanvifen.csi.impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.csi.api.domain.repository.CsiRepository
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The satisfaction survey of [launcher]: the score picked (1..maxScore) is sent for the launcher's
 * form; once the answer is taken the screen closes, a failure leaves it open to send again.
 */
class CsiViewModel(
    val launcher: CsiLauncher,
    private val repository: CsiRepository,
) : ViewModel() {

    private val _score = MutableLiveData<Int?>(null)
    /** The score picked, none at first. */
    val score: LiveData<Int?> get() = _score

    private val _sending = MutableLiveData(false)
    val sending: LiveData<Boolean> get() = _sending

    private val _sent = SingleLiveEvent<Unit>()
    val sent: LiveData<Unit> get() = _sent

    private val _error = SingleLiveEvent<Unit>()
    val error: LiveData<Unit> get() = _error

    fun onScorePicked(score: Int) {
        _score.value = score
    }

    fun onSendClicked() {
        val score = _score.value ?: return
        _sending.value = true
        viewModelScope.launchSafe(
            onError = { _error.value = Unit },
            onCompletion = { _sending.value = false },
        ) {
            repository.sendFeedback(launcher.formId, score)
            _sent.value = Unit
        }
    }
}
