// Stands in for the operator backend's endpoints of the partner features, on top of BackendStub:
// the agreements a feature asks the subscriber to accept before it opens.
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); each number
 * accepts agreements for itself.
 */
class LifestyleBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    data class Agreement(val title: String, val text: String, val buttonText: String, val iconUrl: String = "")

    /** The agreements by code ("match3", "pimmer"). */
    val agreements: MutableMap<String, Agreement> = linkedMapOf()

    /** Codes each number has accepted. */
    val accepted: MutableMap<String, MutableSet<String>> = mutableMapOf()

    init {
        backend.on("GET", "v1/agreements/*") { request -> synchronized(this) { withOwner(request) { owner, code -> agreement(owner, code) } } }
        backend.on("POST", "v1/agreements/*") { request ->
            synchronized(this) {
                withOwner(request) { owner, code ->
                    if (code in agreements) accepted.getOrPut(owner) { linkedSetOf() } += code
                    agreement(owner, code)
                }
            }
        }
    }

    private fun agreement(owner: String, code: String): MockResponse {
        val agreement = agreements[code] ?: return backend.error(404, "No agreement $code")
        return backend.json(
            200,
            mapOf(
                "data" to mapOf(
                    "agreed" to (code in accepted[owner].orEmpty()),
                    "title" to agreement.title,
                    "text" to agreement.text,
                    "buttonText" to agreement.buttonText,
                    "iconUrl" to agreement.iconUrl
                )
            )
        )
    }

    private fun withOwner(request: RecordedRequest, answer: (String, String) -> MockResponse): MockResponse {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        return answer(owner, request.requestUrl!!.pathSegments.last())
    }
}
