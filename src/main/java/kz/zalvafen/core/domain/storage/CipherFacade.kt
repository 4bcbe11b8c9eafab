/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode and returns Base64 text. When the IV
 * flag is set, encryption puts the Base64 IV before a ']' marker and decryption splits on that
 * marker to rebuild it. Each call re-initialises the one shared Cipher, so concurrent calls on one
 * instance would interfere.
 */
package kz.zalvafen.core.domain.storage

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class CipherFacade {

    private val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

    fun encrypt(
        data: String,
        key: Key,
        useInitializationVector: Boolean = true
    ): String {
        // Initialising without parameters makes the provider create a fresh random IV, which
        // cipher.iv then reads.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The IV is prepended to the payload, separated by ']'
        val iv = if (useInitializationVector)
            Base64.encodeToString(cipher.iv, Base64.DEFAULT) + "]"
        else
            ""

        val result = iv +
                Base64.encodeToString(
                    cipher.doFinal(data.toByteArray(Charsets.UTF_8)),
                    Base64.DEFAULT
                )
        return result
    }

    fun decrypt(
        data: String,
        key: Key,
        useInitializationVector: Boolean = true
    ): String {
        var encodedPayload = data
        if (useInitializationVector) {
            // Base64 text never contains ']', so well-formed input splits into exactly two parts.
            val iv = data.split("]".toRegex())
            if (iv.size != 2)
                throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
            encodedPayload = iv[1]

            val paramSpec = IvParameterSpec(Base64.decode(iv[0], Base64.DEFAULT))
            cipher.init(Cipher.DECRYPT_MODE, key, paramSpec)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
        }

        return String(cipher.doFinal(Base64.decode(encodedPayload, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
