// Stands in for the operator backend's payment endpoints (top-up, saved cards, autopay, trust
// payment), the bank's card payment page (Epay) and the QR payment partner's API, on top of
// BackendStub: top-ups of the numbers' balances (BackendStub.balances), their cards, autopay rules, QR merchants and the payments made.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PaymentBackend(
    private val backend: BackendStub,
    /** The subscriber a bearer access token belongs to (the login stand-in's ownerOf). */
    private val ownerOf: (String) -> String?,
) {

    data class Card(
        val id: String,
        val msisdn: String,
        val cardMask: String,
        val payerName: String,
        val createdDate: String,
        val paymentAvailable: Boolean = true,
    )

    data class AutoPay(
        val id: String,
        val msisdn: String,
        val memberMsisdn: String,
        val cardId: String,
        val amount: Int,
        val type: String,
        val interval: Int,
        val threshold: Int,
        val startTime: String,
        val title: String,
        val subscribeId: Int,
    )

    /** A field of a merchant's QR payment form; amount is the one the payer fills in or sees. */
    data class MerchantField(val name: String, val title: String, val value: String?, val isNeedSend: Boolean = true)

    data class Merchant(val qrCode: String, val name: String, val commission: Long, val fields: List<MerchantField>)

    data class QrPayment(val operationId: Long, val login: String, val merchant: String, val amount: Long, val commission: Long, val date: String)

    /**
     * A payment page opened by a link or an order: the number it tops up, what it charges (null: binds
     * a card only), the subscriber whose card it saves and where it goes after.
     */
    private class PaymentPage(
        val id: String,
        val msisdn: String,
        val payer: String,
        val amount: Long?,
        val saveCard: Boolean,
        val backLink: String?,
        val failureBackLink: String?,
    )

    /** The numbers' balances, which every area shares; a number with one is the operator's. */
    private val balances get() = backend.balances
    val cards: MutableList<Card> = mutableListOf()
    val autoPays: MutableList<AutoPay> = mutableListOf()
    val merchants: MutableMap<String, Merchant> = mutableMapOf()
    val qrPayments: MutableList<QrPayment> = mutableListOf()
    /** Trust payments taken, by number: the amount lent, paid back from the next top-up. */
    val trustPayments: MutableMap<String, Long> = mutableMapOf()
    /** Codes the QR partner sent by SMS, newest last, by login ("7" + number). */
    val qrOutbox: MutableList<Pair<String, String>> = mutableListOf()
    var maxAutoPays: Int = 5
    var trustPaymentAmount: Long = 500
    var trustPaymentLimit: Long = 100

    private val qrCodes = mutableMapOf<String, String>()
    private val qrTokens = mutableMapOf<String, String>()
    private val pages = mutableMapOf<String, PaymentPage>()
    private val random = SecureRandom()
    private var nextOperationId = 1000L

    init {
        // A number's autopays by threshold top it up once a charge takes its balance below their threshold.
        backend.balances.listeners += { msisdn, before, after -> if (before != null && after < before) autoPay(msisdn, after) }
        backend.on("GET", "v1/payment/refill/suggestions") { auth(it) { _ -> suggestions() } }
        backend.on("POST", "v1/payment/refill/order") { auth(it) { payer -> order(payer, it) } }
        backend.on("GET", "v1/payment/link") { auth(it) { payer -> link(payer, it) } }
        backend.on("POST", "v1/payment/card-pay") { auth(it) { msisdn -> payWithCard(msisdn, it.json()) } }
        backend.on("GET", "v1/autopay") { auth(it) { msisdn -> listAutoPays(msisdn) } }
        backend.on("POST", "v1/autopay") { auth(it) { msisdn -> addAutoPay(msisdn, it.json()) } }
        backend.on("DELETE", "v1/autopay") { auth(it) { msisdn -> deleteAutoPay(msisdn, it.json()) } }
        backend.on("GET", "v1/autopay/cards") { auth(it) { msisdn -> listCards(msisdn) } }
        backend.on("DELETE", "v1/autopay/cards") { auth(it) { msisdn -> deleteCard(msisdn, it) } }
        backend.on("GET", "v1/autopay/check-operator") { auth(it) { _ -> checkOperator(it) } }
        backend.on("GET", "v1/autopay/available") { auth(it) { msisdn -> available(msisdn) } }
        backend.on("GET", "payment-page/*") { pageForm(it.requestUrl!!.pathSegments.last()) }
        backend.on("POST", "payment-page/*") { pageForm(it.requestUrl!!.queryParameter("order").orEmpty(), it.form()["Signed_Order_B64"]) }
        backend.on("POST", "payment-page/pay/*") { pay(it.requestUrl!!.pathSegments.last(), it.form()) }
        backend.on("GET", "payment-page/result/*") { html("Payment ${it.requestUrl!!.pathSegments.last()}") }
        backend.on("POST", "v4/auth-client/register") { qrRegister(it.json()) }
        backend.on("POST", "v4/auth-client/entrance") { qrEntrance(it.json()) }
        backend.on("GET", "v4/payment/get-fields") { qrAuth(it) { _ -> qrFields(it) } }
        backend.on("POST", "v4/payment/check-fields") { qrAuth(it) { _ -> qrCheck(it.json()) } }
        backend.on("POST", "v4/payment/pay-by-balance") { qrAuth(it) { login -> qrPay(login, it.json()) } }
        backend.on("GET", "v4/history/receipt") { qrAuth(it) { login -> qrReceipt(login, it) } }
        // The trust payment is a service of its own: its page, and connecting it (other services are the tariff area's).
        backend.on("GET", "v1/service/v2/*") { request ->
            if (request.requestUrl!!.pathSegments.last() != TRUST_PAYMENT_SERVICE) null
            else auth(request) { msisdn -> trustPaymentService(msisdn) }
        }
        backend.on("POST", "v1/service/plug") { request ->
            val code = request.body.clone().readUtf8().let { runCatching { JsonParser.parseString(it).asJsonObject.get("code")?.asString }.getOrNull() }
            if (code != TRUST_PAYMENT_SERVICE) null
            else auth(request) { msisdn ->
                runCatching { takeTrustPayment(msisdn) }.fold(
                    { backend.json(200, mapOf("message" to it)) },
                    { backend.error(409, it.message.orEmpty()) },
                )
            }
        }
    }

    fun addCard(msisdn: String, cardNumber: String, payerName: String): Card = synchronized(this) {
        Card(UUID.randomUUID().toString(), msisdn, mask(cardNumber), payerName, today()).also { cards += it }
    }

    /** Lends [trustPaymentAmount] to a number whose balance is below [trustPaymentLimit]; one loan at a time. */
    fun takeTrustPayment(msisdn: String): String = synchronized(this) {
        val balance = balances[msisdn] ?: throw IllegalArgumentException("Unknown number $msisdn")
        require(trustPayments[msisdn] == null) { "A trust payment is already active" }
        require(balance < trustPaymentLimit) { "Your balance is above $trustPaymentLimit ₸, a trust payment is not needed" }
        trustPayments[msisdn] = trustPaymentAmount
        balances.move(msisdn, trustPaymentAmount.toDouble())
        "$trustPaymentAmount ₸ credited to your balance"
    }

    /** What [takeTrustPayment] would lend [msisdn] now; 0 when it would refuse. */
    fun trustPaymentOffer(msisdn: String): Long = synchronized(this) {
        val balance = balances[msisdn] ?: return 0
        if (trustPayments[msisdn] == null && balance < trustPaymentLimit) trustPaymentAmount else 0
    }

    /** The trust payment's page: what it lends, whether the number may take it now, and its button. */
    private fun trustPaymentService(msisdn: String): MockResponse {
        val balance = balances[msisdn] ?: return backend.error(404, "Unknown number $msisdn")
        val taken = trustPayments[msisdn]
        val status = when {
            taken != null -> "A trust payment of $taken ₸ is active until the next top-up"
            balance >= trustPaymentLimit -> "Available when the balance is below $trustPaymentLimit ₸"
            else -> "Available"
        }
        return backend.json(200, mapOf("services" to listOf(mapOf(
            "id" to TRUST_PAYMENT_SERVICE,
            "title" to "Trust payment",
            "subtitle" to "$trustPaymentAmount ₸ now, paid back from the next top-up",
            "description" to "Stay in touch when the balance runs low.",
            "price" to "$trustPaymentAmount ₸",
            "status" to status,
            "buttons" to listOf(mapOf("action" to "connect", "text" to "Take $trustPaymentAmount ₸", "enabled" to (trustPaymentOffer(msisdn) > 0))),
        ))))
    }

    /** Credits a number; an open trust payment is paid back first. Autopay by threshold applies after charges. */
    fun topUp(msisdn: String, amount: Long) = synchronized(this) {
        balances.move(msisdn, (amount - (trustPayments.remove(msisdn) ?: 0)).toDouble())
    }

    /** Charges a number (a QR payment); its autopays by threshold follow. */
    fun charge(msisdn: String, amount: Long) {
        balances.move(msisdn, -amount.toDouble())
    }

    private fun autoPay(msisdn: String, balance: Double) = synchronized(this) {
        autoPays.filter { it.memberMsisdn == msisdn && it.type == "BY_THRESHOLD" && balance < it.threshold }
            .forEach { rule -> if (cards.any { it.id == rule.cardId && it.paymentAvailable }) topUp(msisdn, rule.amount.toLong()) }
    }

    // Operator endpoints

    private fun auth(request: RecordedRequest, handler: (String) -> MockResponse): MockResponse {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val msisdn = token?.let(ownerOf) ?: return backend.error(401, "Unauthorized")
        return synchronized(this) { handler(msisdn) }
    }

    private fun suggestions(): MockResponse = backend.json(200, mapOf(
        "suggestions" to listOf(1000, 2000, 5000).map { mapOf("title" to "$it ₸", "value" to it) },
        "replenishmentMethod" to "CARD",
    ))

    private fun order(payer: String, request: RecordedRequest): MockResponse {
        val body = request.json()
        val msisdn = body.str("msisdn")
        val amount = body.str("amount").toLongOrNull()?.takeIf { it > 0 } ?: return backend.error(400, "Enter an amount")
        if (msisdn !in balances) return backend.error(404, "Not an operator number")
        val page = newPage(msisdn, payer, amount, saveCard = false)
        return backend.json(200, mapOf(
            "urlAuthorizationService" to backend.url() + "payment-page/authorize?order=" + page.id,
            "template" to "default.xsl",
            "signedOrderB64" to Base64.getEncoder().encodeToString(page.id.toByteArray()),
            "language" to "rus",
            "backLink" to page.backLink,
            "failureBackLink" to page.failureBackLink,
            "postLink" to backend.url() + "payment-page/result/posted",
            "failurePostLink" to backend.url() + "payment-page/result/posted",
            "email" to null,
        ))
    }

    private fun link(payer: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val msisdn = url.queryParameter("msisdn").orEmpty()
        val target = url.queryParameter("target")
        val amount = url.queryParameter("amount")?.toLongOrNull()
        if (msisdn !in balances) return backend.error(404, "Not an operator number")
        val page = when (target) {
            "CARD_SAVE" -> newPage(msisdn, payer, null, saveCard = true)
            "PAY", "PAY_CARD_SAVE" -> newPage(msisdn, payer, amount?.takeIf { it > 0 } ?: return backend.error(400, "Enter an amount"), target == "PAY_CARD_SAVE")
            else -> return backend.error(400, "Unknown target $target")
        }
        return backend.json(200, mapOf("epayLink" to backend.url() + "payment-page/" + page.id))
    }

    private fun payWithCard(caller: String, body: JsonObject): MockResponse {
        val amount = body.str("amount").toLongOrNull()?.takeIf { it > 0 } ?: return backend.error(400, "Enter an amount")
        val msisdn = body.str("msisdn")
        val card = cards.firstOrNull { it.id == body.str("cardId") && it.msisdn == caller }
            ?: return backend.error(404, "Card not found")
        if (!card.paymentAvailable) return backend.error(409, "This card cannot pay")
        if (msisdn !in balances) return backend.error(404, "Not an operator number")
        topUp(msisdn, amount)
        return backend.json(200, mapOf("epayLink" to ""))
    }

    private fun listAutoPays(msisdn: String): MockResponse = backend.json(200, mapOf(
        "msisdn" to msisdn,
        "autoPayments" to autoPays.filter { it.msisdn == msisdn }.map { rule ->
            val card = cards.first { it.id == rule.cardId }
            mapOf(
                "amount" to rule.amount, "card" to card, "cardId" to rule.cardId, "id" to rule.id,
                "interval" to rule.interval, "memberMsisdn" to rule.memberMsisdn, "msisdn" to rule.msisdn,
                "nextPayDate" to nextPayDate(rule), "own" to (rule.memberMsisdn == msisdn),
                "startTime" to rule.startTime, "threshold" to rule.threshold, "subscribeId" to rule.subscribeId,
                "type" to rule.type, "title" to rule.title,
            )
        },
    ))

    private fun addAutoPay(msisdn: String, body: JsonObject): MockResponse {
        val type = body.str("type")
        val amount = body.get("amount")?.asInt ?: 0
        val interval = body.get("interval")?.takeIf { !it.isJsonNull }?.asInt
        val threshold = body.get("threshold")?.takeIf { !it.isJsonNull }?.asInt
        val member = body.str("memberMsisdn")
        return when {
            autoPays.count { it.msisdn == msisdn } >= maxAutoPays -> backend.error(409, "You can have up to $maxAutoPays autopays")
            cards.none { it.id == body.str("cardId") && it.msisdn == msisdn } -> backend.error(404, "Card not found")
            member !in balances -> backend.error(404, "Not an operator number")
            amount <= 0 -> backend.error(400, "Enter an amount")
            type == "BY_THRESHOLD" && (threshold == null || threshold <= 0) -> backend.error(400, "Enter a threshold")
            type == "BY_PERIOD" && (interval == null || interval < 1) -> backend.error(400, "Enter how many days apart to pay")
            type != "BY_THRESHOLD" && type != "BY_PERIOD" -> backend.error(400, "Unknown type $type")
            else -> {
                autoPays += AutoPay(
                    UUID.randomUUID().toString(), msisdn, member, body.str("cardId"), amount, type,
                    interval ?: 0, threshold ?: 0, body.str("startDate").ifEmpty { today() },
                    body.str("title"), autoPays.size + 1,
                )
                backend.json(200, mapOf("message" to "Autopay \"${body.str("title")}\" is set up"))
            }
        }
    }

    private fun deleteAutoPay(msisdn: String, body: JsonObject): MockResponse =
        if (autoPays.removeAll { it.id == body.str("id") && it.msisdn == msisdn }) {
            backend.json(200, mapOf("message" to "Autopay deleted"))
        } else {
            backend.error(404, "Autopay not found")
        }

    private fun listCards(caller: String): MockResponse =
        backend.json(200, mapOf("cardList" to cards.filter { it.msisdn == caller }))

    private fun deleteCard(caller: String, request: RecordedRequest): MockResponse {
        val cardId = request.requestUrl!!.queryParameter("cardId")
        val card = cards.firstOrNull { it.id == cardId && it.msisdn == caller } ?: return backend.error(404, "Card not found")
        if (autoPays.any { it.cardId == card.id }) return backend.error(409, "The card pays an autopay; delete the autopay first")
        cards.remove(card)
        return backend.json(200, mapOf("message" to "Card ${card.cardMask} deleted"))
    }

    private fun checkOperator(request: RecordedRequest): MockResponse {
        val msisdn = request.requestUrl!!.queryParameter("msisdn").orEmpty()
        val ours = msisdn in balances
        return backend.json(200, mapOf("matchOperator" to ours, "message" to if (ours) null else "The number is not the operator's"))
    }

    private fun available(msisdn: String): MockResponse {
        val full = autoPays.count { it.msisdn == msisdn } >= maxAutoPays
        return backend.json(200, mapOf(
            "addAvailable" to !full,
            "message" to if (full) "You can have up to $maxAutoPays autopays. Delete one to add another" else null,
        ))
    }

    // The bank's payment page

    private fun newPage(msisdn: String, payer: String, amount: Long?, saveCard: Boolean): PaymentPage {
        val id = UUID.randomUUID().toString()
        val page = PaymentPage(id, msisdn, payer, amount, saveCard, backend.url() + "payment-page/result/success", backend.url() + "payment-page/result/failure")
        pages[id] = page
        return page
    }

    private fun pageForm(id: String, signedOrder: String? = null): MockResponse = synchronized(this) {
        val pageId = signedOrder?.let { String(Base64.getDecoder().decode(it)) } ?: id
        val page = pages[pageId] ?: return@synchronized html("Unknown payment", 404)
        val what = page.amount?.let { "Pay $it ₸ to +7${page.msisdn}" } ?: "Add a card"
        html("""<h1>$what</h1><form method="post" action="${backend.url()}payment-page/pay/${page.id}">
            |<input name="card" placeholder="Card number"/><input name="expiry" placeholder="MM/YY"/>
            |<input name="cvc" placeholder="CVC"/><input name="name" placeholder="Name on card"/>
            |<button type="submit">${if (page.amount == null) "Add" else "Pay"}</button></form>""".trimMargin())
    }

    /** Checks the card and charges it; the page then goes to the order's back link or failure link. */
    private fun pay(id: String, form: Map<String, String>): MockResponse = synchronized(this) {
        val page = pages.remove(id) ?: return@synchronized html("Unknown payment", 404)
        val number = form["card"].orEmpty().filter(Char::isDigit)
        // Only the card number's length and Luhn check digit, a three-digit CVC and the MM/YY
        // shape of the expiry are checked. The expiry is never compared with today, and no card
        // issuer is asked. So any well-formed card tops up or is saved here, while a real card
        // payment can still be declined for an expired card or by the issuing bank.
        val valid = number.length in 13..19 && luhn(number) && form["cvc"].orEmpty().matches(Regex("\\d{3}")) &&
            form["expiry"].orEmpty().matches(Regex("(0[1-9]|1[0-2])/\\d{2}"))
        if (!valid) return@synchronized redirect(page.failureBackLink!!)
        page.amount?.let { topUp(page.msisdn, it) }
        if (page.saveCard) addCard(page.payer, number, form["name"].orEmpty().ifEmpty { "CARDHOLDER" })
        redirect(page.backLink!!)
    }

    // The QR payment partner

    private fun qrError(code: Int, message: String) = backend.json(code, listOf(mapOf("operation_id" to 0, "message" to message)))

    private fun qrAuth(request: RecordedRequest, handler: (String) -> MockResponse): MockResponse = synchronized(this) {
        if (request.getHeader("partner-login").isNullOrEmpty()) return@synchronized backend.error(403, "Unknown partner")
        val login = qrTokens[request.getHeader("Authorization").orEmpty()] ?: return@synchronized backend.error(401, "Sign in to QR payments")
        handler(login)
    }

    private fun qrRegister(body: JsonObject): MockResponse = synchronized(this) {
        val login = body.str("login")
        if (login.removePrefix("7") !in balances) return@synchronized qrError(404, "Not an operator number")
        // No SMS is sent in this stub. The code only goes into qrCodes and qrOutbox, where whoever
        // drives the stub reads it to finish the sign-in.
        val code = (1000 + random.nextInt(9000)).toString()
        qrCodes[login] = code
        qrOutbox += login to code
        backend.json(200, mapOf("login" to login))
    }

    private fun qrEntrance(body: JsonObject): MockResponse = synchronized(this) {
        val login = body.str("login")
        if (qrCodes[login] == null || qrCodes[login] != body.str("code")) return@synchronized qrError(400, "Wrong code")
        qrCodes.remove(login)
        val token = UUID.randomUUID().toString()
        qrTokens[token] = login
        backend.json(200, mapOf(
            "id" to login, "login" to login, "email" to "", "token" to token,
            "status" to "ACTIVE", "roles" to listOf("client"), "profile" to "individual",
        ))
    }

    private fun qrFields(request: RecordedRequest): MockResponse {
        val merchant = merchants[request.requestUrl!!.queryParameter("qr_code").orEmpty()]
            ?: return backend.error(404, "Unknown QR code")
        return backend.json(200, mapOf(
            "service_name" to merchant.name,
            "fields" to merchant.fields.map {
                mapOf("name" to it.name, "title" to it.title, "type" to "string", "is_hidden" to false,
                    "is_readonly" to (it.value != null), "is_need_send" to it.isNeedSend, "value" to it.value)
            },
        ))
    }

    private fun qrCheck(body: JsonObject): MockResponse {
        val merchant = merchants[body.str("qr_code")] ?: return backend.error(404, "Unknown QR code")
        val fields = body.getAsJsonObject("fields")?.entrySet()?.associate { it.key to it.value.takeIf { v -> !v.isJsonNull }?.asString }.orEmpty()
        val amount = fields["amount"]?.toLongOrNull()?.takeIf { it > 0 } ?: return backend.error(400, "Wrong amount")
        return backend.json(200, mapOf("fields" to fields + mapOf(
            "amount" to amount.toString(), "commission" to merchant.commission.toString(), "merchant_name" to merchant.name,
        )))
    }

    private fun qrPay(login: String, body: JsonObject): MockResponse {
        val merchant = merchants[body.str("qr_code")] ?: return backend.error(404, "Unknown QR code")
        val amount = body.getAsJsonObject("fields")?.get("amount")?.asString?.toLongOrNull()?.takeIf { it > 0 }
            ?: return backend.error(400, "Wrong amount")
        val msisdn = login.removePrefix("7")
        val total = amount + merchant.commission
        if ((balances[msisdn] ?: 0.0) < total) return backend.error(402, "Not enough money on the balance")
        charge(msisdn, total)
        val payment = QrPayment(nextOperationId++, login, merchant.name, amount, merchant.commission, today())
        qrPayments += payment
        return backend.json(200, mapOf("operation" to mapOf("operation_id" to payment.operationId)))
    }

    private fun qrReceipt(login: String, request: RecordedRequest): MockResponse {
        val id = request.requestUrl!!.queryParameter("id")?.toLongOrNull()
        val payment = qrPayments.firstOrNull { it.operationId == id && it.login == login }
            ?: return qrError(404, "No such payment")
        val text = "Receipt ${payment.operationId} ${payment.date}: ${payment.merchant}, ${payment.amount} KZT, commission ${payment.commission} KZT"
        val content = "BT /F1 12 Tf 40 780 Td ($text) Tj ET"
        val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n" +
            "4 0 obj<</Length ${content.length}>>stream\n$content\nendstream endobj\n" +
            "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(pdf)
    }

    // Helpers

    private fun html(body: String, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")

    private fun redirect(url: String) = MockResponse().setResponseCode(302).setHeader("Location", url)

    private fun RecordedRequest.json(): JsonObject =
        body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

    private fun RecordedRequest.form(): Map<String, String> = body.readUtf8().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /**
     * The next charge of an autopay by period, in epoch milliseconds (as the app reads it): its start
     * date (dd.MM.yyyy), or the first day after it, every [AutoPay.interval] days, that is not past.
     */
    private fun nextPayDate(rule: AutoPay): String = if (rule.type == "BY_PERIOD") {
        val start = day(rule.startTime)
        val today = java.time.LocalDate.now()
        val periods = if (start < today) (java.time.temporal.ChronoUnit.DAYS.between(start, today) + rule.interval - 1) / rule.interval else 0
        start.plusDays(periods * rule.interval).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli().toString()
    } else ""

    private fun day(text: String) = java.time.LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    private fun today() = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date())

    companion object {
        /** The id of the trust payment service. */
        const val TRUST_PAYMENT_SERVICE = "trust-payment"

        fun mask(cardNumber: String) = cardNumber.take(4) + " **** **** " + cardNumber.takeLast(4)

        /** The card number's check digit (Luhn). */
        fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }
}
