/*
 * Drives a PIN-code screen: user actions arrive through action, are routed by the screen's current
 * type into create, confirm, auth, access or change-PIN handlers, and leave as state updates or
 * one-shot effects. Entered PINs are compared against, and saved to, the repository's
 * accessPinCode, while accessTempPinCode holds a first entry until its confirm step. One counter
 * of remaining attempts is shared by all flows; it is reset from the launcher whenever a flow
 * moves to its next step and decremented on each mismatch. At start, biometric results are
 * collected and, for the AUTH type with an authorized user, the stored biometric preference
 * decides whether a biometric prompt is requested.
 */
package kz.zalvafen.library.pincode.presentation.screen.pincode

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.library.pincode.R
import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository
import kz.zalvafen.library.pincode.presentation.biometric.BiometricManager
import kz.zalvafen.library.pincode.presentation.model.BiometricAuthResult
import kz.zalvafen.library.pincode.presentation.model.PinCodeType

internal class PinCodeViewModel(
    private val launcher: PinCodeLauncher,
    private val biometricManager: BiometricManager,
    private val pinCodeRepository: PinCodeRepository,
) : ViewModel(),
    ScreenController<PinCodeAction, PinCodeUiState, PinCodeEffect> by DefaultScreenController(
        initialState = PinCodeUiState(
            type = launcher.type
        )
    ) {

    /**
     * Remaining wrong entries, shared by every flow. With attemptCount 3, three mismatches take it
     * 3→2→1→0, and the fourth entry reports failure whatever its value.
     */
    private var attemptInvalidCode = launcher.attemptCount

    /**
     * The result collector is launched before the check that may request a biometric prompt.
     */
    init {
        collectBiometricAuthResult()
        checkBioMetricPermissions()
    }

    override fun action(action: PinCodeAction) {
        when (action) {
            PinCodeAction.OnErrorHandled -> {
                // Clears the error flag once the UI has shown the error, so the next mismatch can
                // raise it again.
                setState(uiState.value.copy(isError = false))
            }

            PinCodeAction.OnCloseClick -> {
                setEffectSafely(effect = PinCodeEffect.OnCloseClick)
            }

            PinCodeAction.OnBiometricClick -> {
                setEffectSafely(effect = PinCodeEffect.BiometricAuth)
            }

            is PinCodeAction.OnPinCodeEntered -> {
                onPinCodeEntered(action.value)
            }

            is PinCodeAction.UseBiometricAuth -> {
                onUseBiometricAuth(action.granted)
            }
        }
    }

    private fun collectBiometricAuthResult() {
        viewModelScope.launchSafe {
            // Only Succeeded ends the flow; any other result is ignored and leaves the user on PIN
            // entry.
            biometricManager.fingerprintResultFlow.collectLatest { result ->
                when (result) {
                    BiometricAuthResult.Succeeded -> {
                        setEffectSafely(
                            effect = PinCodeEffect.OnPinResult(
                                isSuccess = true
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Called after a new PIN is confirmed: if biometric authentication is unavailable the flow
     * finishes successfully at once; otherwise the user is asked, and the answer comes back as
     * UseBiometricAuth.
     */
    private fun checkHardwareForFingerPermission() {
        if (!biometricManager.canAuthentication()) {
            setEffectSafely(
                effect = PinCodeEffect.OnPinResult(isSuccess = true)
            )
        } else {
            setEffectSafely(effect = PinCodeEffect.ShowBiometricPermissionDialog)
        }
    }

    /**
     * Does nothing unless the type is AUTH and the repository reports an authorized user; the
     * state always gets the stored preference, and the prompt effect is sent 300 ms later only
     * when it is true.
     */
    private fun checkBioMetricPermissions() = viewModelScope.launchSafe {
        if (launcher.type != PinCodeType.AUTH) return@launchSafe
        if (!pinCodeRepository.checkIsUserAuthorized()) return@launchSafe
        val useBiometricAuthValue = pinCodeRepository.isUseBiometricAuth
        setState(uiState.value.copy(useBiometricAuth = useBiometricAuthValue))
        delay(300L)
        if (useBiometricAuthValue) {
            setEffect(effect = PinCodeEffect.BiometricAuth)
        }
    }

    private fun onUseBiometricAuth(
        granted: Boolean,
    ) = viewModelScope.launchSafe {
        // The choice is persisted before the state changes, so later AUTH screens read it from the
        // repository.
        pinCodeRepository.isUseBiometricAuth = granted
        setState(uiState.value.copy(useBiometricAuth = granted))
        if (granted) {
            setEffect(effect = PinCodeEffect.BiometricAuth)
        } else {
            // Declining biometrics still completes the flow successfully, because the PIN has
            // already been saved.
            setEffect(
                effect = PinCodeEffect.OnPinResult(isSuccess = true)
            )
        }
    }

    private fun onPinCodeEntered(pinCode: String) {
        // Routes on the current state type rather than launcher.type, because the create and
        // change flows switch the type between steps.
        when (uiState.value.type) {
            PinCodeType.AUTH -> onAuth(pinCode)
            PinCodeType.CREATE -> onCreatePinCode(pinCode)
            PinCodeType.CONFIRM -> onConfirmPinCode(pinCode)
            // In this mode the entered value is ignored and only a biometric prompt is requested.
            PinCodeType.FINGER_PRINT -> setEffectSafely(effect = PinCodeEffect.BiometricAuth)
            PinCodeType.ACCESS_ACTION -> onAccessAction(pinCode)
            PinCodeType.CHANGE_PIN_NEW_PIN -> onChangeNewPinCode(pinCode)
            PinCodeType.CHANGE_PIN_CURRENT_PIN -> onChangeCurrentPinCode(pinCode)
            PinCodeType.CHANGE_PIN_CONFIRM_PIN -> onConfirmChangePinCode(pinCode)
            else -> Unit
        }
    }

    /**
     * Uses only the isError flag for a mismatch, with no snackbar, and its attempts-over failure
     * carries isInputPinCode = true, unlike the other flows.
     */
    private fun onAuth(pinCode: String) {
        checkAttemptPinCode {
            setEffectSafely(
                effect = PinCodeEffect.OnPinResult(isSuccess = false, isInputPinCode = true)
            )
        }
        // checkAttemptPinCode only fires the callback, so each caller must return here itself to
        // skip the comparison.
        if (attemptInvalidCode <= 0) return
        if (pinCodeRepository.accessPinCode == pinCode) {
            setEffectSafely(
                effect = PinCodeEffect.OnPinResult(isSuccess = true)
            )
        } else {
            setState(uiState.value.copy(isError = true))
            attemptInvalidCode--
        }
    }

    private fun onCreatePinCode(pinCode: String) {
        // Holds the first entry until CONFIRM compares against it; the counter resets so the
        // confirm step gets the full budget.
        pinCodeRepository.accessTempPinCode = pinCode
        setState(uiState.value.copy(type = PinCodeType.CONFIRM))
        attemptInvalidCode = launcher.attemptCount
    }

    private fun onConfirmPinCode(pinCode: String) {
        checkAttemptPinCode {
            setEffectSafely(
                effect = PinCodeEffect.OnPinResult(isSuccess = false)
            )
        }
        if (attemptInvalidCode <= 0) return
        if (pinCodeRepository.accessTempPinCode == pinCode) {
            // Only a matching confirmation makes the temporary value the stored PIN.
            pinCodeRepository.accessPinCode = pinCode
            checkHardwareForFingerPermission()
        } else {
            // The plural form is chosen before the decrement: with 2 left the "many" text shows 2
            // and the count drops to 1; the next mismatch shows the "one" text with 1 and the
            // count drops to 0.
            setAttemptErrorState(
                resId = if (attemptInvalidCode == 1) {
                    R.string.pin_code_error_pin_not_same_one
                } else {
                    R.string.pin_code_error_pin_not_same_many
                }
            )
        }
    }

    /**
     * Same check as onAuth against the stored PIN, but its attempts-over failure has no
     * isInputPinCode flag.
     */
    private fun onAccessAction(pinCode: String) {
        checkAttemptPinCode {
            setEffectSafely(
                effect = PinCodeEffect.OnPinResult(isSuccess = false)
            )
        }
        if (attemptInvalidCode <= 0) return
        if (pinCodeRepository.accessPinCode == pinCode) {
            setEffectSafely(
                effect = PinCodeEffect.OnPinResult(isSuccess = true)
            )
        } else {
            setState(uiState.value.copy(isError = true))
            attemptInvalidCode--
        }
    }

    private fun onChangeNewPinCode(pinCode: String) {
        // Works like onCreatePinCode, but leads to the change-PIN confirm step instead of CONFIRM.
        pinCodeRepository.accessTempPinCode = pinCode
        setState(uiState.value.copy(type = PinCodeType.CHANGE_PIN_CONFIRM_PIN))
        attemptInvalidCode = launcher.attemptCount
    }

    /**
     * Once attempts run out, the change flow shows an error result screen instead of sending a
     * failure effect.
     */
    private fun onChangeCurrentPinCode(pinCode: String) {
        checkAttemptPinCode {
            setResultState(
                text = R.string.pin_code_error_wrong_pin_description,
                title = R.string.pin_code_error_wrong_pin_title,
                type = ResultStateType.Error
            )
        }
        if (attemptInvalidCode <= 0) return
        if (pinCodeRepository.accessPinCode == pinCode) {
            // A correct current PIN moves on to entering the new one with a fresh attempt count.
            setState(uiState.value.copy(type = PinCodeType.CHANGE_PIN_NEW_PIN))
            attemptInvalidCode = launcher.attemptCount
        } else {
            setAttemptErrorState(
                if (attemptInvalidCode == 1) {
                    R.string.pin_code_error_attempt_count_one
                } else {
                    R.string.pin_code_error_attempt_count_many
                }
            )
        }
    }

    private fun onConfirmChangePinCode(pinCode: String) {
        checkAttemptPinCode {
            setResultState(
                text = R.string.pin_code_error_wrong_pin_description,
                title = R.string.pin_code_error_wrong_pin_title,
                type = ResultStateType.Error
            )
        }
        if (attemptInvalidCode <= 0) return
        if (pinCodeRepository.accessTempPinCode == pinCode) {
            // A match overwrites the stored PIN and shows a success result screen; no result
            // effect is sent.
            pinCodeRepository.accessPinCode = pinCode
            setResultState(
                text = R.string.pin_code_success_change_pin_description,
                title = R.string.pin_code_success_change_pin_title,
                type = ResultStateType.Success,
            )
        } else {
            setAttemptErrorState(
                resId = if (attemptInvalidCode == 1) {
                    R.string.pin_code_error_pin_not_same_one
                } else {
                    R.string.pin_code_error_pin_not_same_many
                }
            )
        }
    }

    /**
     * Fires the callback only when no attempts remain; it neither returns nor changes the counter.
     */
    private fun checkAttemptPinCode(onAttemptsOver: () -> Unit) {
        if (attemptInvalidCode <= 0) {
            onAttemptsOver.invoke()
        }
    }

    private fun setResultState(
        @StringRes text: Int,
        @StringRes title: Int,
        type: ResultStateType,
    ) {
        // Replaces only screenState; isError and lceState keep their current values.
        setState(
            uiState.value.copy(
                screenState = ScreenState.ResultState(
                    title = title,
                    description = text,
                    type = type
                )
            )
        )
    }

    private fun setAttemptErrorState(@StringRes resId: Int) {
        // Does nothing once the count is zero; otherwise the current count is passed as the format
        // argument of the snackbar text before it is decremented.
        if (attemptInvalidCode > 0) {
            setState(
                uiState.value.copy(
                    isError = true,
                    lceState = LCEState.Snackbar(
                        text = ResourceText.Res(resId, attemptInvalidCode),
                        type = SnackbarType.Error,
                        action = LCEState.Snackbar.Action.Icon(
                            value = ResourceImage.Vector(imageVector = Icons.Default.Close)
                        )
                    )
                )
            )
            attemptInvalidCode--
        }
    }
}
