// Stands in for the operator backend's service payments (mfs/payments/*), on top of BackendStub and FinanceBackend:
// the categories and services, each service's payment form, the fee, the payment from the number's balance
// (BackendStub.balances) and the SMS code that confirms it.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** [tokenOwner] names the number an access token was issued to; a number needs a finance wallet (FinanceBackend) to pay. */
class FinancePaymentsBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    /** A category of services under [parent] (a top one without). */
    data class Category(val code: String, val title: String, val parent: String? = null, val disabled: Boolean = false)

    /**
     * A form field as the app reads it, by [type]: "defaultTextField" (an account), "amountTextField",
     * "dropdownField" (its [items], code to title) or "textField" (a line of text).
     */
    data class Field(
        val type: String, val code: String, val label: String = "", val regex: String? = null, val regexError: String? = null,
        val minLength: Int? = null, val maxLength: Int? = null, val inputValueType: String? = null,
        val minAmount: Int? = null, val maxAmount: Int? = null, val suggestions: List<Int> = emptyList(),
        val items: Map<String, String> = emptyMap(), val title: String? = null, val titleText: String? = null,
    )

    /** A service of [category]; its fee is [feePercent] of the sum; [accounts] are those it knows (any, when empty). */
    data class Service(
        val code: String, val title: String, val category: String, val templateId: Int, val fields: List<Field>,
        val feePercent: Double = 0.0, val accounts: Set<String> = emptySet(),
    )

    /** A payment registered by [msisdn] with the [values] of its form; done once its SMS code is confirmed. */
    data class Payment(val id: Int, val msisdn: String, val service: Service, val values: Map<String, String>, val amount: Int, val fee: Double,
        var done: Boolean = false)

    val categories: MutableList<Category> = mutableListOf()
    val services: MutableList<Service> = mutableListOf()
    val payments: MutableMap<Int, Payment> = linkedMapOf()

    private val codes = mutableMapOf<Int, String>()
    private val random = SecureRandom()
    private var nextId = 1_000

    init {
        backend.on("GET", "mfs/payments/categories") { synchronized(this) { withOwner(it) { _ -> categoriesOf(it.requestUrl!!.queryParameter("code")) } } }
        // "mfs/payments/services/{code}/form": other paths ending in "form" are left to the routes before.
        backend.on("GET", "form") { request ->
            val segments = request.requestUrl!!.pathSegments
            if (segments.size < 5 || segments.subList(segments.size - 5, segments.size - 2) != listOf("mfs", "payments", "services")) null
            else synchronized(this) { withOwner(request) { _ -> form(segments[segments.size - 2]) } }
        }
        backend.on("GET", "mfs/payments/pay-sources") { synchronized(this) { withOwner(it) { owner ->
            data(mapOf("paySources" to listOf(mapOf("phoneNum" to owner, "balance" to (backend.balances[owner] ?: 0.0)))))
        } } }
        backend.on("POST", "mfs/payments/fee") { synchronized(this) { withOwner(it) { _ -> fee(it.json()) } } }
        backend.on("POST", "mfs/payments") { synchronized(this) { withOwner(it) { owner -> pay(owner, it.json()) } } }
        backend.on("POST", "mfs/payments/otp/*") { synchronized(this) { withOwner(it) { owner -> sendCode(owner, it) } } }
        backend.on("POST", "mfs/payments/confirm") { synchronized(this) { withOwner(it) { owner -> confirm(owner, it.json()) } } }
    }

    private fun withOwner(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Unauthorized")
        if (owner !in backend.finance.wallets) return failure(404, "NO_WALLET", "No wallet for $owner")
        return answer(owner)
    }

    private fun failure(code: Int, errorCode: String, message: String) = backend.json(code, mapOf("code" to errorCode, "message" to message))

    private fun data(body: Any?) = backend.json(200, mapOf("data" to body))

    private fun RecordedRequest.json(): JsonObject = JsonParser.parseString(body.readUtf8()).asJsonObject

    private fun categoriesOf(parent: String?) = data(mapOf(
        "categories" to categories.filter { it.parent == parent }.map {
            mapOf("code" to it.code, "title" to it.title, "imgLink" to "${it.code}.png", "path" to "", "disabled" to it.disabled)
        },
        "services" to services.filter { it.category == parent }.map {
            mapOf("code" to it.code, "title" to it.title, "imgLink" to "${it.code}.png", "templateId" to it.templateId)
        },
    ))

    private fun form(code: String): MockResponse {
        val service = services.firstOrNull { it.code == code } ?: return failure(404, "NO_SERVICE", "No service $code")
        return data(mapOf("title" to service.title, "fields" to service.fields.map { field ->
            mapOf("type" to field.type, "code" to field.code, "label" to field.label, "regex" to field.regex, "regexError" to field.regexError,
                "minLength" to field.minLength, "maxLength" to field.maxLength, "inputValueType" to field.inputValueType,
                "minAmount" to field.minAmount, "maxAmount" to field.maxAmount, "suggestions" to field.suggestions,
                "minAmountError" to field.minAmount?.let { "The sum must be at least ${tenge(it)}" },
                "maxAmountError" to field.maxAmount?.let { "The sum must be at most ${tenge(it)}" },
                "items" to field.items.map { (itemCode, title) -> mapOf("code" to itemCode, "title" to title) },
                "title" to field.title, "titleText" to field.titleText)
        }))
    }

    /** The service and the values of a filled form ({"serviceCode", "inputFields": [{"code", "value"}]}). */
    private fun filled(body: JsonObject): Pair<Service, Map<String, String>>? {
        val service = services.firstOrNull { it.code == body.get("serviceCode")?.asString } ?: return null
        val values = body.getAsJsonArray("inputFields").associate { it.asJsonObject.get("code").asString to it.asJsonObject.get("value").asString }
        return service to values
    }

    private fun amountOf(service: Service, values: Map<String, String>): Int? =
        service.fields.firstOrNull { it.type == "amountTextField" }?.let { values[it.code]?.toIntOrNull() }

    private fun feeOf(service: Service, amount: Int) = amount * service.feePercent / 100

    private fun fee(body: JsonObject): MockResponse {
        val (service, values) = filled(body) ?: return failure(404, "NO_SERVICE", "No such service")
        val amount = amountOf(service, values) ?: return failure(400, "BAD_AMOUNT", "No sum")
        return data(mapOf("fee" to feeOf(service, amount)))
    }

    /** Checks every field of the form and the balance, then registers the payment for its SMS code. */
    private fun pay(owner: String, body: JsonObject): MockResponse {
        val (service, values) = filled(body) ?: return failure(404, "NO_SERVICE", "No such service")
        for (field in service.fields) {
            val value = values[field.code]
            when (field.type) {
                "defaultTextField" -> {
                    if (value.isNullOrEmpty() || field.regex?.let { !value.matches(it.toRegex()) } == true) {
                        return failure(400, "BAD_FIELD", field.regexError ?: "Fill in ${field.label}")
                    }
                    if (service.accounts.isNotEmpty() && value !in service.accounts) {
                        return failure(400, "SERVICE_ERROR", "${service.title} does not know the account $value")
                    }
                }
                "amountTextField" -> {
                    val amount = value?.toIntOrNull() ?: return failure(400, "BAD_AMOUNT", "No sum")
                    if (amount < (field.minAmount ?: 1) || amount > (field.maxAmount ?: Int.MAX_VALUE)) {
                        return failure(400, "BAD_AMOUNT", "The sum must be from ${field.minAmount} to ${field.maxAmount}")
                    }
                }
                "dropdownField" -> if (value !in field.items) return failure(400, "BAD_FIELD", "Choose ${field.label}")
            }
        }
        val amount = amountOf(service, values) ?: return failure(400, "BAD_AMOUNT", "No sum")
        val fee = feeOf(service, amount)
        if ((backend.balances[owner] ?: 0.0) < amount + fee) return failure(400, "INSUFFICIENT_FUNDS", "Not enough money on the balance")
        val payment = Payment(nextId++, owner, service, values, amount, fee)
        payments[payment.id] = payment
        return data(mapOf("id" to payment.id, "amount" to amount, "fee" to fee))
    }

    private fun sendCode(owner: String, request: RecordedRequest): MockResponse {
        val payment = request.requestUrl!!.pathSegments.last().toIntOrNull()?.let { payments[it] }
            ?.takeIf { it.msisdn == owner && !it.done } ?: return failure(404, "NO_PAYMENT", "No such payment")
        val code = String.format("%04d", random.nextInt(10_000))
        codes[payment.id] = code
        backend.finance.smsOutbox += owner to code
        return data(mapOf("sendAgainIn" to backend.finance.sendAgainInMillis))
    }

    /** The right code pays: the sum and fee leave the balance, and the history and the receipt show the form's values. */
    private fun confirm(owner: String, body: JsonObject): MockResponse {
        val payment = payments[body.get("paymentId").asInt]?.takeIf { it.msisdn == owner } ?: return failure(404, "NO_PAYMENT", "No such payment")
        if (payment.done) return failure(409, "ALREADY_CONFIRMED", "The payment is done already")
        val code = codes[payment.id] ?: return failure(400, "NO_CODE", "No code was sent for the payment")
        if (body.get("otpCode")?.asString != code) return failure(400, "WRONG_CODE", "Wrong code")
        if (!backend.balances.take(owner, payment.amount + payment.fee)) return failure(400, "INSUFFICIENT_FUNDS", "Not enough money on the balance")
        payment.done = true
        codes.remove(payment.id)
        backend.finance.history += FinanceBackend.HistoryEntry("payment-${payment.id}", owner, "payment", payment.service.title,
            payment.values.values.firstOrNull().orEmpty(), payment.amount, payment.fee, java.time.LocalDateTime.now().withNano(0).toString(), payment.id)
        val rows = payment.service.fields.filter { it.type != "textField" }.map { field ->
            val value = payment.values[field.code].orEmpty()
            mapOf("title" to field.label, "value" to (field.items[value] ?: value.toDoubleOrNull()?.takeIf { field.type == "amountTextField" }?.let(::tenge) ?: value))
        } + mapOf("title" to "Fee", "value" to tenge(payment.fee))
        val saved = backend.finance.favorites.any { it.msisdn == owner && it.type == "PAYMENT" && it.serviceCode == payment.service.code }
        return data(mapOf("title" to payment.service.title, "fields" to rows, "existInFavorite" to saved))
    }
}
