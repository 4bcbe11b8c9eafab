// Part of the backend stand-in (BackendStub): a service's own page and the rules of the service
// search, on TariffBackend's catalogue and subscribers (switching services on and off is TariffBackend's).
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse

class ServicesBackend(private val backend: BackendStub, private val tariff: TariffBackend) {

    /** The fewest letters the service search takes, and the text shown below them. */
    var searchMinLetters: Int = 3
    var searchRule: String = "Enter at least 3 letters"

    init {
        // The trust payment's page is PaymentBackend's; every other service's is here.
        tariff.onSubscriber("GET", "v1/service/v2/*") { r, s -> page(s, r.requestUrl!!.pathSegments.last()) }
        tariff.onSubscriber("GET", "v1/service/search") { _, _ -> backend.json(200, mapOf("minSymbolCount" to searchMinLetters, "error" to searchRule)) }
    }

    /** A service's page: its texts, price, whether the number has it, and the button of what can be done. */
    private fun page(s: TariffBackend.Subscriber, code: String): MockResponse {
        val service = tariff.services[code] ?: return backend.error(404, "No service $code")
        val on = code in s.services
        val button = when {
            service.byEmail -> mapOf("action" to "request_email", "text" to "Get by e-mail", "enabled" to true)
            on -> mapOf("action" to "disconnect", "text" to "Disconnect", "enabled" to true)
            else -> mapOf("action" to "connect", "text" to "Connect", "enabled" to true)
        }
        return backend.json(200, mapOf("services" to listOf(mapOf(
            "id" to service.code, "title" to service.title, "subtitle" to service.category,
            "description" to "${service.title}: ${service.price} a month", "price" to "${service.price}",
            "status" to if (on) "Connected" else "Not connected",
            "buttons" to listOf(button),
            "buttonSheet" to if (service.byEmail) tariff.emailSheet(service) else null,
        ))))
    }
}
