/*
 * Backs PinCodeRepository with SharedPreferences properties, and nothing is cached in memory: each
 * getter reads its key and each setter writes it with apply(). Authorization is not stored here
 * but asked of AuthRepository, and its refresh token decides the answer.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.repository

import android.content.SharedPreferences
import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

/**
 * Keeps the quick-access PIN and the biometric choices in the app's private preferences. A PIN
 * only unlocks a user whose tokens AuthRepository still keeps.
 */
class PinCodeDataRepository(
    private val preferences: SharedPreferences,
    private val authRepository: AuthRepository
) : PinCodeRepository {

    /**
     * Setting null removes the key, since SharedPreferences.Editor.putString with null acts like
     * remove; the getter then returns null.
     */
    override var accessPinCode: String?
        get() = preferences.getString(KEY_PIN, null)
        set(value) = preferences.edit().putString(KEY_PIN, value).apply()

    override var accessTempPinCode: String?
        get() = preferences.getString(KEY_TEMP_PIN, null)
        set(value) = preferences.edit().putString(KEY_TEMP_PIN, value).apply()

    /**
     * Both biometric flags read false when they have never been set.
     */
    override var isUseBiometricAuth: Boolean
        get() = preferences.getBoolean(KEY_FINGERPRINT, false)
        set(value) = preferences.edit().putBoolean(KEY_FINGERPRINT, value).apply()

    override var isUseFaceId: Boolean
        get() = preferences.getBoolean(KEY_FACE_ID, false)
        set(value) = preferences.edit().putBoolean(KEY_FACE_ID, value).apply()

    override fun checkIsUserAuthorized(): Boolean = authRepository.isAuthorized()

    private companion object {
        const val KEY_PIN = "ACCESS_PIN_CODE"
        const val KEY_TEMP_PIN = "ACCESS_TEMP_PIN_CODE"
        const val KEY_FINGERPRINT = "USE_FINGER_PRINT"
        const val KEY_FACE_ID = "USE_FACE_ID"
    }
}
