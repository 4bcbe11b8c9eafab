// Stands in for the online shop backend's eSIM orders (eshop/api/esim/*), on top of BackendStub and
// the shop's state (EshopBackend): a subscriber's SIM card changed to an eSIM, ordered with an SMS
// code confirmed for the number, moved on one step each time it is asked for, until its eSIM profile
// (the activation code the phone's camera reads from a QR code) is handed out.
package kz.evtedor.backend

import java.security.SecureRandom
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class EsimBackend(private val backend: BackendStub, private val eshop: EshopBackend) {

    /** An eSIM order, named by the session (device) it was made from. */
    data class EsimOrder(val sessionId: String, val userId: String, val msisdn: String, val profile: String, var step: Int = 0) {
        val status get() = STEPS[step]
    }

    /** By session id. */
    val orders: MutableMap<String, EsimOrder> = linkedMapOf()

    private val random = SecureRandom()

    init {
        backend.on("POST", "eshop/api/esim/orders") { synchronized(eshop) { create(it) } }
        backend.on("GET", "eshop/api/esim/orders/*") { synchronized(eshop) { status(it) } }
    }

    /** 422 unless the number is the operator's subscriber and [otp] is the code last confirmed for it (used once). */
    private fun create(request: RecordedRequest): MockResponse {
        val body = runCatching { backend.gson.fromJson(request.body.readUtf8(), Map::class.java) }.getOrNull().orEmpty()
        fun field(name: String) = body[name] as? String ?: ""
        val msisdn = field("msisdn")
        if (eshop.clients[msisdn]?.isAbonent != true) return backend.error(422, "$msisdn is not the operator's number")
        if (field("otp").isEmpty() || eshop.confirmedCodes[msisdn] != field("otp")) return backend.error(422, "The SMS code was not confirmed")
        eshop.confirmedCodes.remove(msisdn)
        val activationCode = (1..4).joinToString("-") { (1000 + random.nextInt(9000)).toString() }
        val order = EsimOrder(field("sessionId"), field("userId"), msisdn, "LPA:1\$smdp.stand-in.local\$$activationCode")
        orders[order.sessionId] = order
        return backend.json(200, mapOf("data" to json(order)))
    }

    /** Reports the order as it stands and moves it one step on, up to the activated number. */
    private fun status(request: RecordedRequest): MockResponse {
        val order = orders[request.requestUrl!!.pathSegments.last()] ?: return backend.error(404, "No eSIM order")
        val answer = json(order)
        if (order.step < STEPS.lastIndex) order.step++
        return backend.json(200, mapOf("data" to answer))
    }

    /** The profile is handed out only once the number is activated on the eSIM. */
    private fun json(order: EsimOrder) = mapOf(
        "statusCode" to order.status,
        "profile" to order.profile.takeIf { order.status == ACTIVATED },
    )

    companion object {
        const val ACTIVATED = "number_activated"
        val STEPS = listOf("auto_1c_reserve", "auto_esim_generation", ACTIVATED)
    }
}
