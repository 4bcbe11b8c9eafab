package kz.lanvifen.csi.api.domain.repository

import kz.lanvifen.csi.api.domain.model.CsiFeedback

interface CsiRepository {
    /**
     * The survey form for an outcome ([type], e.g. "change_tariff_success"). Failures are thrown.
     */
    suspend fun getFeedback(type: String): CsiFeedback

    /** Sends the [score] the user gave to the form [formId]. Failures are thrown. */
    suspend fun sendFeedback(formId: Long, score: Int)
}
