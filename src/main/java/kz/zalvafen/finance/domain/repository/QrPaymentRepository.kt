package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.payment.qr.Qr

interface QrPaymentRepository {
    /** The payment a scanned QR [link] stands for. */
    suspend fun decrypt(link: String): Response<Qr>

    /** The payment of a regional trip from [zone1] to [zone2], priced for that route. */
    suspend fun checkZones(paymentId: Int, zone1: String, zone2: String): Response<Qr>

    /** Pays [paymentId] from the balance. */
    suspend fun confirm(paymentId: Int): Response<Unit>
}
