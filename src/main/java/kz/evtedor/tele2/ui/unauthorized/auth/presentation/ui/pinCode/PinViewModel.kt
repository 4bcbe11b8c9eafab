/*
 * Drives the PIN screen: it creates, confirms, checks and changes a PIN, and offers biometric
 * sign-in after a new PIN is set. A new PIN is first stored as a temporary value by createPinCode.
 * A confirm call compares against that value and, on a match, saves it as the access PIN. Results
 * go to the UI as LiveData, not return values. Wrong entries in checkPinCode and
 * checkChangeCurrentPinCode raise one shared counter, and at five the user is sent back to the
 * auth screen with a message.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.pinCode

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.elnemex.biometricauth.utils.BiometricUtils
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.analytics.UnauthorizedAnalytics
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.delegate.FirebaseTokenViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.domain.CheckAuthorizedUserUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetAccessTempPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.IsUseFaceIdUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.IsUseFingerPrintUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetAccessTempPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.UseFaceIdUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.UseFingerPrintUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel
import kz.lanvifen.pinview.PinCustomView

class PinViewModel(
    private val authorizedUserUseCase: CheckAuthorizedUserUseCase,
    private val setAccessTempPinCodeUseCase: SetAccessTempPinCodeUseCase,
    private val getAccessTempPinCodeUseCase: GetAccessTempPinCodeUseCase,
    private val setAccessPinCodeUseCase: SetAccessPinCodeUseCase,
    private val getAccessPinCodeUseCase: GetAccessPinCodeUseCase,
    private val isUseFingerPrintUseCase: IsUseFingerPrintUseCase,
    private val isUseFaceIdUseCase: IsUseFaceIdUseCase,
    private val useFingerPrintUseCase: UseFingerPrintUseCase,
    private val useFaceIdUseCase: UseFaceIdUseCase,
    private val unauthorizedAnalytics: UnauthorizedAnalytics,
    firebaseTokenViewModel: FirebaseTokenViewModel,
    application: Application,
) : CoreAndroidLaunchViewModel(application), FirebaseTokenViewModel by firebaseTokenViewModel {

    /**
     * Shared by both check paths, so failures during a PIN change and during login add up. It
     * lives as long as this ViewModel does.
     */
    private var attemptInvalidCode: Int = 0

    private val _isSuccessPinCode = MutableLiveData<Boolean>()
    val isSuccessPinCode: LiveData<Boolean>
        get() = _isSuccessPinCode

    /**
     * Any() is only a signal, so its content does not matter. Each emission is a new object, which
     * observers still receive as a fresh value.
     */
    private val _hasBiometricPermission = MutableLiveData<Any>()
    val hasBiometricPermission: LiveData<Any>
        get() = _hasBiometricPermission

    private val _hasFingerPermission = MutableLiveData<Any>()
    val hasFingerPermission: LiveData<Any>
        get() = _hasFingerPermission

    private val _hasFaceIdPermission = MutableLiveData<Any>()
    val hasFaceIdPermission: LiveData<Any>
        get() = _hasFaceIdPermission

    private val _changeTypeView = MutableLiveData<String>()
    val changeTypeView: LiveData<String>
        get() = _changeTypeView

    private val _isSuccessChangeCurrentCodeTypeView = MutableLiveData<Boolean>()
    val isSuccessChangeCurrentCodeTypeView: LiveData<Boolean>
        get() = _isSuccessChangeCurrentCodeTypeView

    private val _isSuccessChangeConfirmCodeTypeView = MutableLiveData<Boolean>()
    val isSuccessChangeConfirmCodeTypeView: LiveData<Boolean>
        get() = _isSuccessChangeConfirmCodeTypeView

    private val _isSuccessAccessActionPinCode = MutableLiveData<Boolean>()
    val isSuccessAccessActionPinCode: LiveData<Boolean>
        get() = _isSuccessAccessActionPinCode

    private val _isUseFingerPrint = MutableLiveData<Boolean>()
    val isUseFingerPrint: LiveData<Boolean>
        get() = _isUseFingerPrint

    private val context = getApplication<Application>()

    /**
     * Only the AUTH state sends the analytics event and runs the biometric check; every other
     * state does nothing here.
     */
    fun onViewCreated(pinType: PinCustomView.PinState) {
        when (pinType) {
            PinCustomView.PinState.AUTH -> {
                sendAnalyticalSimpleEvent(
                    "pinPad",
                    javaClass.simpleName
                )
                checkBioMetricPermissions()
            }
            else -> Unit
        }
    }

    /**
     * Both conditions must hold: at least one biometric method is enabled, and the user is
     * authorized. postValue lets this be called from any thread.
     */
    private fun checkBioMetricPermissions() {
        if (isUseFaceIdUseCase.execute() || isUseFingerPrintUseCase.execute()) {
            if (authorizedUserUseCase.execute()) {
                _hasBiometricPermission.postValue(Any())
            }
        }
    }

    fun refreshIsUseFingerPrint() {
        _isUseFingerPrint.value = isUseFingerPrintUseCase.execute()
    }

    fun createPinCode(pinCode: String) {
        setAccessTempPinCodeUseCase.execute(pinCode)
    }

    /**
     * A match does not report success directly; it goes on to probe biometric hardware. The true
     * value comes only from checkHardwareForFaceIdPermission when no face sensor exists, while a
     * mismatch emits false at once.
     */
    fun confirmPinCode(pinCode: String) {
        if (getAccessTempPinCodeUseCase.execute() == pinCode) {
            setAccessPinCodeUseCase.execute(pinCode)
            checkHardwareForFingerPermission()
        } else {
            _isSuccessPinCode.value = false
        }
    }

    /**
     * Unlike confirmPinCode, this skips the biometric step and emits the match result straight to
     * the change-PIN view.
     */
    fun confirmChangePinCode(pinCode: String) {
        val isEqual = getAccessTempPinCodeUseCase.execute() == pinCode
        if (isEqual) {
            setAccessPinCodeUseCase.execute(pinCode)
        }
        _isSuccessChangeConfirmCodeTypeView.value = isEqual
    }

    /**
     * Compares against the saved access PIN without touching the failure counter, so failed action
     * checks never trigger the redirect.
     */
    fun checkAccessActionPinCode(pinCode: String) {
        _isSuccessAccessActionPinCode.value = getAccessPinCodeUseCase.execute() == pinCode
    }

    /**
     * The limit check runs before the result is posted. Example: after four misses, a fifth wrong
     * PIN makes the counter 5, and the redirect fires before false is emitted.
     */
    fun checkPinCode(pinCode: String) {
        val isPinCodeSuccess = getAccessPinCodeUseCase.execute() == pinCode
        if (!isPinCodeSuccess) attemptInvalidCode++
        checkAttemptPinCode()
        _isSuccessPinCode.value = isPinCodeSuccess
    }

    fun checkChangeCurrentPinCode(pinCode: String) {
        val isPinCodeSuccess = getAccessPinCodeUseCase.execute() == pinCode
        if (!isPinCodeSuccess) attemptInvalidCode++
        checkAttemptPinCode()
        _isSuccessChangeCurrentCodeTypeView.value = isPinCodeSuccess
    }

    /**
     * The threshold is inclusive. Once the counter reaches 5, every later check redirects again,
     * whether or not the PIN is correct.
     */
    private fun checkAttemptPinCode() {
        if (attemptInvalidCode >= 5) {
            redirectFromPage(true)
        }
    }

    /**
     * Fingerprint is preferred. Face hardware is only probed when no fingerprint sensor is
     * available.
     */
    private fun checkHardwareForFingerPermission() {
        if (BiometricUtils.isFingerPrintSensorAvailable(context)) {
            _hasFingerPermission.value = Any()
        } else {
            checkHardwareForFaceIdPermission()
        }
    }

    fun checkHardwareForFaceIdPermission() {
        if (BiometricUtils.isFaceLockSensorAvailable(context)) {
            _hasFaceIdPermission.value = Any()
        } else _isSuccessPinCode.value = true
    }

    fun saveFingerPermissionResult(value: Boolean) {
        useFingerPrintUseCase.execute(value)
    }

    fun saveFaceIdPermissionResult(value: Boolean) {
        useFaceIdUseCase.execute(value)
    }

    fun makeLogout() {
        redirectFromPage(false)
    }

    /**
     * With isRedirect true (attempt limit), it calls unregisterDevice with false as the second
     * argument and opens the auth screen with the limit message. With false (logout), it passes
     * true and does no navigation here.
     */
    private fun redirectFromPage(isRedirect: Boolean) {
        unregisterDevice(false, !isRedirect)
        if (isRedirect) {
            redirectToFragment(
                R.id.action_pinCodeFragment_to_authFragment,
                bundleOf(
                    "ARG_REDIRECT" to context.getString(R.string.auth_attempt_exceeded)
                )
            )
        }
    }

    /**
     * Forwards the login outcome to the analytics object; no state in this class changes.
     */
    fun onLogin(isSuccess: Boolean) {
        unauthorizedAnalytics.onLogin(isSuccess)
    }

}
