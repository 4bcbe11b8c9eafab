// Part of the backend stand-in (BackendStub): the roaming form of a country and a roaming service's
// details, on TariffBackend's countries, packs, catalogue and subscribers (turning a service or pack
// on and off is TariffBackend's plug and unplug).
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse

/**
 * Paths chosen here (no line of the app names them): GET v1/user/roaming/form?countryCode= and
 * GET v1/user/roaming/service-details?serviceId=.
 */
class RoamingBackend(private val backend: BackendStub, private val tariff: TariffBackend) {

    /** The catalogue's services the form's quick switches show: roaming itself first, then the internet abroad. */
    val defaultServices: MutableList<String> = mutableListOf()

    init {
        tariff.onSubscriber("GET", "v1/user/roaming/form") { r, s -> form(s, r.requestUrl?.queryParameter("countryCode").orEmpty()) }
        tariff.onSubscriber("GET", "v1/user/roaming/service-details") { r, s -> details(s, r.requestUrl?.queryParameter("serviceId").orEmpty()) }
    }

    private fun sheet(title: String, on: Boolean, subtitle: String) = mapOf(
        "title" to "${if (on) "Turn off" else "Turn on"} $title?", "subtitle" to subtitle,
        "buttons" to listOf(mapOf("action" to if (on) "disconnect" else "connect", "text" to if (on) "Turn off" else "Turn on")),
    )

    private fun form(s: TariffBackend.Subscriber, countryCode: String): MockResponse {
        val country = tariff.countries[countryCode] ?: return backend.error(404, "No roaming in $countryCode")
        val packs = tariff.roamingPacks.values.filter { countryCode in it.prices }
        return backend.json(200, mapOf("data" to mapOf(
            "title" to "Roaming in $country",
            "resources" to mapOf("title" to "Your remains", "items" to listOf(
                mapOf("title" to "Minutes", "value" to s.minutes.toString()), mapOf("title" to "Gigabytes", "value" to s.gigabytes.toString()),
            )),
            "packages" to mapOf("title" to "Packs for $country", "items" to packs.map { pack ->
                val price = pack.prices.getValue(countryCode)
                mapOf("id" to pack.id, "title" to pack.title, "buttonText" to if (pack.id in s.services) "On" else "$price a day",
                    "resources" to listOf(mapOf("icon" to null, "text" to "$price a day")))
            }),
            "defaultServices" to defaultServices.mapNotNull { tariff.services[it] }.map { service ->
                val on = service.code in s.services
                mapOf("id" to service.code, "title" to service.title, "subtitle" to "${service.price} a month", "isEnabled" to on,
                    "bottomSheet" to sheet(service.title, on, "${service.price} a month"), "howItWorksText" to "Switches work in every country")
            },
        )))
    }

    /** A pack's (or a roaming service's) details: its price in each country, whether the number has it, and its button. */
    private fun details(s: TariffBackend.Subscriber, serviceId: String): MockResponse {
        val pack = tariff.roamingPacks[serviceId]
        val service = tariff.services[serviceId]?.takeIf { pack == null }
        val title = pack?.title ?: service?.title ?: return backend.error(404, "No roaming service $serviceId")
        val on = serviceId in s.services
        val price = pack?.prices?.values?.minOrNull() ?: service?.price ?: 0
        val where = pack?.prices?.keys?.mapNotNull { tariff.countries[it] }?.joinToString().orEmpty()
        return backend.json(200, mapOf("data" to mapOf("items" to listOf(mapOf(
            "id" to serviceId, "title" to title, "subtitle" to where,
            "buttonSheet" to sheet(title, on, "From $price a day"),
            "description" to "<p>$title: from $price a day${if (where.isEmpty()) "" else " in $where"}</p>",
            "servicePrice" to mapOf("icon" to null, "price" to "$price", "description" to "a day"),
            "statusInfo" to mapOf("status" to if (on) "active" else "inactive", "text" to if (on) "On" else "Off"),
            "resources" to pack?.prices?.map { (code, p) -> mapOf("icon" to null, "text" to "${tariff.countries[code] ?: code}: $p a day") }.orEmpty(),
        )))))
    }
}
