// Stands in for the operator backend's refusal of spending details, on top of TariffBackend (which
// keeps the spending): the numbers whose details are given only at the operator's offices.
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse

class DetailingBackend(private val backend: BackendStub, private val tariff: TariffBackend) {

    /** Numbers whose spending details the app may not show: the subscriber is sent to an office. */
    val officeOnly: MutableSet<String> = mutableSetOf()

    init {
        // Declines (null) for any other number, leaving the summary to TariffBackend.
        backend.on("GET", "v1/user/costs/summary/") { request ->
            synchronized(tariff) {
                if (request.requestUrl?.queryParameter("msisdn") !in officeOnly) null
                else tariff.withSubscriber(request) { _, s -> refusal(s.msisdn) }
            }
        }
    }

    private fun refusal(msisdn: String): MockResponse = backend.json(403, mapOf(
        "message" to "The details of $msisdn are given at an office",
        "params" to mapOf(
            "title" to "Details at an office",
            "subTitle" to "Bring your ID to any of our offices to get the details of $msisdn",
            "button" to "Offices",
            "action" to OFFICES_ACTION,
        ),
    ))

    companion object {
        /** The action of the refusal's button: the app opens the offices page. */
        const val OFFICES_ACTION = "showOffices"
    }
}
