// Stands in for the operator backend's endpoints of the partner features, on top of BackendStub:
// the agreements a feature asks the subscriber to accept before it opens, the FAQ of Help with the
// ratings users give its answers, free Coursera access (the e-mail codes), the exchange of gigabytes for the partner's (Kundelik) bonus, and the
// location-sharing groups of child on map (invitations accepted with an SMS code).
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

    /**
     * A number of the exchange of gigabytes for the partner's bonus: whether it holds a partner account,
     * and what its tariff allows (as a recipient). The gigabytes it gives are its one remains (TariffBackend).
     */
    data class ExchangeNumber(
        val partnerAccount: Boolean = true,
        val tariffAllowsExchange: Boolean = true,
        val tariffPaid: Boolean = true,
        val corporate: Boolean = false
    )

    data class Exchange(val sender: String, val receiver: String, val gb: Int, val bonus: Int, val at: java.time.LocalDateTime)

    val exchangeNumbers: MutableMap<String, ExchangeNumber> = mutableMapOf()
    val exchanges: MutableList<Exchange> = mutableListOf()

    /** The partner's bonus credited to each recipient. */
    val partnerBonus: MutableMap<String, Int> = mutableMapOf()

    /** Megabytes one gigabyte takes, the bonus it gives, and how many gigabytes a number may exchange a month. */
    var mbPerGb = 1000
    var bonusPerGb = 500
    var monthlyLimitGb = 2

    /** A member of a parent's location-sharing group; [code] is the SMS code sent to an invited number. */
    data class GroupMember(
        val id: Int,
        val parent: String,
        val msisdn: String,
        val name: String,
        val birthday: java.time.LocalDate,
        var status: String,
        val code: String
    )

    val groupMembers: MutableList<GroupMember> = mutableListOf()

    init {
        backend.on("GET", "v1/child-on-map/group") { request ->
            synchronized(this) {
                withOwner(request) { owner, _ ->
                    val mine = groupMembers.filter { it.parent == owner }
                    backend.json(200, mapOf("data" to mapOf(
                        "isParent" to mine.isNotEmpty(),
                        "invitedNumber" to groupMembers.firstOrNull { it.msisdn == owner && it.status == "INVITE_SEND" }?.parent,
                        "children" to mine.map {
                            mapOf("id" to it.id, "fullName" to it.name, "birthdayDate" to it.birthday.toString(),
                                "childMsisdn" to it.msisdn, "status" to it.status)
                        }
                    )))
                }
            }
        }
        backend.on("POST", "v1/child-on-map/invitations") { request ->
            synchronized(this) {
                withOwner(request) { owner, _ ->
                    val body = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    val msisdn = body.get("msisdn").asString
                    val birthday = java.time.LocalDate.parse(body.get("birthday").asString)
                    when {
                        msisdn == owner -> backend.error(400, "You cannot invite yourself")
                        groupMembers.any { it.msisdn == msisdn } -> backend.error(409, "The number is already in a group")
                        !birthday.plusYears(18).isAfter(java.time.LocalDate.now()) -> backend.error(400, "Only children can be invited")
                        else -> {
                            // The random four-digit code is only kept on the new member and no SMS
                            // goes out in this stub, whereas the real service texts it to the
                            // invited number.
                            groupMembers += GroupMember((groupMembers.maxOfOrNull { it.id } ?: 0) + 1, owner, msisdn,
                                body.get("name").asString, birthday, "INVITE_SEND", (1000..9999).random().toString())
                            backend.json(200, mapOf("data" to mapOf("msisdn" to msisdn)))
                        }
                    }
                }
            }
        }
        backend.on("DELETE", "v1/child-on-map/invitations/*") { request ->
            synchronized(this) {
                withOwner(request) { owner, id ->
                    if (groupMembers.removeIf { it.id.toString() == id && it.parent == owner && it.status == "INVITE_SEND" }) {
                        backend.json(200, mapOf("data" to mapOf("id" to id)))
                    } else backend.error(404, "No invitation $id")
                }
            }
        }
        backend.on("POST", "v1/child-on-map/otp") { request ->
            synchronized(this) {
                withOwner(request) { owner, _ ->
                    val code = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("code")?.asString
                    val invitation = groupMembers.firstOrNull { it.msisdn == owner && it.status == "INVITE_SEND" }
                    when {
                        invitation == null -> backend.error(404, "No invitation for $owner")
                        invitation.code != code -> backend.error(400, "Wrong code")
                        else -> {
                            invitation.status = "CHILD"
                            backend.json(200, mapOf("data" to mapOf("parent" to invitation.parent)))
                        }
                    }
                }
            }
        }
        backend.on("DELETE", "v1/child-on-map/members/*") { request ->
            synchronized(this) {
                withOwner(request) { owner, msisdn ->
                    if (groupMembers.removeIf { it.msisdn == msisdn && it.parent == owner }) {
                        backend.json(200, mapOf("data" to mapOf("msisdn" to msisdn)))
                    } else backend.error(404, "No member $msisdn")
                }
            }
        }
        backend.on("GET", "exchange/info/*") { request ->
            synchronized(this) {
                withSender(request) { sender, number ->
                    if (!number.partnerAccount) {
                        return@withSender backend.json(404, mapOf("code" to "ACCOUNT_NOT_FOUND", "message" to "No partner account for $sender",
                            "data" to mapOf("vendorUrl" to backend.url() + "partner/signup")))
                    }
                    backend.json(200, mapOf("data" to mapOf("balance" to megabytes(sender), "exchangeInfo" to mapOf(
                        "from" to mapOf("currency" to "MB", "rate" to mbPerGb),
                        "to" to mapOf("currency" to "bonus", "rate" to bonusPerGb)
                    ))))
                }
            }
        }
        backend.on("POST", "exchange/limits/*") { request ->
            synchronized(this) {
                withSender(request) { sender, number ->
                    val gb = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("amount").asInt
                    refusal(sender, number, gb) ?: backend.json(200, mapOf("data" to mapOf("exchangeInfo" to mapOf(
                        "from" to mapOf("balance" to megabytes(sender), "currency" to "MB", "withdrawalAmount" to gb * mbPerGb)
                    ))))
                }
            }
        }
        backend.on("GET", "exchange/recipient/*") { request ->
            synchronized(this) {
                withOwner(request) { _, receiver -> recipientRefusal(receiver) ?: backend.json(200, mapOf("data" to mapOf("msisdn" to receiver))) }
            }
        }
        backend.on("POST", "exchange/transfer/*") { request ->
            synchronized(this) {
                withSender(request) { sender, number ->
                    val body = com.google.gson.JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    val gb = body.get("amount").asInt
                    val receiver = body.get("receiver")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                    recipientRefusal(receiver) ?: refusal(sender, number, gb) ?: run {
                        synchronized(backend.tariff) { backend.tariff.subscribers.getValue(sender).gigabytes -= gb }
                        partnerBonus[receiver] = (partnerBonus[receiver] ?: 0) + gb * bonusPerGb
                        exchanges += Exchange(sender, receiver, gb, gb * bonusPerGb, java.time.LocalDateTime.now())
                        backend.json(200, mapOf("data" to mapOf("receiver" to receiver, "amount" to gb)))
                    }
                }
            }
        }
        backend.on("POST", "v1/coursera/otp/*") { request ->
            synchronized(this) {
                withOwner(request) { owner, email ->
                    if ('@' !in email) return@withOwner backend.error(400, "Invalid e-mail")
                    val id = (courseraOtps.size + 1).toString()
                    // The code is only stored in courseraOtps and no e-mail is sent in this stub,
                    // although the reply says one was; the real service mails the code to the
                    // address.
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

    /** The megabytes a number holds: its one remains of gigabytes (TariffBackend), none with no record. */
    private fun megabytes(msisdn: String) = (backend.tariff.remains(msisdn)?.gigabytes ?: 0) * mbPerGb

    /** A gigabyte count the sender may not exchange: over its month's limit (with the date it frees), or more than it has. */
    private fun refusal(sender: String, number: ExchangeNumber, gb: Int): MockResponse? {
        val now = java.time.LocalDateTime.now()
        val used = exchanges.filter { it.sender == sender && it.at.year == now.year && it.at.month == now.month }.sumOf { it.gb }
        return when {
            gb <= 0 -> backend.error(400, "Nothing to exchange")
            used + gb > monthlyLimitGb -> backend.json(422, mapOf("code" to "LIMIT_REACHED", "message" to "Monthly limit reached",
                "data" to mapOf("availableLimit" to monthlyLimitGb - used,
                    "availableDate" to now.toLocalDate().withDayOfMonth(1).plusMonths(1).atStartOfDay().toString() + ":00")))
            gb * mbPerGb > megabytes(sender) -> backend.json(422, mapOf("code" to "NOT_ENOUGH", "message" to "Not enough data",
                "data" to mapOf("availableLimit" to megabytes(sender) / mbPerGb, "availableDate" to null)))
            else -> null
        }
    }

    /** Why [receiver] cannot get the bonus, in the codes the app knows (CN103-CN106). */
    private fun recipientRefusal(receiver: String): MockResponse? {
        val number = exchangeNumbers[receiver]
        val code = when {
            number == null -> "CN103" to "Invalid number"
            !number.tariffAllowsExchange -> "CN104" to "The tariff does not allow the exchange"
            !number.tariffPaid -> "CN105" to "The tariff is not paid"
            number.corporate -> "CN106" to "Corporate numbers cannot take part"
            else -> return null
        }
        return backend.json(400, mapOf("code" to code.first, "message" to code.second))
    }

    /** The sender named by the path must be the token's owner and a number of the exchange. */
    private fun withSender(request: RecordedRequest, answer: (String, ExchangeNumber) -> MockResponse): MockResponse =
        withOwner(request) { owner, sender ->
            val number = exchangeNumbers[sender]
            when {
                sender != owner -> backend.error(403, "Not your number")
                number == null -> backend.error(404, "Unknown number $sender")
                else -> answer(sender, number)
            }
        }

    private fun withOwner(request: RecordedRequest, answer: (String, String) -> MockResponse): MockResponse {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        return answer(owner, request.requestUrl!!.pathSegments.last())
    }
}
