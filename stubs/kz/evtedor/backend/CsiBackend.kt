// Stands in for the operator backend's satisfaction-survey endpoint, on top of BackendStub: the
// survey forms the app asks for after an outcome (a tariff change, an exchange), by their type,
// and the scores the user sends for them (POST v1/csi/form/{formId} with {"score": n}).
package kz.evtedor.backend

import com.google.gson.JsonParser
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

    /** The scores received, by form id, in the order they came. */
    val answers: MutableMap<Long, MutableList<Int>> = mutableMapOf()

    init {
        backend.on("GET", "v1/csi/form/*") { synchronized(this) { form(it) } }
        backend.on("POST", "v1/csi/form/*") { synchronized(this) { answer(it) } }
    }

    /** Takes a score of 1..the form's maxScore for a known form; anything else is refused. */
    private fun answer(request: RecordedRequest): MockResponse {
        val id = request.requestUrl!!.pathSegments.last().toLongOrNull()
        val form = forms.values.firstOrNull { it.id == id } ?: return backend.error(404, "No survey form $id")
        val score = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("score").asInt }.getOrNull()
        if (score == null || score !in 1..form.maxScore) return backend.error(400, "Score must be 1..${form.maxScore}")
        answers.getOrPut(form.id) { mutableListOf() } += score
        return backend.json(200, mapOf("data" to mapOf("id" to form.id, "score" to score)))
    }

    private fun form(request: RecordedRequest): MockResponse {
        val type = request.requestUrl!!.pathSegments.last()
        val form = forms[type] ?: return backend.error(404, "No survey for $type")
        return backend.json(200, mapOf("data" to form))
    }
}
