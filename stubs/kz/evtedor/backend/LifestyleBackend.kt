// Stands in for the operator backend's endpoints of the partner features, on top of BackendStub:
// the agreements a feature asks the subscriber to accept before it opens, and the FAQ of Help with the
// ratings users give its answers.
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

    data class FaqQuestion(val id: Int, val title: String, val answer: String)

    data class FaqCategory(val id: Int, val slug: String, val title: String, val questions: List<FaqQuestion>)

    data class FaqContact(val id: Int, val title: String, val contact: String, val description: String)

    /** The FAQ topics, the support contacts under them and the ratings offered when an answer did not help. */
    val faqCategories: MutableList<FaqCategory> = mutableListOf()
    val faqContacts: MutableList<FaqContact> = mutableListOf()
    val faqRatings: MutableMap<Int, String> = linkedMapOf()

    /** Ratings received: question id to the chosen rating id. */
    val faqFeedback: MutableList<Pair<Int, Int>> = mutableListOf()

    data class CourseraOtp(val email: String, val code: String, val owner: String)

    /** Codes sent by e-mail (by one-time password id) and the e-mails each number confirmed for free Coursera access. */
    val courseraOtps: MutableMap<String, CourseraOtp> = linkedMapOf()
    val courseraAccess: MutableMap<String, String> = mutableMapOf()

    init {
        backend.on("POST", "v1/coursera/otp/*") { request ->
            synchronized(this) {
                withOwner(request) { owner, email ->
                    if ('@' !in email) return@withOwner backend.error(400, "Invalid e-mail")
                    val id = (courseraOtps.size + 1).toString()
                    courseraOtps[id] = CourseraOtp(email, (1000..9999).random().toString(), owner)
                    backend.json(200, mapOf("data" to mapOf("id" to id, "title" to "Confirm your e-mail",
                        "subtitle" to "A code was sent to $email", "countdown" to 60)))
                }
            }
        }
        backend.on("POST", "v1/coursera/otp/verify/*") { request ->
            synchronized(this) {
                withOwner(request) { owner, email ->
                    val body = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    val otp = courseraOtps[body.get("id")?.asString]
                    if (otp == null || otp.owner != owner || otp.email != email || otp.code != body.get("code")?.asString) {
                        backend.error(400, "Wrong code")
                    } else {
                        courseraAccess[owner] = email
                        backend.json(200, mapOf("data" to mapOf("email" to email)))
                    }
                }
            }
        }
        backend.on("GET", "v1/faq/categories") {
            synchronized(this) {
                backend.json(200, mapOf("data" to mapOf(
                    "categories" to faqCategories.map { mapOf("id" to it.id, "title" to it.title, "slug" to it.slug) },
                    "contacts" to faqContacts.map {
                        mapOf("id" to it.id, "title" to it.title, "contact" to it.contact, "description" to it.description)
                    }
                )))
            }
        }
        backend.on("GET", "v1/faq/categories/*") { request ->
            synchronized(this) {
                val slug = request.requestUrl!!.pathSegments.last()
                val category = faqCategories.firstOrNull { it.slug == slug } ?: return@synchronized backend.error(404, "No FAQ topic $slug")
                backend.json(200, mapOf("data" to mapOf(
                    "categoryTitle" to category.title,
                    "questions" to category.questions.map { mapOf("id" to it.id, "title" to it.title, "answer" to it.answer) },
                    "feedbacks" to faqRatings.map { (id, title) -> mapOf("id" to id, "title" to title) }
                )))
            }
        }
        backend.on("POST", "v1/faq/feedback") { request ->
            synchronized(this) {
                val body = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val rating = body.get("feedbackId")?.takeUnless { it.isJsonNull }?.asInt
                val question = body.get("questionId")?.takeUnless { it.isJsonNull }?.asInt
                when {
                    rating == null || rating !in faqRatings -> backend.error(400, "Unknown rating $rating")
                    question == null || faqCategories.none { c -> c.questions.any { it.id == question } } ->
                        backend.error(404, "No FAQ question $question")
                    else -> {
                        faqFeedback += question to rating
                        backend.json(200, mapOf("data" to mapOf("questionId" to question, "feedbackId" to rating)))
                    }
                }
            }
        }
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
