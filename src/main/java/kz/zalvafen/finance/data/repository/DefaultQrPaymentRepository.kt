/*
 * Maps QR payment and trust payment replies into domain models, and also serves the transit card
 * system's confirm and SMS consent. QR calls go through fetch and return a core Response, while
 * the trust payment goes through fetchOrThrow. The decrypt and checkZones replies both become Qr
 * through the shared toQr.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.data.extension.fetch
import kz.zalvafen.finance.data.extension.fetchOrThrow
import kz.zalvafen.finance.data.model.payment.qr.QrApiModel
import kz.zalvafen.finance.data.model.payment.qr.QrLinkRequestApiModel
import kz.zalvafen.finance.data.model.payment.qr.QrZonesRequestApiModel
import kz.zalvafen.finance.data.network.QrPaymentDataSource
import kz.zalvafen.finance.domain.model.payment.qr.MemberType
import kz.zalvafen.finance.domain.model.payment.qr.Qr
import kz.zalvafen.finance.domain.model.payment.qr.QrType
import kz.zalvafen.finance.domain.model.payment.trust.Decision
import kz.zalvafen.finance.domain.model.payment.trust.TrustPayment
import kz.zalvafen.finance.domain.repository.OnayRepository
import kz.zalvafen.finance.domain.repository.QrPaymentRepository
import kz.zalvafen.finance.domain.repository.TrustPaymentRepository
import timber.log.Timber

class DefaultQrPaymentRepository(
    private val dataSource: QrPaymentDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
) : QrPaymentRepository, TrustPaymentRepository {

    override suspend fun decrypt(link: String): Response<Qr> =
        apiExceptionHandler.fetch({ dataSource.decrypt(QrLinkRequestApiModel(link)) }) { it.toQr() }

    override suspend fun checkZones(paymentId: Int, zone1: String, zone2: String): Response<Qr> =
        apiExceptionHandler.fetch({ dataSource.checkZones(QrZonesRequestApiModel(paymentId, zone1, zone2)) }) { it.toQr() }

    /**
     * The reply body is mapped to Unit, so the caller learns only success or failure.
     */
    override suspend fun confirm(paymentId: Int): Response<Unit> =
        apiExceptionHandler.fetch({ dataSource.confirm(paymentId) }) { }

    override suspend fun getTrustPayment(): TrustPayment =
        apiExceptionHandler.fetchOrThrow({ dataSource.getTrustPayment() }) {
            // The decision is resolved by name through Decision.getByName; a missing amount
            // becomes 0 and a missing title becomes empty.
            TrustPayment(decision = Decision.getByName(it.decision), amount = it.amount ?: 0, title = it.title.orEmpty())
        }

    /**
     * A null or unknown memberType falls back to MemberType.DEFAULT, but an unknown type has no
     * fallback: IllegalArgumentException naming it is thrown inside the mapper passed to fetch.
     * timeToPayInMillis defaults to 0 and a null field list to empty.
     */
    private fun QrApiModel.toQr() = Qr(
        memberType = memberType?.let(MemberType::getTypeOrNull) ?: MemberType.DEFAULT,
        paymentId = paymentId,
        timeToPayInMillis = timeToPayInMillis ?: 0,
        title = title.orEmpty(),
        subTitle = subTitle.orEmpty(),
        type = QrType.getTypeOrNull(type) ?: throw IllegalArgumentException("Unknown QR type $type"),
        fields = fields.orEmpty().map {
            // Each field's title, value and zones default to empty; code is copied as is.
            Qr.QrField(code = it.code, title = it.title.orEmpty(), value = it.value.orEmpty(), zones = it.zones.orEmpty())
        },
    )
}

/**
 * The transit card system's payments and its SMS consent.
 */
class DefaultOnayRepository(
    private val dataSource: QrPaymentDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
) : OnayRepository {

    /**
     * Same shape as the QR confirm, but on the transit card path.
     */
    override suspend fun confirm(paymentId: Int): Response<Unit> =
        apiExceptionHandler.fetch({ dataSource.confirmOnay(paymentId) }) { }

    /**
     * Consent errors do not propagate: an exception from the call is logged through Timber and
     * dropped, and the returned Response is not inspected.
     */
    override suspend fun acceptSendSms() {
        try {
            dataSource.acceptSendSms()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
