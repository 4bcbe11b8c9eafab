/*
 * Forwards autopay, saved-card, payment-link and operator-check requests to ApiService, which is
 * the only state the repository holds. The methods return results in two styles. getAutopays,
 * deleteAutoPay and getCardList return cold Flows that make their call only when collected and
 * emit one response. The other methods run the call at once inside safeApiCall and return a
 * ResultApi. Callers handle a Flow's failures in the collector and read a ResultApi's outcome from
 * the returned value.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AutoPaysListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AvailableToAddAutoPayDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CheckOperatorResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.PaymentLinkDTO
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPayIdParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPaySaveRequestParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.PaymentWithCardRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class AutoPayRepository(
    private val apiService: ApiService
) {
    /**
     * Nothing is sent when this is called. Each collection makes a fresh request and emits its
     * single result, and any exception reaches the collector.
     */
    suspend fun getAutopays(): Flow<AutoPaysListDTO> = flow {
        emit(apiService.getAutopays())
    }

    /**
     * A null param is handed to apiService unchanged. The outcome is wrapped by safeApiCall
     * instead of being thrown.
     */
    suspend fun postAutoPay(autoPaySaveRequestParam: AutoPaySaveRequestParam?): ResultApi<MessageDTO> {
        return safeApiCall { apiService.postAutoPay(autoPaySaveRequestParam) }
    }

    /**
     * The id, even when null, is wrapped in an AutoPayIdParam before being sent.
     */
    suspend fun deleteAutoPay(id: String?): Flow<MessageDTO> = flow {
        emit(apiService.deleteAutoPay(AutoPayIdParam(id)))
    }

    suspend fun getCardList(msisdn: String?): Flow<CardListDTO> = flow {
        emit(apiService.getCardList(msisdn))
    }

    suspend fun getPaymentLink(amount: Long?, msisdn: String?, target: String?): ResultApi<PaymentLinkDTO> {
        return safeApiCall { apiService.getPaymentLink(amount, msisdn, target) }
    }

    suspend fun getPaymentWithCard(params: PaymentWithCardRequestDTO?): ResultApi<PaymentLinkDTO> {
        return safeApiCall {
            apiService.getPaymentWithCard(params)
        }
    }

    /**
     * Arguments are swapped relative to this signature: cardId goes first and msisdn second to
     * apiService.deleteCard.
     */
    suspend fun deleteCard(msisdn: String?, cardId: String?): ResultApi<MessageDTO> {
        return safeApiCall {
            apiService.deleteCard(cardId, msisdn)
        }
    }

    suspend fun checkOperator(msisdn: String?): ResultApi<CheckOperatorResponseDTO> {
        return safeApiCall {
            apiService.checkOperator(msisdn)
        }
    }

    suspend fun checkAvailableToAddAutoPay(msisdn: String?): ResultApi<AvailableToAddAutoPayDTO> {
        return safeApiCall {
            apiService.checkAvailableToAddAutoPay(msisdn)
        }
    }

}
