/*
 * The answers BiometricManager emits: a success, a single rejected attempt, or an ending error
 * with the system's code and message.
 */
package kz.zalvafen.library.pincode.presentation.model

sealed interface BiometricAuthResult {
    data object Succeeded : BiometricAuthResult
    data object Failed : BiometricAuthResult
    data class Error(val code: Int, val message: String) : BiometricAuthResult
}
