package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.domain.models.esim.EsimOrder

/** The eSIM that replaces the subscriber's SIM card, ordered from this device. */
interface EshopEsimRepository {
    /** This device's eSIM order as it stands now; null when it has none. */
    suspend fun getEsimOrder(): EsimOrder?
    /** Orders the eSIM for [msisdn] with the SMS code [otp] confirmed for it. */
    suspend fun createEsimOrder(msisdn: String, otp: String): EsimOrder
}
