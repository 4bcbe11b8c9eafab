/*
 * Reports whether biometric sign-in can be offered. Fingerprint needs both the fingerprint system
 * feature and BiometricManager returning BIOMETRIC_SUCCESS, while the face check returns false for
 * every context.
 */
package kz.elnemex.biometricauth.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.biometric.BiometricManager

object BiometricUtils {
    fun isFingerPrintSensorAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
            && isBiometricSensorAvailable(context)

    private fun isBiometricSensorAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun isFaceLockSensorAvailable(context: Context): Boolean {
        return false
    }
}
