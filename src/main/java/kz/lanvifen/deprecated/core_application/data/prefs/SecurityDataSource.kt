package kz.lanvifen.deprecated.core_application.data.prefs

/**
 * The subscriber's secrets kept on the device: the access and refresh tokens and the phone number.
 */
interface SecurityDataSource {
    var accessToken: String?
    var refreshToken: String?
    fun getPhoneNumber(): String?
    fun setPhoneNumber(phoneNumber: String)
}
