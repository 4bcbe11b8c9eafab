/*
 * Suspending access to agreements by StatusCode: the screen's texts with the accepted flag, a
 * yes/no check, and recording acceptance.
 */
package kz.lanvifen.agreements.api.domain.repository

import kz.lanvifen.agreements.api.domain.model.AgreedStatus
import kz.lanvifen.agreements.api.domain.model.StatusCode

interface AgreementsRepository {

    suspend fun getAgreedStatus(statusCode: StatusCode): AgreedStatus

    suspend fun isAgreed(statusCode: StatusCode): Boolean

    /**
     * Records that the user accepted the agreement.
     */
    suspend fun agree(statusCode: StatusCode)
}
