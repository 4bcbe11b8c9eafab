package kz.zalvafen.finance.presentation.main

import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi

/**
 * Holds the link the finance hub was opened with until the hub handles it. A finance link names
 * its operation the way banner links do: comma-separated "key-value" segments, e.g.
 * "type-PAYMENT,code-utilities,templateId-7".
 */
class MfsMainPageDeeplinkProvider {

    var deeplink: String = ""

    fun isMfsDeeplink(): Boolean = segment(TYPE) != null

    /** The operation the link opens, or null when it names none. */
    fun getServiceNavigationArgs(): ServiceNavigationArgs? {
        val type = FinanceOperationType.getOperationTypeOrDefault(segment(TYPE) ?: return null)
        val paymentServiceUi = if (type == FinanceOperationType.PAYMENT) {
            val templateId = segment(TEMPLATE_ID)?.toIntOrNull() ?: return null
            PaymentServiceUi(code = segment(CODE).orEmpty(), templateId = templateId)
        } else {
            null
        }
        return ServiceNavigationArgs(type = type, paymentServiceUi = paymentServiceUi)
    }

    private fun segment(key: String): String? = deeplink.split(",")
        .map { it.trim() }
        .firstOrNull { it.startsWith("$key-") }
        ?.substringAfter("$key-")

    data class ServiceNavigationArgs(
        val type: FinanceOperationType,
        val paymentServiceUi: PaymentServiceUi?,
    )

    private companion object {
        const val TYPE = "type"
        const val CODE = "code"
        const val TEMPLATE_ID = "templateId"
    }
}
