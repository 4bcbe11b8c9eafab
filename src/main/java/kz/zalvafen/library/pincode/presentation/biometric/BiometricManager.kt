/*
 * Wraps the system biometric prompt. canAuthentication checks that a weak-class biometric is
 * enrolled and usable. authenticate shows the prompt over the given fragment, with callbacks run
 * on the main executor. Each callback is turned into a BiometricAuthResult and emitted on a shared
 * flow, so a collector must already be subscribed when the prompt answers.
 */
package kz.zalvafen.library.pincode.presentation.biometric

import android.content.Context
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kz.zalvafen.library.pincode.R
import kz.zalvafen.library.pincode.presentation.model.BiometricAuthResult

/**
 * The system fingerprint or face prompt. Each answer of the prompt goes to fingerprintResultFlow.
 */
class BiometricManager(private val context: Context) {

    /**
     * There is no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never fails or
     * suspends. An answer emitted while nothing collects is lost.
     */
    private val resultFlow = MutableSharedFlow<BiometricAuthResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val fingerprintResultFlow: Flow<BiometricAuthResult> = resultFlow.asSharedFlow()

    /** Whether the device has a sensor with an enrolled finger or face. */
    fun canAuthentication(): Boolean =
        androidx.biometric.BiometricManager.from(context)
            .canAuthenticate(BIOMETRIC_WEAK) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

    fun authenticate(fragment: Fragment) {
        val prompt = BiometricPrompt(
            fragment,
            ContextCompat.getMainExecutor(context),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    resultFlow.tryEmit(BiometricAuthResult.Succeeded)
                }

                // Failed is a single unrecognised attempt, and the prompt stays open for another
                // try. This can happen several times in one prompt.
                override fun onAuthenticationFailed() {
                    resultFlow.tryEmit(BiometricAuthResult.Failed)
                }

                // An error ends the prompt. This includes the user pressing the negative Cancel
                // button.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    resultFlow.tryEmit(BiometricAuthResult.Error(errorCode, errString.toString()))
                }
            }
        )
        // With only BIOMETRIC_WEAK allowed and no device credential, the builder requires negative
        // button text, which Cancel supplies.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.pin_code_biometric_auth))
            .setNegativeButtonText(context.getString(android.R.string.cancel))
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .build()
        prompt.authenticate(info)
    }
}
