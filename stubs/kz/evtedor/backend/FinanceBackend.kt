// Stands in for the operator backend's finance gateway (mfs/*, mfs-transfers/*), on top of BackendStub:
// each subscriber's wallet on the phone balance (BackendStub.balances), transfers to other numbers, withdrawals to a bank card,
// the SMS codes that confirm them, access to each operation and the history of what was done.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); every request
 * acts on that number's wallet.
 */
class FinanceBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    data class Operator(val title: String, val type: String, val imageLink: String, val isClientInternal: Boolean)

    /** Why an operation is closed to a number: the texts of the warning page. */
    data class Denial(val code: String, val title: String, val text: String, val btnText: String)

    /** A number's access to finance; its money is the number's balance (BackendStub.balances). */
    data class Wallet(val msisdn: String, val denied: MutableMap<String, Denial> = mutableMapOf())

    private val Wallet.balance: Double get() = backend.balances[msisdn] ?: 0.0

    /** A transfer or withdrawal: registered, then done once its SMS code is confirmed. */
    data class Operation(
        val id: Int, val kind: String, val from: String, var to: String, val amount: Int, val fee: Double,
        var confirmed: Boolean = false,
    )

    /** A done operation; [created] is an ISO local date-time ("2026-12-15T10:00:00"). */
    data class HistoryEntry(val id: String, val msisdn: String, val type: String, val title: String, val recipient: String, val amount: Int, val fee: Double, val created: String, val originalId: Int = 0)

    /** An operation of a main page section; [type] is what it opens (PAYMENT_CATEGORY, SIM_TO_CARD, ...). */
    data class HubOperation(val title: String, val code: String, val type: String, val image: String = "$code.png", val path: String = "")

    data class Section(val title: String, val type: String, val operations: List<HubOperation>)

    /** An advertising banner of the hub, shown in the apps of [theme]; its page shows the texts and the [button] that follows [url]. */
    data class Banner(val code: String, val title: String, val url: String, val urlType: String = "INTERNAL", val theme: String = "tele2",
        val subTitle: String = "", val description: String = "", val button: String = "")

    /** A saved transfer (to [recipient]) or payment (of [serviceCode] with [fields]). */
    data class Favorite(
        val id: Int, val msisdn: String, val type: String, val title: String, val recipient: String = "",
        val amount: Int = 0, val serviceCode: String = "", val templateId: Int = 0, val fields: Map<String, String> = emptyMap(),
    )

    /**
     * A QR code a merchant shows, by the link it holds: "urban" and "onay" trips cost [amount];
     * a "suburban" route costs [amount] plus [zonePrice] for each zone between the two chosen.
     */
    data class QrCode(val type: String, val title: String, val merchant: String, val amount: Int,
        val zones: List<String> = emptyList(), val zonePrice: Int = 0)

    /** A payment opened by scanning a QR code, paid at most once. */
    data class QrPayment(val id: Int, val msisdn: String, val code: QrCode, var amount: Int, var zones: Pair<String, String>? = null,
        var paid: Boolean = false)

    /** A digital bank card issued to [msisdn]; its [balance] is the card account's. */
    data class DigitalCard(val id: String, val msisdn: String, var balance: Double, val number: String, var blocked: Boolean = false)

    val digitalCards: MutableList<DigitalCard> = mutableListOf()
    /** What a number with no digital card is told: the offer to open one. */
    var noCardMessage: String = "Open a digital card to pay with it"

    val qrCodes: MutableMap<String, QrCode> = mutableMapOf()
    val qrPayments: MutableMap<Int, QrPayment> = linkedMapOf()
    /** Numbers that agreed to the transit card system's SMS. */
    val onaySmsConsent: MutableSet<String> = mutableSetOf()

    /** The hub's sections, in order; the caller's favorites come first, as a FAVORITES section. */
    val sections: MutableList<Section> = mutableListOf()
    val banners: MutableList<Banner> = mutableListOf()
    val favorites: MutableList<Favorite> = mutableListOf()
    var favoritesTitle: String = "Favourites"

    val wallets: MutableMap<String, Wallet> = mutableMapOf()

    /** A bank card [msisdn] saved for auto-refills; [cardMask] as the bank sends it ("440043...1234"). */
    data class SavedCard(val id: String, val msisdn: String, val cardMask: String, val imageLink: String = "card.png")

    /**
     * An auto-refill [owner] set up: [amount] goes from the card [cardId] to [phone] when the balance
     * falls below [threshold] (BY_THRESHOLD) or before the tariff fee (BY_FEE).
     */
    data class Subscription(val id: String, val owner: String, val type: String, val phone: String, val amount: Int,
        val cardId: String, val threshold: Int = 0, val interval: Int = 0)

    /** The current tariff of a number: [nextWriteOff] is an ISO local date-time, or null. */
    data class CurrentTariff(val title: String, val fee: Int, val nextWriteOff: String?)

    /** A number's tariff as its one record in [TariffBackend] holds it (the tariff's name and monthly price). */
    private fun tariffOf(msisdn: String): CurrentTariff? {
        val (subscriber, tariff) = backend.tariff.tariffRecord(msisdn.takeLast(10)) ?: return null
        return tariff?.let { CurrentTariff(it.title, it.price, subscriber.nextWriteOff) }
    }

    val savedCards: MutableList<SavedCard> = mutableListOf()
    val subscriptions: MutableMap<String, Subscription> = linkedMapOf()
    /** How many auto-refills one number may hold; one more is refused with [refillLimitMessage]. */
    var refillLimit: Int = 3
    var refillLimitMessage: String = "You already have the most auto-refills allowed"
    /** Operators by the first three digits of a ten-digit number. */
    val operators: MutableMap<String, Operator> = linkedMapOf()
    /** Fee percent of a transfer by the recipient operator's type. */
    val transferFeePercents: MutableMap<String, Double> = mutableMapOf()
    var suggestedSums: List<Int> = listOf(500, 1000, 2000, 5000)
    var simToCardFeePercent: Double = 1.0
    var simToCardMin: Int = 1000
    var simToCardMax: Int = 100_000
    /**
     * The card each number withdraws to, masked ("4400 **** **** 1234"), as the bank's card page of a
     * withdrawal took it; the bank refusing cards ([cardRefused]) fails a withdrawal with CARD_ERROR.
     */
    val withdrawalCards: MutableMap<String, String> = mutableMapOf()
    var cardRefused: Boolean = false
    /** Milliseconds before a new SMS code may be asked for. */
    var sendAgainInMillis: Long = 60_000
    val operations: MutableMap<Int, Operation> = linkedMapOf()
    val history: MutableList<HistoryEntry> = mutableListOf()
    /** SMS codes sent: number to code, newest last. */
    val smsOutbox: MutableList<Pair<String, String>> = mutableListOf()

    private val codes = mutableMapOf<Int, String>()
    private val random = SecureRandom()
    private var nextId = 1

    init {
        backend.on("GET", "mfs/access/*") { synchronized(this) { withWallet(it) { w -> access(it, w) } } }
        backend.on("GET", "mfs-transfers/suggestions") { synchronized(this) { withWallet(it, ::suggestions) } }
        backend.on("GET", "mfs-transfers/sim-to-card/suggestions") { synchronized(this) { withWallet(it, ::suggestions) } }
        backend.on("GET", "mfs-transfers/operators/*") { synchronized(this) { withWallet(it) { _ -> operator(it) } } }
        backend.on("POST", "mfs-transfers/fee") { synchronized(this) { withWallet(it) { w -> transferFee(it, w) } } }
        backend.on("POST", "mfs-transfers/transfers") { synchronized(this) { withWallet(it) { w -> createTransfer(it, w) } } }
        backend.on("POST", "mfs-transfers/sim-to-card/fee") { synchronized(this) { withWallet(it) { w -> simToCardFee(it, w) } } }
        backend.on("POST", "mfs-transfers/sim-to-card") { synchronized(this) { withWallet(it) { w -> createSimToCard(it, w) } } }
        backend.on("POST", "mfs-transfers/transfers/confirm") { synchronized(this) { withWallet(it) { w -> confirm(it, w, "transfer") } } }
        backend.on("POST", "mfs-transfers/sim-to-card/confirm") { synchronized(this) { withWallet(it) { w -> confirm(it, w, "sim2card") } } }
        backend.on("POST", "mfs-transfers/transfers/otp/*") { synchronized(this) { withWallet(it) { w -> sendCode(it, w, "transfer") } } }
        backend.on("POST", "mfs-transfers/sim-to-card/otp/*") { synchronized(this) { withWallet(it) { w -> sendCode(it, w, "sim2card") } } }
        // The bank's card page of a withdrawal (paths chosen here): its form takes the card for the withdrawal's number.
        backend.on("GET", "mfs-transfers/sim-to-card/card/*") { synchronized(this) { withdrawalCardPage(it) } }
        backend.on("POST", "mfs-transfers/sim-to-card/card/*") { synchronized(this) { saveWithdrawalCard(it) } }
        backend.on("GET", "mfs-transfers/sim-to-card/card-saved/*") { html("<html><body>Card saved</body></html>") }
        backend.on("GET", "mfs/main-page") { synchronized(this) { withWallet(it, ::mainPage) } }
        backend.on("GET", "mfs/banners") { synchronized(this) { withWallet(it) { _ -> bannersFor(it) } } }
        backend.on("GET", "mfs/balance") { synchronized(this) { withWallet(it) { w -> balance(it, w) } } }
        backend.on("GET", "mfs/favorites") { synchronized(this) { withWallet(it) { w -> favoritePage(it, w) } } }
        backend.on("GET", "transfer-details") { synchronized(this) { withWallet(it) { w -> favoriteDetails(it, w, "TRANSFER") } } }
        backend.on("GET", "payment-details") { synchronized(this) { withWallet(it) { w -> favoriteDetails(it, w, "PAYMENT") } } }
        backend.on("DELETE", "mfs/favorites/*") { synchronized(this) { withWallet(it) { w -> deleteFavorite(it, w) } } }
        backend.on("POST", "mfs/favorites/transfer") { synchronized(this) { withWallet(it) { w -> saveTransfer(it, w) } } }
        backend.on("POST", "mfs/favorites/payment/*") { synchronized(this) { withWallet(it) { w -> savePayment(it, w) } } }
        backend.on("POST", "mfs/qr/decrypt") { synchronized(this) { withWallet(it) { w -> decryptQr(it, w) } } }
        backend.on("POST", "mfs/qr/check-zones") { synchronized(this) { withWallet(it) { w -> checkZones(it, w) } } }
        backend.on("POST", "mfs/qr/confirm/*") { synchronized(this) { withWallet(it) { w -> payQr(it, w, onay = false) } } }
        backend.on("POST", "mfs/onay/confirm/*") { synchronized(this) { withWallet(it) { w -> payQr(it, w, onay = true) } } }
        backend.on("POST", "mfs/onay/sms-consent") { synchronized(this) { withWallet(it) { w -> onaySmsConsent += w.msisdn; backend.json(200, "{}") } } }
        backend.on("GET", "mfs/trust-payment") { synchronized(this) { withWallet(it) { w -> trustPayment(w) } } }
        backend.on("GET", "mfs/digital-cards") { synchronized(this) { withWallet(it, ::cardsOf) } }
        backend.on("GET", "mfs/history/operations") { synchronized(this) { withWallet(it) { w -> historyPage(it, w) } } }
        backend.on("GET", "mfs-transfers/subscriptions") { synchronized(this) { withWallet(it, ::refillsOf) } }
        backend.on("POST", "mfs-transfers/subscriptions") { synchronized(this) { withWallet(it) { w -> addRefill(it, w) } } }
        backend.on("DELETE", "mfs-transfers/subscriptions/*") { synchronized(this) { withWallet(it) { w -> deleteRefill(it, w) } } }
        backend.on("GET", "mfs-transfers/subscriptions-availability") { synchronized(this) { withWallet(it, ::refillAvailability) } }
        // "mfs-transfers/subscribers/{msisdn}/tariff": other paths ending in "tariff" are left to the routes before.
        backend.on("GET", "tariff") { request ->
            val segments = request.requestUrl!!.pathSegments
            if (segments.size < 4 || segments[segments.size - 4] != "mfs-transfers" || segments[segments.size - 3] != "subscribers") null
            else synchronized(this) { withWallet(request) { _ -> tariffLines(segments[segments.size - 2]) } }
        }
        backend.on("GET", "v1/tariff/current") { synchronized(this) { withWallet(it) { _ -> currentTariff(it) } } }
        backend.on("GET", "mfs-transfers/cards") { synchronized(this) { withWallet(it, ::cardsFor) } }
        backend.on("DELETE", "mfs-transfers/cards/*") { synchronized(this) { withWallet(it) { w -> deleteCard(it, w) } } }
        backend.on("POST", "mfs-transfers/cards/add-link") { synchronized(this) { withWallet(it, ::addCardLink) } }
        backend.on("GET", "mfs-transfers/cards/invoices/*") { synchronized(this) { withWallet(it) { w -> invoiceCard(it, w) } } }
        // The bank's add-card page: its form saves the card entered to the invoice's owner.
        backend.on("GET", "epay/add-card/*") { addCardPage(it.requestUrl!!.pathSegments.last()) }
        backend.on("POST", "epay/add-card/*") { synchronized(this) { saveCard(it) } }
    }

    fun add(wallet: Wallet) = synchronized(this) { wallets[wallet.msisdn] = wallet }

    fun lastCode(to: String): String? = synchronized(this) { smsOutbox.lastOrNull { it.first == to }?.second }

    private fun withWallet(request: RecordedRequest, answer: (Wallet) -> MockResponse): MockResponse {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Unauthorized")
        val wallet = wallets[owner] ?: return failure(404, "NO_WALLET", "No wallet for $owner")
        return answer(wallet)
    }

    private fun failure(code: Int, errorCode: String, message: String) =
        backend.json(code, mapOf("code" to errorCode, "message" to message))

    private fun data(body: Any?) = backend.json(200, mapOf("data" to body))

    private fun RecordedRequest.json(): JsonObject = JsonParser.parseString(body.readUtf8()).asJsonObject

    /** The id at the end of a path like ".../otp/{id}". */
    private fun RecordedRequest.pathId(): Int? = requestUrl!!.pathSegments.last().toIntOrNull()

    private fun access(request: RecordedRequest, wallet: Wallet): MockResponse {
        val denial = wallet.denied[request.requestUrl!!.pathSegments.last()]
        return data(mapOf("allowed" to (denial == null), "code" to denial?.code, "title" to denial?.title,
            "text" to denial?.text, "btnText" to denial?.btnText))
    }

    private fun suggestions(wallet: Wallet) =
        data(mapOf("phoneNum" to wallet.msisdn, "balance" to wallet.balance, "suggestedSums" to suggestedSums))

    private fun operatorOf(phone: String): Operator? = operators[phone.takeLast(10).take(3)]

    private fun operator(request: RecordedRequest): MockResponse {
        val phone = request.requestUrl!!.pathSegments.last()
        val operator = operatorOf(phone) ?: return failure(404, "OPERATOR_NOT_FOUND", "No operator serves $phone")
        return data(mapOf("operator" to mapOf("title" to operator.title, "type" to operator.type,
            "imgLink" to operator.imageLink, "isClientInternal" to operator.isClientInternal)))
    }

    /** The fee of sending [amount] to [to], or an error answer. */
    private fun priceTransfer(wallet: Wallet, to: String, amount: Int): Pair<Operator, Double>? {
        val operator = operatorOf(to) ?: return null
        val fee = amount * (transferFeePercents[operator.type] ?: 0.0) / 100
        return operator to fee
    }

    private fun transferFee(request: RecordedRequest, wallet: Wallet): MockResponse {
        val body = request.json()
        val to = body.get("recipientPhoneNum").asString
        val amount = body.get("amount").asInt
        if (amount <= 0) return failure(400, "BAD_AMOUNT", "The amount must be positive")
        val (operator, fee) = priceTransfer(wallet, to, amount) ?: return failure(404, "OPERATOR_NOT_FOUND", "No operator serves $to")
        return data(mapOf("amount" to amount, "code" to "OK", "fee" to fee, "message" to "",
            "recipientPhoneNum" to to, "type" to operator.type))
    }

    private fun createTransfer(request: RecordedRequest, wallet: Wallet): MockResponse {
        val body = request.json()
        val to = body.get("recipientPhoneNum").asString
        val amount = body.get("amount").asInt
        if (amount <= 0) return failure(400, "BAD_AMOUNT", "The amount must be positive")
        if (to.takeLast(10) == wallet.msisdn.takeLast(10)) return failure(400, "SAME_NUMBER", "You cannot send money to your own number")
        val (operator, fee) = priceTransfer(wallet, to, amount) ?: return failure(404, "OPERATOR_NOT_FOUND", "No operator serves $to")
        if (wallet.balance < amount + fee) return failure(400, "INSUFFICIENT_FUNDS", "Not enough money on the balance")
        val operation = Operation(nextId++, "transfer", wallet.msisdn, to, amount, fee)
        operations[operation.id] = operation
        return data(mapOf("code" to "OK", "message" to "", "transfer" to mapOf(
            "amount" to amount, "fee" to fee, "id" to operation.id, "recipientPhoneNum" to to,
            "recipientTelecomOperator" to mapOf("title" to operator.title, "type" to operator.type,
                "imgLink" to operator.imageLink, "isClientInternal" to operator.isClientInternal))))
    }

    private fun simToCardFee(request: RecordedRequest, wallet: Wallet): MockResponse {
        val amount = request.json().get("amount").asInt
        return data(mapOf("fee" to amount * simToCardFeePercent / 100))
    }

    private fun createSimToCard(request: RecordedRequest, wallet: Wallet): MockResponse {
        val amount = request.json().get("amount").asInt
        if (amount !in simToCardMin..simToCardMax) {
            return failure(400, "BAD_AMOUNT", "The amount must be from $simToCardMin to $simToCardMax")
        }
        val fee = amount * simToCardFeePercent / 100
        if (wallet.balance < amount + fee) return failure(400, "INSUFFICIENT_FUNDS", "Not enough money on the balance")
        val operation = Operation(nextId++, "sim2card", wallet.msisdn, withdrawalCards[wallet.msisdn].orEmpty(), amount, fee)
        operations[operation.id] = operation
        return data(simToCardBody(operation))
    }

    /** The withdrawal of ".../card/{id}" that is not done yet. */
    private fun unconfirmedWithdrawal(request: RecordedRequest): Operation? =
        request.pathId()?.let { operations[it] }?.takeIf { it.kind == "sim2card" && !it.confirmed }

    private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body)

    private fun withdrawalCardPage(request: RecordedRequest): MockResponse {
        val operation = unconfirmedWithdrawal(request) ?: return backend.error(404, "No such withdrawal")
        return html("<html><body><p>${operation.amount} ₸</p><form method=\"post\" action=\"${operation.id}\">" +
            "<input name=\"cardNumber\"/><button>Continue</button></form></body></html>")
    }

    /** The form's 16-digit card number becomes the withdrawal's card and its number's, then the page says so. */
    private fun saveWithdrawalCard(request: RecordedRequest): MockResponse {
        val operation = unconfirmedWithdrawal(request) ?: return backend.error(404, "No such withdrawal")
        val number = java.net.URLDecoder.decode(request.body.readUtf8().substringAfter("cardNumber=").substringBefore('&'), "UTF-8")
            .filter(Char::isDigit)
        if (number.length != 16) return backend.error(400, "Enter the 16 digits of the card")
        operation.to = number.take(4) + " **** **** " + number.takeLast(4)
        withdrawalCards[operation.from] = operation.to
        return MockResponse().setResponseCode(302).setHeader("Location", "../card-saved/${operation.id}")
    }

    private fun simToCardBody(operation: Operation) = mapOf("id" to operation.id, "amount" to operation.amount,
        "fee" to operation.fee, "maskedCardNum" to operation.to)

    /** Sends a new code for an operation of [kind] the caller registered and has not confirmed. */
    private fun sendCode(request: RecordedRequest, wallet: Wallet, kind: String): MockResponse {
        val operation = request.pathId()?.let { operations[it] }
            ?.takeIf { it.kind == kind && it.from == wallet.msisdn && !it.confirmed }
            ?: return failure(404, "NO_OPERATION", "No such operation")
        val code = String.format("%04d", random.nextInt(10_000))
        codes[operation.id] = code
        smsOutbox += wallet.msisdn to code
        return data(mapOf("sendAgainIn" to sendAgainInMillis))
    }

    /** Checks the code, moves the money and writes the history. */
    private fun confirm(request: RecordedRequest, wallet: Wallet, kind: String): MockResponse {
        val body = request.json()
        val operation = operations[body.get("transferId").asInt]
            ?.takeIf { it.kind == kind && it.from == wallet.msisdn }
            ?: return failure(404, "NO_OPERATION", "No such operation")
        if (operation.confirmed) return failure(409, "ALREADY_CONFIRMED", "The operation is done already")
        val code = codes[operation.id] ?: return failure(400, "NO_CODE", "No code was sent for the operation")
        if (body.get("otpCode")?.asString != code) return failure(400, "WRONG_CODE", "Wrong code")
        if (kind == "sim2card" && (operation.to.isEmpty() || cardRefused)) return failure(400, "CARD_ERROR", "The bank refused the card")
        if (!backend.balances.take(wallet.msisdn, operation.amount + operation.fee)) return failure(400, "INSUFFICIENT_FUNDS", "Not enough money on the balance")
        if (operation.to in backend.balances) backend.balances.move(operation.to, operation.amount.toDouble())
        operation.confirmed = true
        codes.remove(operation.id)
        history += HistoryEntry("${kind}-${operation.id}", wallet.msisdn, kind,
            if (kind == "transfer") "Transfer" else "To card", operation.to, operation.amount, operation.fee,
            java.time.LocalDateTime.now().withNano(0).toString(), operation.id)
        val saved = favorites.any { it.msisdn == wallet.msisdn && it.type == "TRANSFER" && it.recipient == operation.to }
        return if (kind == "transfer") data(mapOf("existInFavorite" to saved)) else data(simToCardBody(operation))
    }

    /** The caller's operations done from dateFrom to dateTo (yyyy-MM-dd, both days in), newest first, one page. */
    private fun historyPage(request: RecordedRequest, wallet: Wallet): MockResponse {
        val url = request.requestUrl!!
        val from = url.queryParameter("dateFrom")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
        val to = url.queryParameter("dateTo")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
        if (from == null || to == null) return failure(400, "BAD_PERIOD", "dateFrom and dateTo must be yyyy-MM-dd")
        val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
        val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val found = history.filter { it.msisdn == wallet.msisdn }
            .filter { java.time.LocalDateTime.parse(it.created).toLocalDate().let { day -> !day.isBefore(from) && !day.isAfter(to) } }
            .sortedByDescending { it.created }
        val page = found.drop(offset).take(limit).map {
            mapOf("id" to it.id, "originalId" to it.originalId, "created" to it.created, "fee" to it.fee,
                "imgLink" to "${it.type}.png", "imgLinkCategory" to "${it.type}-category.png",
                "payAmount" to "-${it.amount}", "payAmountFormatted" to "-${it.amount} ₸", "title" to it.title,
                "subtitle" to it.recipient, "type" to it.type, "status" to "DONE", "recipient" to it.recipient,
                "payAmountColor" to "default")
        }
        return backend.json(200, mapOf("limit" to limit, "offset" to offset, "total" to found.size, "data" to page))
    }

    private fun mainPage(wallet: Wallet): MockResponse {
        val saved = favorites.filter { it.msisdn == wallet.msisdn }.map { favorite ->
            mapOf("title" to favorite.title, "imgLink" to "${favorite.type.lowercase()}.png",
                "code" to (favorite.serviceCode.ifEmpty { favorite.type.lowercase() }), "type" to favorite.type,
                "fields" to listOf(mapOf("code" to "favoriteId", "value" to favorite.id.toString())))
        }
        val page = sections.map { section ->
            mapOf("title" to section.title, "type" to section.type, "operations" to section.operations.map {
                mapOf("title" to it.title, "imgLink" to it.image, "code" to it.code, "type" to it.type, "path" to it.path)
            })
        }
        return data(listOf(mapOf("title" to favoritesTitle, "type" to "FAVORITES", "operations" to saved)) + page)
    }

    private fun bannersFor(request: RecordedRequest): MockResponse {
        val theme = request.requestUrl!!.queryParameter("theme")
        return data(banners.filter { it.theme == theme }.map {
            mapOf("code" to it.code, "title" to it.title, "url" to it.url, "urlType" to it.urlType, "imgLink" to "${it.code}.png",
                "subtitle" to it.subTitle, "description" to it.description, "button" to it.button)
        })
    }

    private fun balance(request: RecordedRequest, wallet: Wallet): MockResponse {
        val msisdn = request.requestUrl!!.queryParameter("msisdn")
        if (msisdn?.takeLast(10) != wallet.msisdn.takeLast(10)) return failure(403, "FORBIDDEN", "Not your number")
        return data(mapOf("balance" to java.math.BigDecimal.valueOf(wallet.balance).toPlainString()))
    }

    private fun favoritePage(request: RecordedRequest, wallet: Wallet): MockResponse {
        val url = request.requestUrl!!
        val own = favorites.filter { it.msisdn == wallet.msisdn }
        val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: own.size
        val items = own.drop(offset).take(limit).map {
            mapOf("id" to it.id, "title" to it.title, "subtitle" to it.recipient.ifEmpty { paymentKind(it.serviceCode) },
                "imgLink" to "${it.type.lowercase()}.png", "type" to it.type, "code" to it.serviceCode.ifEmpty { it.type.lowercase() })
        }
        return data(mapOf("items" to items, "pagination" to mapOf("total" to own.size)))
    }

    /** What a saved payment pays, in words: its service's category ("Electricity"), else the service's name. */
    private fun paymentKind(code: String): String = synchronized(backend.financePayments) {
        val service = backend.financePayments.services.firstOrNull { it.code == code }
        backend.financePayments.categories.firstOrNull { it.code == service?.category }?.title ?: service?.title ?: "Payment"
    }

    /** The favorite of ".../favorites/{id}/<kind>-details" if it is the caller's and of [type]. */
    private fun favoriteOf(request: RecordedRequest, wallet: Wallet, type: String?, idFromEnd: Int): Favorite? {
        val segments = request.requestUrl!!.pathSegments
        val id = segments.getOrNull(segments.size - idFromEnd)?.toIntOrNull() ?: return null
        return favorites.firstOrNull { it.id == id && it.msisdn == wallet.msisdn && (type == null || it.type == type) }
    }

    private fun favoriteDetails(request: RecordedRequest, wallet: Wallet, type: String): MockResponse {
        val favorite = favoriteOf(request, wallet, type, idFromEnd = 2) ?: return failure(404, "NO_FAVORITE", "No such favorite")
        return if (type == "TRANSFER") {
            data(mapOf("recipient" to favorite.recipient, "amount" to favorite.amount.toString()))
        } else {
            data(mapOf("service" to mapOf("code" to favorite.serviceCode, "title" to favorite.title, "templateID" to favorite.templateId),
                "fields" to favorite.fields.map { (code, value) -> mapOf("code" to code, "value" to value) }))
        }
    }

    private fun deleteFavorite(request: RecordedRequest, wallet: Wallet): MockResponse {
        val favorite = favoriteOf(request, wallet, null, idFromEnd = 1) ?: return failure(404, "NO_FAVORITE", "No such favorite")
        favorites.remove(favorite)
        return backend.json(200, "{}")
    }

    /** Saves a confirmed transfer of the caller as a favorite (once per recipient). */
    private fun saveTransfer(request: RecordedRequest, wallet: Wallet): MockResponse {
        val operation = operations[request.json().get("id").asInt]
            ?.takeIf { it.kind == "transfer" && it.from == wallet.msisdn && it.confirmed }
            ?: return failure(404, "NO_OPERATION", "No such operation")
        if (favorites.none { it.msisdn == wallet.msisdn && it.type == "TRANSFER" && it.recipient == operation.to }) {
            favorites += Favorite(nextId++, wallet.msisdn, "TRANSFER", "Transfer to ${operation.to}", operation.to, operation.amount)
        }
        return backend.json(200, "{}")
    }

    /** Saves a paid service payment of the caller (FinancePaymentsBackend) as a favorite: its service and form (once per service). */
    private fun savePayment(request: RecordedRequest, wallet: Wallet): MockResponse {
        val payment = synchronized(backend.financePayments) { request.pathId()?.let { backend.financePayments.payments[it] } }
            ?.takeIf { it.msisdn == wallet.msisdn && it.done } ?: return failure(404, "NO_PAYMENT", "No such payment")
        if (favorites.none { it.msisdn == wallet.msisdn && it.type == "PAYMENT" && it.serviceCode == payment.service.code }) {
            favorites += Favorite(nextId++, wallet.msisdn, "PAYMENT", payment.service.title, serviceCode = payment.service.code,
                templateId = payment.service.templateId, fields = payment.values)
        }
        return backend.json(200, "{}")
    }

    private fun qrBody(payment: QrPayment, wallet: Wallet): Map<String, Any?> {
        val code = payment.code
        val fields = mutableListOf<Map<String, Any>>(
            mapOf("code" to "merchant", "title" to "Merchant", "value" to code.merchant, "zones" to emptyList<String>()),
            mapOf("code" to "amount", "title" to "Amount", "value" to payment.amount.toString(), "zones" to emptyList<String>()),
            mapOf("code" to "phone", "title" to "Phone", "value" to wallet.msisdn, "zones" to emptyList<String>()),
        )
        if (code.type == "suburban") {
            fields += mapOf("code" to "route", "title" to "Route", "value" to (payment.zones?.let { "${it.first} - ${it.second}" } ?: ""),
                "zones" to code.zones)
        }
        val member = if (code.type == "onay" && wallet.msisdn !in onaySmsConsent) "default" else "confirmed"
        return mapOf("memberType" to member, "paymentId" to payment.id, "timeToPay" to 600_000L, "title" to code.title,
            "subtitle" to code.merchant, "type" to code.type, "fields" to fields)
    }

    private fun decryptQr(request: RecordedRequest, wallet: Wallet): MockResponse {
        val code = qrCodes[request.json().get("link")?.asString] ?: return failure(404, "QR_NOT_FOUND", "Unknown QR code")
        // A route is priced only once its zones are chosen.
        val payment = QrPayment(nextId++, wallet.msisdn, code, if (code.type == "suburban") 0 else code.amount)
        qrPayments[payment.id] = payment
        return data(qrBody(payment, wallet))
    }

    private fun checkZones(request: RecordedRequest, wallet: Wallet): MockResponse {
        val body = request.json()
        val payment = qrPayments[body.get("paymentId").asInt]?.takeIf { it.msisdn == wallet.msisdn && !it.paid && it.code.type == "suburban" }
            ?: return failure(404, "NO_PAYMENT", "No such payment")
        val from = payment.code.zones.indexOf(body.get("zone1").asString)
        val to = payment.code.zones.indexOf(body.get("zone2").asString)
        if (from < 0 || to < 0 || from == to) return failure(400, "BAD_ZONES", "Choose two different zones of the route")
        payment.zones = payment.code.zones[from] to payment.code.zones[to]
        payment.amount = payment.code.amount + payment.code.zonePrice * kotlin.math.abs(to - from)
        return data(qrBody(payment, wallet))
    }

    private fun payQr(request: RecordedRequest, wallet: Wallet, onay: Boolean): MockResponse {
        val payment = request.pathId()?.let { qrPayments[it] }?.takeIf { it.msisdn == wallet.msisdn && (it.code.type == "onay") == onay }
            ?: return failure(404, "NO_PAYMENT", "No such payment")
        if (payment.paid) return failure(409, "ALREADY_PAID", "The payment is done already")
        if (onay && wallet.msisdn !in onaySmsConsent) return failure(400, "NO_SMS_CONSENT", "Agree to the SMS of the transit card first")
        if (payment.amount <= 0) return failure(400, "NO_ROUTE", "Choose the zones of the trip first")
        if (!backend.balances.take(wallet.msisdn, payment.amount.toDouble())) return failure(400, "INSUFFICIENT_FUNDS", "Not enough money on the balance")
        payment.paid = true
        history += HistoryEntry("qr-${payment.id}", wallet.msisdn, "qr", payment.code.title, payment.code.merchant, payment.amount, 0.0,
            java.time.LocalDateTime.now().withNano(0).toString(), payment.id)
        return data(mapOf("paymentId" to payment.id))
    }

    /** The caller's digital cards, their numbers masked; a number with none gets the offer to open one. */
    private fun cardsOf(wallet: Wallet): MockResponse {
        val cards = digitalCards.filter { it.msisdn == wallet.msisdn }
        if (cards.isEmpty()) return failure(404, "NO_CARD", noCardMessage)
        return data(cards.map {
            mapOf("cardId" to it.id, "balance" to java.math.BigDecimal.valueOf(it.balance).toPlainString(),
                "maskedCardNum" to "**** **** **** " + it.number.takeLast(4), "imgLink" to "card-${it.id}.png", "blocked" to it.blocked)
        })
    }

    /** The trust payment on offer: the trust page's own loan, offered (with its amount) while that page would lend it. */
    private fun trustPayment(wallet: Wallet): MockResponse {
        val amount = backend.payments.trustPaymentOffer(wallet.msisdn)
        return data(mapOf("decision" to if (amount > 0) "POSITIVE" else "NEGATIVE", "amount" to amount, "title" to "Trust payment"))
    }

    private fun refillsOf(wallet: Wallet) = data(mapOf("refills" to subscriptions.values.filter { it.owner == wallet.msisdn }.map { sub ->
        val card = savedCards.first { it.id == sub.cardId }
        mapOf("id" to sub.id, "type" to sub.type, "msisdn" to sub.phone, "amount" to sub.amount,
            "card" to mapOf("id" to card.id, "cardMask" to card.cardMask, "imgLink" to card.imageLink),
            "threshold" to sub.threshold, "interval" to sub.interval)
    }))

    private fun refillAvailability(wallet: Wallet): MockResponse {
        val available = subscriptions.values.count { it.owner == wallet.msisdn } < refillLimit
        return data(mapOf("addAvailable" to available, "message" to if (available) "" else refillLimitMessage))
    }

    /** A new auto-refill from one of the caller's saved cards; the amount is 100..20000 (by tariff: the fee), a threshold at least 100. */
    private fun addRefill(request: RecordedRequest, wallet: Wallet): MockResponse {
        val body = request.json()
        val type = body.get("type")?.asString ?: return failure(400, "BAD_TYPE", "No auto-refill type")
        val threshold = body.get("threshold")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        val phone = body.get("memberMsisdn")?.asString.orEmpty()
        // A refill by tariff pays the number's tariff fee unless the form names a sum.
        val amount = body.get("amount")?.takeUnless { it.isJsonNull }?.asInt
            ?: if (type == "BY_FEE") tariffOf(phone)?.fee ?: 0 else 0
        val card = savedCards.firstOrNull { it.id == body.get("cardId")?.asString && it.msisdn == wallet.msisdn }
            ?: return failure(404, "CARD_NOT_FOUND", "No such card")
        if (type !in setOf("BY_THRESHOLD", "BY_FEE")) return failure(400, "BAD_TYPE", "Unknown auto-refill type $type")
        if (amount !in 100..20000) return failure(400, "BAD_AMOUNT", "The amount must be from 100 to 20000")
        if (type == "BY_THRESHOLD" && threshold < 100) return failure(400, "BAD_THRESHOLD", "The threshold must be at least 100")
        if (phone.length != 10) return failure(400, "BAD_PHONE", "The number must have 10 digits")
        if (subscriptions.values.count { it.owner == wallet.msisdn } >= refillLimit) return failure(400, "LIMIT", refillLimitMessage)
        val sub = Subscription("sub-${nextId++}", wallet.msisdn, type, phone, amount, card.id, threshold)
        subscriptions[sub.id] = sub
        return data(mapOf("amount" to amount, "cardMask" to card.cardMask, "msisdn" to phone))
    }

    private fun deleteRefill(request: RecordedRequest, wallet: Wallet): MockResponse {
        val id = request.requestUrl!!.pathSegments.last()
        if (subscriptions[id]?.owner != wallet.msisdn) return failure(404, "NOT_FOUND", "No auto-refill $id")
        subscriptions.remove(id)
        return backend.json(200, "{}")
    }

    private fun tariffLines(msisdn: String): MockResponse {
        val tariff = tariffOf(msisdn) ?: return failure(404, "NO_TARIFF", "No tariff for $msisdn")
        return data(mapOf("tariffItems" to listOf(mapOf("title" to tariff.title, "subTitle" to (tariff.nextWriteOff?.let(::nextCharge) ?: ""),
            "fee" to tariff.fee.toString()))))
    }

    /** A tariff line's subtitle, a text the user reads: the day of the next charge. */
    private fun nextCharge(nextWriteOff: String) =
        "Next charge: " + dateText(java.time.LocalDateTime.parse(nextWriteOff).toLocalDate())

    /** The older answer: the tariff itself, not wrapped in "data". */
    private fun currentTariff(request: RecordedRequest): MockResponse {
        val msisdn = request.requestUrl!!.queryParameter("msisdn").orEmpty()
        val tariff = tariffOf(msisdn) ?: return failure(404, "NO_TARIFF", "No tariff for $msisdn")
        return backend.json(200, mapOf("title" to tariff.title, "fee" to tariff.fee, "nextWriteOff" to tariff.nextWriteOff))
    }

    /** Add-card pages opened: invoice id to the owner and, once the form is sent, the card saved. */
    private val cardInvoices = mutableMapOf<String, Pair<String, String?>>()

    private fun cardsFor(wallet: Wallet) = data(mapOf("cardList" to savedCards.filter { it.msisdn == wallet.msisdn }.map {
        mapOf("id" to it.id, "cardMask" to it.cardMask, "imgLink" to it.imageLink)
    }))

    /** A card that pays an auto-refill stays until the auto-refill is deleted. */
    private fun deleteCard(request: RecordedRequest, wallet: Wallet): MockResponse {
        val id = request.requestUrl!!.pathSegments.last()
        if (savedCards.none { it.id == id && it.msisdn == wallet.msisdn }) return failure(404, "CARD_NOT_FOUND", "No such card")
        if (subscriptions.values.any { it.cardId == id }) return failure(409, "CARD_IN_USE", "The card pays an auto-refill")
        savedCards.removeAll { it.id == id }
        return backend.json(200, "{}")
    }

    private fun addCardLink(wallet: Wallet): MockResponse {
        val invoice = (nextId++).toString()
        cardInvoices[invoice] = wallet.msisdn to null
        return data(mapOf("epayLink" to backend.url() + "epay/add-card/" + invoice, "invoiceId" to invoice))
    }

    private fun invoiceCard(request: RecordedRequest, wallet: Wallet): MockResponse {
        val (owner, cardId) = cardInvoices[request.requestUrl!!.pathSegments.last()]?.takeIf { it.first == wallet.msisdn }
            ?: return failure(404, "INVOICE_NOT_FOUND", "No such invoice")
        return cardId?.let { data(mapOf("cardId" to it.toInt())) } ?: failure(409, "CARD_NOT_ADDED", "The card of $owner is not added yet")
    }

    private fun addCardPage(invoice: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
        "<html><body><form method=\"post\" action=\"$invoice\"><input name=\"cardNumber\"/><button>Save</button></form></body></html>"
    )

    /** The form's 16-digit card number becomes a saved card of the invoice's owner, masked as the bank sends it. */
    private fun saveCard(request: RecordedRequest): MockResponse {
        val invoice = request.requestUrl!!.pathSegments.last()
        val (owner, saved) = cardInvoices[invoice] ?: return backend.error(404, "No such invoice")
        val number = request.body.readUtf8().substringAfter("cardNumber=").filter(Char::isDigit)
        if (saved != null || number.length != 16) return backend.error(400, "Enter the 16 digits of the card")
        val card = SavedCard((nextId++).toString(), owner, number.take(6) + "..." + number.takeLast(4))
        savedCards += card
        cardInvoices[invoice] = owner to card.id
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>Card saved</body></html>")
    }
}
