// Stands in for the operator backend's settings endpoints, on top of BackendStub: the devices (IMEI)
// registered to a subscriber's IIN, the device the network sees in each number, the page that tells
// the registration rules; password changes, the profile's contact number and notification e-mail,
// and the deletion of the account.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf). A device is
 * registered by the IIN of its owner: registering, renaming, re-registering and removing need the
 * IIN the number was sold to.
 */
class SettingsBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    /** A registered device: its [imei], the number it works with, its name and its owner's [iin]. */
    data class Device(val imei: String, var msisdn: String, var name: String, var iin: String)

    /** The IIN each number was sold to. */
    val iins: MutableMap<String, String> = mutableMapOf()

    /** The phone the network sees each number in: IMEI to its model. */
    val networkDevices: MutableMap<String, Pair<String, String>> = mutableMapOf()

    val devices: MutableList<Device> = mutableListOf()

    /** Codes sent to e-mail addresses: address to code, newest last. */
    val mailbox: MutableList<Pair<String, String>> = mutableListOf()

    /** A code sent to confirm a new notification e-mail of [msisdn]. */
    private class EmailCode(val msisdn: String, val email: String, val code: String)

    private val emailCodes = mutableMapOf<String, EmailCode>()
    private val random = java.security.SecureRandom()

    /** What the registration rules page says. */
    var rules: String = "Every phone working in the network is registered to its owner's IIN."

    init {
        backend.on("GET", "v1/user/imei/info") { synchronized(this) { owner(it)?.let { info() } ?: unauthorized() } }
        backend.on("GET", "v1/user/imei/devices") { synchronized(this) { list(it) } }
        backend.on("POST", "v1/user/imei/register") { synchronized(this) { register(it) } }
        backend.on("POST", "v1/user/imei/rename") { synchronized(this) { rename(it) } }
        backend.on("POST", "v1/user/imei/remove") { synchronized(this) { remove(it) } }
        backend.on("POST", "v1/user/imei/reregister") { synchronized(this) { reRegister(it) } }
        backend.on("POST", "v1/auth/change-password") { synchronized(backend.auth) { changePassword(it) } }
        backend.on("POST", "v1/auth/change-notification-email/send-email") { synchronized(backend.home) { sendEmailCode(it) } }
        backend.on("POST", "v1/auth/change-notification-email/confirm-code-and-set-email") { synchronized(backend.home) { confirmEmail(it) } }
        backend.on("DELETE", "v1/user/profile/notification-email") { synchronized(backend.home) { removeEmail(it) } }
        backend.on("PUT", "v1/user/profile/contact-phone") { synchronized(backend.home) { contactPhone(it, set = true) } }
        backend.on("DELETE", "v1/user/profile/contact-phone") { synchronized(backend.home) { contactPhone(it, set = false) } }
        backend.on("DELETE", "v1/user/profile") { deleteAccount(it) }
        backend.on("GET", "imei/rules") {
            MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>${synchronized(this) { rules }}</p></body></html>")
        }
    }

    private fun owner(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)

    private fun unauthorized() = backend.error(401, "Unauthorized")

    private fun RecordedRequest.json(): JsonObject =
        runCatching { JsonParser.parseString(body.readUtf8()).asJsonObject }.getOrElse { JsonObject() }

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun message(text: String) = backend.json(200, mapOf("message" to text))

    private fun info(): MockResponse = backend.json(200, mapOf("info" to rules, "link" to backend.url() + "imei/rules"))

    /** The devices registered to the IIN of the number asked about (the caller's own by default). */
    private fun list(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val msisdn = request.requestUrl!!.queryParameter("msisdn")?.takeIf { it.isNotEmpty() } ?: owner
        if (msisdn != owner) return backend.error(403, "Not your number")
        val iin = iins[msisdn]
        return backend.json(200, mapOf("devices" to devices.filter { iin != null && it.iin == iin }.map {
            mapOf("name" to it.name, "imei" to it.imei, "msisdn" to it.msisdn)
        }))
    }

    /** Registers the phone the network sees in the number to the IIN given, when it is the number's. */
    private fun register(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        val msisdn = body.str("msisdn").ifEmpty { owner }
        val uin = body.str("uin")
        if (msisdn != owner) return backend.error(403, "Not your number")
        if (iins[msisdn] != uin) return backend.error(400, "The IIN does not match the number's owner")
        val (imei, model) = networkDevices[msisdn] ?: return backend.error(404, "No phone is seen in $msisdn")
        if (devices.any { it.imei == imei }) return backend.error(409, "The device $imei is already registered")
        devices += Device(imei, msisdn, model, uin)
        return message("The device $imei is registered")
    }

    private fun rename(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        val device = mine(owner, body.str("imei")) ?: return backend.error(404, "No such device")
        val name = body.str("name").trim()
        if (name.isEmpty()) return backend.error(400, "The name is empty")
        device.name = name
        return message("The device is renamed")
    }

    private fun remove(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        val device = mine(owner, body.str("imei")) ?: return backend.error(404, "No such device")
        if (device.iin != body.str("uin")) return backend.error(400, "The IIN does not match the device's owner")
        devices -= device
        return message("The device ${device.imei} is removed from registration")
    }

    /** Moves a device to a new owner and number, when the old owner's IIN is given right. */
    private fun reRegister(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        val device = mine(owner, body.str("imei")) ?: return backend.error(404, "No such device")
        if (device.iin != body.str("uinOld")) return backend.error(400, "The IIN does not match the device's owner")
        val msisdnNew = body.str("msisdnNew")
        val uinNew = body.str("uinNew")
        if (iins[msisdnNew] != uinNew) return backend.error(400, "The new IIN does not match the owner of $msisdnNew")
        device.msisdn = msisdnNew
        device.iin = uinNew
        device.name = body.str("name").ifEmpty { device.name }
        return message("The device is registered to $msisdnNew")
    }

    /** Changes the caller's password when the current one is given right. */
    private fun changePassword(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        val account = backend.auth.accounts[owner] ?: return backend.error(404, "No account $owner")
        return when {
            body.str("msisdn") != owner -> backend.error(403, "Not your number")
            body.str("passwordOld") != account.password -> backend.error(400, "Wrong current password")
            body.str("passwordNew").length < 6 -> backend.error(400, "The new password is too short")
            else -> {
                account.password = body.str("passwordNew")
                message("The password is changed")
            }
        }
    }

    /** Sets or removes the additional contact number of the caller's profile (home's subscriber). */
    private fun contactPhone(request: RecordedRequest, set: Boolean): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        if (body.str("msisdn") != owner) return backend.error(403, "Not your number")
        val subscriber = backend.home.subscribers[owner] ?: return backend.error(404, "No profile of $owner")
        if (!set) {
            if (subscriber.contactPhone.isEmpty()) return backend.error(409, "There is no contact number")
            subscriber.contactPhone = ""
            return message("The contact number is removed")
        }
        val phone = body.str("contactPhone")
        if (phone.length != 10 || !phone.all(Char::isDigit)) return backend.error(400, "A ten-digit number is required")
        subscriber.contactPhone = phone
        return message("The contact number is saved")
    }

    /** Sends a code to the new notification e-mail of the caller's number. */
    private fun sendEmailCode(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        if (body.str("msisdn") != owner) return backend.error(403, "Not your number")
        val email = body.str("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return backend.error(400, "Not an e-mail address")
        val otpId = java.util.UUID.randomUUID().toString()
        val code = (1000 + random.nextInt(9000)).toString()
        emailCodes[otpId] = EmailCode(owner, email, code)
        mailbox += email to code
        return backend.json(200, mapOf("message" to "A code is sent to $email", "otpId" to otpId, "blockInterval" to 60))
    }

    /** Sets the notification e-mail the code was sent to, when the code is right; a code serves once. */
    private fun confirmEmail(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        val body = request.json()
        val sent = emailCodes[body.str("otpId")]?.takeIf { it.msisdn == owner && body.str("msisdn") == owner }
            ?: return backend.error(404, "No such code")
        if (sent.code != body.str("otp")) return backend.error(400, "Wrong code")
        emailCodes.remove(body.str("otpId"))
        val subscriber = backend.home.subscribers[owner] ?: return backend.error(404, "No profile of $owner")
        subscriber.notificationEmail = sent.email
        return message("The notification e-mail is ${sent.email}")
    }

    private fun removeEmail(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        if (request.json().str("msisdn") != owner) return backend.error(403, "Not your number")
        val subscriber = backend.home.subscribers[owner] ?: return backend.error(404, "No profile of $owner")
        if (subscriber.notificationEmail.isEmpty()) return backend.error(409, "There is no notification e-mail")
        subscriber.notificationEmail = ""
        return message("The notification e-mail is removed")
    }

    /**
     * Deletes the caller's account: its password no longer logs in, its tokens are taken back and
     * the devices it registered for pushes are dropped.
     */
    private fun deleteAccount(request: RecordedRequest): MockResponse {
        val owner = owner(request) ?: return unauthorized()
        if (!backend.auth.removeAccount(owner)) return backend.error(404, "No account $owner")
        synchronized(backend.notifications) { backend.notifications.inboxes[owner]?.devices?.clear() }
        return message("The account is deleted")
    }

    /** A device registered to the IIN of the caller's number. */
    private fun mine(owner: String, imei: String): Device? =
        devices.firstOrNull { it.imei == imei && it.iin == iins[owner] }
}
