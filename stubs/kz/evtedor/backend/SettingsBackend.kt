// Stands in for the operator backend's settings endpoints, on top of BackendStub: the devices (IMEI)
// registered to a subscriber's IIN, the device the network sees in each number, and the page that
// tells the registration rules.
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

    /** A device registered to the IIN of the caller's number. */
    private fun mine(owner: String, imei: String): Device? =
        devices.firstOrNull { it.imei == imei && it.iin == iins[owner] }
}
