/*
 * Manages AES keys in two stores: the AndroidKeyStore, where keys are generated inside the
 * provider and looked up by alias, and a keystore of the default type backed by a file. Both
 * stores are opened once, in the constructor, so the file is read only then, and each new
 * default-store key rewrites the file from memory. Android keys are limited to CBC with PKCS7
 * padding, which matches CipherFacade.
 */
package kz.zalvafen.core.domain.storage

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class KeyStoreFacade(private val defaultKeyStoreFile: File) {

    private val keyStore: KeyStore = getAndroidKeyStore()
    private val defaultKeyStore: KeyStore = getDefaultKeyStore()

    fun getAndroidKeyStoreSymmetricKeyOrNull(alias: String): SecretKey? {
        // getKey returns null for an unknown alias, while a non-secret key under the alias makes
        // the cast throw.
        return keyStore.getKey(alias, null) as SecretKey?
    }

    fun getDefaultKeyStoreSymmetricKeyOrNull(alias: String, keyPassword: String): SecretKey? {
        return try {
            defaultKeyStore.getKey(alias, keyPassword.toCharArray()) as SecretKey?
        } catch (ex: UnrecoverableKeyException) {
            null
        }
    }

    fun createDefaultKeyStoreSymmetricKey(alias: String, password: String) {
        val key = getDefaultSymmetricKey()

        val entry = KeyStore.SecretKeyEntry(key)
        defaultKeyStore.setEntry(alias, entry, KeyStore.PasswordProtection(password.toCharArray()))
        val fileOutputStream = FileOutputStream(defaultKeyStoreFile)
        // The whole store is written with the key password also serving as the store password, and
        // it replaces the file's previous contents.
        fileOutputStream.use { defaultKeyStore.store(it, password.toCharArray()) }
    }

    fun createAndroidKeyStoreSymmetricKey(
        alias: String,
        userAuthenticationRequired: Boolean = false,
        invalidatedByBiometricEnrollment: Boolean = true,
        userAuthenticationValidityDurationSeconds: Int = -1,
        userAuthenticationValidWhileOnBody: Boolean = true
    ) {
        val generator = getKeyGenerator()
        val keyGenParameterSpec = getKeyGetParamSpecBuilder(
            alias,
            userAuthenticationRequired,
            userAuthenticationValidityDurationSeconds
        )

        setBuilderParamsForAPIVersionHigherM(
            keyGenParameterSpec,
            invalidatedByBiometricEnrollment,
            userAuthenticationValidWhileOnBody
        )

        generator.init(keyGenParameterSpec.build())
        // The key stays inside AndroidKeyStore under the alias and nothing is returned, so callers
        // read it back with getAndroidKeyStoreSymmetricKeyOrNull.
        generator.generateKey()
    }

    private fun getKeyGetParamSpecBuilder(
        alias: String,
        userAuthenticationRequired: Boolean,
        userAuthenticationValidityDurationSeconds: Int
    ): KeyGenParameterSpec.Builder {
        return KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(userAuthenticationRequired)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationValidityDurationSeconds(
                userAuthenticationValidityDurationSeconds
            )
    }

    private fun getKeyGenerator() = KeyGenerator.getInstance("AES", "AndroidKeyStore")

    private fun getAndroidKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded before use, and with no file behind it, null is
        // passed.
        keyStore.load(null)

        return keyStore
    }

    private fun getDefaultKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        if (!defaultKeyStoreFile.exists()) {
            // An empty store is created in memory and reaches disk only when the first
            // default-store key is created.
            keyStore.load(null)
        } else {
            val inputStream = FileInputStream(defaultKeyStoreFile)
            // Loading with a null password reads the entries without checking the store's
            // integrity.
            inputStream.use { keyStore.load(it, null) }
        }

        return keyStore
    }

    private fun getDefaultSymmetricKey(): SecretKey {
        return KeyGenerator.getInstance("AES").generateKey()
    }

    private fun setBuilderParamsForAPIVersionHigherM(
        builder: KeyGenParameterSpec.Builder,
        invalidatedByBiometricEnrollment: Boolean,
        userAuthenticationValidWhileOnBody: Boolean
    ) {
        // Both builder options exist only from API 24, so older devices keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            builder.setUserAuthenticationValidWhileOnBody(userAuthenticationValidWhileOnBody)
        }
    }
}
