// Stands in for the operator backend's login, recovery and online-registration endpoints, on top of
// BackendStub: subscribers and accounts with passwords, the one-time codes it sends (to an outbox a
// test reads instead of a phone), and the token pairs it issues and takes back.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.UUID
import kz.galritro.verilive.sdk.ui.LivenessSessions
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AuthBackend(private val backend: BackendStub) {

    data class Account(val msisdn: String, var email: String?, var password: String?)

    /** A code sent by SMS or e-mail; confirmed once the user typed it right. */
    private class Otp(
        val id: String,
        val msisdn: String,
        val email: String,
        val code: String,
        val issuedAt: Long,
        var attemptsLeft: Int = MAX_ATTEMPTS,
        var confirmed: Boolean = false,
    )

    data class Message(val to: String, val code: String)

    /** Numbers of the operator's subscribers; those with a password can log in. */
    val subscribers: MutableSet<String> = mutableSetOf()
    val accounts: MutableMap<String, Account> = mutableMapOf()
    /** Every code sent, newest last; a phone or a mailbox would show them. */
    val outbox: MutableList<Message> = mutableListOf()
    /** Registrations received, by number. */
    val registrations: MutableMap<String, JsonObject> = mutableMapOf()
    var blockIntervalSeconds: Long = 60
    var clock: () -> Long = System::currentTimeMillis

    private val otps = mutableMapOf<String, Otp>()
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val random = SecureRandom()

    init {
        backend.on("POST", "v1/auth/oauth/token") { synchronized(this) { token(it) } }
        backend.on("GET", "v1/auth/client-status") { synchronized(this) { clientStatus(it) } }
        backend.on("POST", "v1/auth/send-otp") { synchronized(this) { sendOtp(it.json(), loginOnly = true) } }
        backend.on("POST", "v1/auth/recovery-sms/send-otp") { synchronized(this) { sendOtp(it.json(), loginOnly = false) } }
        backend.on("POST", "v1/auth/recovery-sms/confirm-otp") { synchronized(this) { confirm(it.json()) } }
        backend.on("POST", "v1/auth/recovery-email/confirm-code") { synchronized(this) { confirm(it.json()) } }
        backend.on("POST", "v1/auth/recovery-sms/set-new-password") { synchronized(this) { setPassword(it.json()) } }
        backend.on("POST", "v1/auth/recovery-email/set-new-password") { synchronized(this) { setPassword(it.json()) } }
        backend.on("GET", "v1/auth/registration/page-data") {
            backend.json(200, mapOf(
                "description" to "Register your number online: scan your ID and take a selfie",
                "button" to mapOf("title" to "Register", "action" to "showClientRegistration"),
            ))
        }
        backend.on("POST", "v1/auth/registration/verify-photo") { synchronized(this) { verifyPhoto(it.json()) } }
        backend.on("POST", "v1/auth/registration/register") { synchronized(this) { register(it.json()) } }
    }

    fun addAccount(msisdn: String, password: String?, email: String? = null) = synchronized(this) {
        subscribers += msisdn
        accounts[msisdn] = Account(msisdn, email, password)
    }

    /** Deletes the account of [msisdn] and takes back the tokens issued to it; false when there is none. */
    fun removeAccount(msisdn: String): Boolean = synchronized(this) {
        accessTokens.values.removeAll { it == msisdn }
        refreshTokens.values.removeAll { it == msisdn }
        accounts.remove(msisdn) != null
    }

    /** The last code sent to a number or an address. */
    fun lastCode(to: String): String? = synchronized(this) { outbox.lastOrNull { it.to == to }?.code }

    /** The number an access token was issued to, while it is valid. */
    fun ownerOf(accessToken: String): String? = synchronized(this) { accessTokens[accessToken] }

    private fun RecordedRequest.json(): JsonObject =
        runCatching { JsonParser.parseString(body.readUtf8()).asJsonObject }.getOrElse { JsonObject() }

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun token(request: RecordedRequest): MockResponse {
        if (request.getHeader("Authorization")?.startsWith("Basic ") != true) {
            return backend.error(401, "Client authentication required")
        }
        val body = request.json()
        val msisdn = when (body.str("grant_type")) {
            "msisdn_password" -> accounts[body.str("username")]
                ?.takeIf { it.password != null && it.password == body.str("password") }?.msisdn
            "email_password" -> accounts.values
                .firstOrNull { it.email != null && it.email.equals(body.str("username"), ignoreCase = true) }
                ?.takeIf { it.password != null && it.password == body.str("password") }?.msisdn
            "msisdn_otp" -> {
                val otp = otps[body.str("otpId")]?.takeIf { it.msisdn == body.str("msisdn") }
                    ?: return backend.error(400, "The code has expired, request a new one")
                checkCode(otp, body.str("otp"))?.let { return it }
                otps.remove(otp.id)
                otp.msisdn
            }
            "refresh_token" -> refreshTokens.remove(body.str("refresh_token"))
            else -> return backend.error(400, "Unsupported grant type")
        } ?: return backend.error(400, "Wrong login or password")
        accessTokens.values.removeAll { it == msisdn }
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = msisdn
        refreshTokens[refresh] = msisdn
        return backend.json(200, mapOf(
            "access_token" to access,
            "token_type" to "bearer",
            "refresh_token" to refresh,
            "expires_in" to "3600",
            "scope" to body.str("scope").ifEmpty { "TELE2" },
            "session" to UUID.randomUUID().toString(),
            "operator" to "TELE2",
            "status" to "ACTIVE",
            "jti" to UUID.randomUUID().toString(),
            "subscriberId" to msisdn,
        ))
    }

    private fun clientStatus(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val msisdn = url.queryParameter("msisdn")
        val email = url.queryParameter("email")
        val account = when {
            msisdn != null -> accounts[msisdn]
            email != null -> accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
            else -> return backend.error(400, "msisdn or email is required")
        }
        // The transitions the app's Constants name: the login page, setting a password, registering.
        val transition = when {
            account?.password != null -> "gotoLoginPage"
            msisdn != null && (msisdn in registrations || account != null) -> "goToSetPassword"
            msisdn != null && msisdn in subscribers -> "gotoRegisterPage"
            else -> "NOT_CLIENT"
        }
        val alert = when (transition) {
            "gotoRegisterPage" -> mapOf("title" to "Number not registered", "description" to "Register it online or in an office",
                "button" to mapOf("title" to "Register online", "action" to "showClientRegistration"))
            "NOT_CLIENT" -> mapOf("title" to "Not an operator number", "description" to "Enter a number of the operator",
                "button" to mapOf("title" to "Offices", "action" to "showPlaces"))
            else -> mapOf("title" to "", "description" to "")
        }
        return backend.json(200, mapOf(
            "hasEmail" to (account?.email != null),
            "loginTransition" to transition,
            "message" to alert["title"],
            "mbb" to false,
            "alert" to alert,
            "form" to mapOf("title" to alert["title"], "description" to alert["description"], "button" to alert["button"]),
        ))
    }

    /** The login code goes to a number with a password; the recovery code by SMS or to the e-mail. */
    private fun sendOtp(body: JsonObject, loginOnly: Boolean): MockResponse {
        var msisdn = body.str("msisdn")
        val email = body.str("email")
        if (msisdn.isEmpty() && email.isNotEmpty()) {
            msisdn = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }?.msisdn
                ?: return backend.error(404, "No account with this e-mail")
        }
        when {
            msisdn !in subscribers -> return backend.error(404, "Not an operator number")
            loginOnly && accounts[msisdn]?.password == null -> return backend.error(403, "Number not registered")
        }
        val now = clock()
        val last = otps.values.filter { it.msisdn == msisdn }.maxByOrNull { it.issuedAt }
        if (last != null && now - last.issuedAt < blockIntervalSeconds * 1000) {
            return backend.error(429, "Too many requests, try again later")
        }
        val code = (random.nextInt(9000) + 1000).toString()
        val otp = Otp(UUID.randomUUID().toString(), msisdn, email, code, now)
        otps[otp.id] = otp
        outbox += Message(email.ifEmpty { msisdn }, code)
        return backend.json(200, mapOf(
            "message" to "A code was sent to " + email.ifEmpty { msisdn },
            "otpId" to otp.id,
            "blockInterval" to blockIntervalSeconds,
        ))
    }

    /** Null when the code is right; a wrong one uses up an attempt, and none left ends the code. */
    private fun checkCode(otp: Otp, code: String): MockResponse? {
        if (otp.code == code) return null
        otp.attemptsLeft--
        if (otp.attemptsLeft <= 0) {
            otps.remove(otp.id)
            return backend.error(400, "The code has expired, request a new one")
        }
        return backend.error(400, "Wrong code")
    }

    private fun confirm(body: JsonObject): MockResponse {
        val otp = otps[body.str("otpId")]?.takeIf { it.msisdn == body.str("msisdn") || it.email == body.str("email") }
            ?: return backend.error(400, "The code has expired, request a new one")
        checkCode(otp, body.str("otp"))?.let { return it }
        otp.confirmed = true
        return backend.json(200, emptyMap<String, Any>())
    }

    private fun setPassword(body: JsonObject): MockResponse {
        val otp = otps[body.str("otpId")]?.takeIf { it.confirmed }
            ?: return backend.error(400, "Confirm the code first")
        val password = body.str("password")
        if (password.length < 8 || password.none(Char::isDigit) || password.none(Char::isLetter)) {
            return backend.error(400, "The password needs 8 characters with letters and digits")
        }
        otps.remove(otp.id)
        accounts.getOrPut(otp.msisdn) { Account(otp.msisdn, otp.email.ifEmpty { null }, null) }.password = password
        return backend.json(200, emptyMap<String, Any>())
    }

    /** The document's face photo comes with the liveness session that took the selfie. */
    private fun verifyPhoto(body: JsonObject): MockResponse {
        val verified = body.str("msisdn").isNotEmpty() && LivenessSessions.isPassed(body.str("token"))
        return backend.json(200, mapOf(
            "verified" to verified,
            "message" to if (verified) "" else "The selfie does not match the document",
        ))
    }

    private fun register(body: JsonObject): MockResponse {
        val msisdn = body.str("msisdn")
        val missing = listOf("otpId", "uin", "lastName", "firstName", "city", "street", "documentFacePhoto")
            .filter { body.str(it).isEmpty() }
        return when {
            msisdn !in subscribers -> backend.error(404, "Not an operator number")
            accounts[msisdn]?.password != null -> backend.error(409, "The number is already registered")
            !LivenessSessions.isPassed(body.str("selfieId")) -> backend.error(400, "Liveness was not passed")
            missing.isNotEmpty() -> backend.error(400, "Missing: " + missing.joinToString())
            else -> {
                registrations[msisdn] = body
                backend.json(200, mapOf("message" to "Your number is registered. Set a password to log in"))
            }
        }
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
