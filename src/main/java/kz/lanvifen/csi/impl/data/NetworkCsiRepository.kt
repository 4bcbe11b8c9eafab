/*
 * Implements CsiRepository directly over CsiApi: forms are fetched by type as they come, and a
 * score is wrapped in CsiAnswer as the POST body.
 */
package kz.lanvifen.csi.impl.data

import kz.lanvifen.csi.api.domain.model.CsiFeedback
import kz.lanvifen.csi.api.domain.repository.CsiRepository

class NetworkCsiRepository(private val api: CsiApi) : CsiRepository {
    override suspend fun getFeedback(type: String): CsiFeedback = api.getFeedback(type)

    override suspend fun sendFeedback(formId: Long, score: Int) = api.sendFeedback(formId, CsiAnswer(score))
}
