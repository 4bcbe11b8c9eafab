// Stands in for the operator backend's satisfaction-survey endpoint, on top of BackendStub: the
// survey forms the app asks for after an outcome (a tariff change, an exchange), by their type.
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CsiBackend(private val backend: BackendStub) {

    data class Form(
        val id: Long,
        val title: String,
        val subtitle: String,
        val maxScore: Int,
        val buttonText: String,
        val placeHolder: String,
    )

    /** Forms by the type the app names; a type with none answers 404. */
    val forms: MutableMap<String, Form> = mutableMapOf()

    init {
        backend.on("GET", "v1/csi/form/*") { synchronized(this) { form(it) } }
    }

    private fun form(request: RecordedRequest): MockResponse {
        val type = request.requestUrl!!.pathSegments.last()
        val form = forms[type] ?: return backend.error(404, "No survey for $type")
        return backend.json(200, mapOf("data" to form))
    }
}
