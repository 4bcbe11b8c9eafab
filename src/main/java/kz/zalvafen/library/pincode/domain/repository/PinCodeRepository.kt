package kz.zalvafen.library.pincode.domain.repository

/**
 * The quick-access PIN and the biometric choices, kept on the device. isUseBiometricAuth is the
 * fingerprint choice; isUseFaceId the face one.
 */
interface PinCodeRepository {
    var accessPinCode: String?
    var accessTempPinCode: String?
    var isUseBiometricAuth: Boolean
    var isUseFaceId: Boolean

    /** Whether a logged-in user's tokens are kept, so that a PIN may unlock them. */
    fun checkIsUserAuthorized(): Boolean
}
