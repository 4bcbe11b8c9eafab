/*
 * Models an eSIM order as a status plus an optional LPA code, and turns raw status strings into
 * enum values.
 */
package kz.zalvafen.eshop.domain.models.esim

import kz.zalvafen.core.domain.util.ext.empty

data class EsimOrder(
    val status: Status,
    val esimLpaCode: String?
) {
    enum class Status(val nameString: String) {
        CREATED("number_activated"),
        FAILED("auto_esim_generation_error"),
        IN_PROGRESS("auto_esim_generation"),
        WAITING("auto_1c_reserve"),
        UNKNOWN(String.empty),
        ;

        companion object {
            /**
             * Compares the input exactly with each status's nameString; any other value, including
             * one that differs only in casing, maps to UNKNOWN.
             */
            fun getEsimOrderStatusByName(status: String): Status {
                return when (status) {
                    CREATED.nameString -> CREATED
                    FAILED.nameString -> FAILED
                    IN_PROGRESS.nameString -> IN_PROGRESS
                    WAITING.nameString -> WAITING
                    else -> UNKNOWN
                }
            }
        }
    }
}
