/*
 * Starts a biometric prompt and, when possible, ties it to an AES/CBC/PKCS7 encryption cipher
 * whose key lives in the Android keystore. initFingerBiometric builds the prompt and its info,
 * then asks getCipher for a cipher. getCipher reads the key through getSecretKey; if there is
 * none, it calls generateSecretKey and reads the key again. When no cipher can be built, the
 * prompt runs without a crypto object. Success is reported only through bioMetricsSuccessAuth,
 * which must be set before authentication completes.
 */
package kz.elnemex.biometricauth.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.KEY_ALGORITHM_AES

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

import kz.elnemex.biometricauth.R

import timber.log.Timber

private const val ANDROID_KEY_STORE = "AndroidKeyStore"

private const val KEY_NAME = "KZ_TELE_TWO_KEY"

private const val FORWARD_SLASH = "/"

class BiometricAuth {

    private var activity: FragmentActivity? = null
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var keyStore: KeyStore? = null
    /**
     * On success this receives a fresh Any(); the authentication result itself is not passed on.
     */
    var bioMetricsSuccessAuth: ((Any?) -> Unit)? = null

    fun initFingerBiometric(fragment: Fragment) {
        this.activity = fragment.activity
        // The prompt's callbacks run on the main thread through this executor.
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        biometricPrompt =
            BiometricPrompt(fragment,
                executor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        bioMetricsSuccessAuth?.invoke(Any())
                    }
                })
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity?.getString(R.string.pin_code_biometric_auth).toString())
            .setNegativeButtonText(
                activity?.getString(R.string.cancel).toString()
            )
            .build()

        // If getCipher returns null, the elvis branch calls authenticate without a CryptoObject.
        getCipher()?.let { cipher ->
            biometricPrompt?.authenticate(
                promptInfo!!,
                BiometricPrompt.CryptoObject(cipher)
            )
        } ?: run {
            biometricPrompt?.authenticate(promptInfo!!)
        }
    }

    private fun generateSecretKey() {
        // The key can be used only after the user authenticates, which is why the cipher is handed
        // to the prompt.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .build()
        val keyGenerator: KeyGenerator? = try {
            KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEY_STORE
            )
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
            null
        } catch (e: NoSuchProviderException) {
            Timber.e(e)
            null
        }
        // If getInstance failed, keyGenerator is null and no key is made, so the second
        // getSecretKey call also returns null.
        keyGenerator?.run {
            try {
                init(keyGenParameterSpec)
            } catch (e: InvalidAlgorithmParameterException) {
                Timber.e(e)
            }
            generateKey()
        }
    }

    private fun getSecretKey(): Key? {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            // load(null) initialises the Android keystore; any failure here or in getKey is logged
            // and yields null.
            keyStore?.load(null)
            return keyStore?.getKey(KEY_NAME, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    private fun getCipher(): Cipher? {
        // For example, on the first call no key is found, so one is generated, read back and used
        // to set up the cipher for encryption.
        return try {
            (getSecretKey() ?: run { generateSecretKey(); getSecretKey() })?.let { secretKey ->
                Cipher.getInstance("$KEY_ALGORITHM_AES$FORWARD_SLASH$BLOCK_MODE_CBC$FORWARD_SLASH$ENCRYPTION_PADDING_PKCS7")
                    .apply {
                        init(Cipher.ENCRYPT_MODE, secretKey)
                    }
            }
        } catch (ignore: Exception) {
            // Any failure during cipher setup deletes the stored key entry, so the next call
            // generates a new key.
            keyStore?.deleteEntry(KEY_NAME)
            null
        }
    }
}
