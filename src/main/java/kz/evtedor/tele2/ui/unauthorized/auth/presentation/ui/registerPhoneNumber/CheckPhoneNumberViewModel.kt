/*
 * Backs the phone check screen. onViewCreated loads the description, button and msisdn through one
 * use case, and checkNumber asks a second use case whether the number belongs to the operator and
 * publishes the returned alert. Both run through the base class launch, whose result callback sets
 * the matching SingleLiveEvent. The public fields expose these events as read-only LiveData.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AlertDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ButtonDTO
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetRegistrationPageDataUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyNumberBelongsToOperatorUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class CheckPhoneNumberViewModel(
    private val getRegistrationPageDataUseCase: GetRegistrationPageDataUseCase,
    private val verifyNumberBelongsToOperatorUseCase: VerifyNumberBelongsToOperatorUseCase
) : CoreLaunchViewModel() {

    private val _descriptionText = SingleLiveEvent<String>()
    private val _buttonData = SingleLiveEvent<ButtonDTO>()
    private val _msisdnText = SingleLiveEvent<String?>()
    private val _alert = SingleLiveEvent<AlertDTO?>()

    val descriptionText: LiveData<String> = _descriptionText
    val buttonData: LiveData<ButtonDTO> = _buttonData
    val msisdnText: LiveData<String?> = _msisdnText
    val alert: LiveData<AlertDTO?> = _alert

    fun onViewCreated() {
        launch(
            block = { getRegistrationPageDataUseCase.execute(Unit) },
            result = {
                _descriptionText.value = it?.description.orEmpty()
                _buttonData.value = it?.button
                _msisdnText.value = it?.msisdn
            }
        )

        // The analytics event is sent right after the load starts, on every call, without waiting
        // for its result.
        sendAnalyticalSimpleEvent("registerNumberCheck", javaClass.simpleName)
    }

    fun checkNumber(phoneNumber: String?) {
        launch(
            block = { verifyNumberBelongsToOperatorUseCase.execute(phoneNumber.orEmpty()) },
            result = {
                _alert.value = it?.alert
            }
        )
    }

}
