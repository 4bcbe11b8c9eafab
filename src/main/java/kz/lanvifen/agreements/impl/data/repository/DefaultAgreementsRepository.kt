/*
 * Maps the agreement answers to domain values. Reading fills AgreedStatus, and acceptance counts
 * only when the POST answer itself reports agreed.
 */
package kz.lanvifen.agreements.impl.data.repository

import kz.lanvifen.agreements.api.domain.model.AgreedStatus
import kz.lanvifen.agreements.api.domain.model.StatusCode
import kz.lanvifen.agreements.api.domain.repository.AgreementsRepository
import kz.lanvifen.agreements.impl.data.network.AgreementsNetworkDataSource

internal class DefaultAgreementsRepository(
    private val networkDataSource: AgreementsNetworkDataSource
) : AgreementsRepository {

    override suspend fun getAgreedStatus(statusCode: StatusCode): AgreedStatus {
        val agreement = networkDataSource.getAgreement(statusCode.value).data
        // A missing body or field never throws here: agreed falls back to false and each text to
        // an empty string.
        return AgreedStatus(
            agreedStatus = agreement?.agreed == true,
            title = agreement?.title.orEmpty(),
            text = agreement?.text.orEmpty(),
            buttonText = agreement?.buttonText.orEmpty(),
            iconUrl = agreement?.iconUrl.orEmpty()
        )
    }

    /**
     * Makes a full GET and keeps only the flag.
     */
    override suspend fun isAgreed(statusCode: StatusCode): Boolean = getAgreedStatus(statusCode).agreedStatus

    override suspend fun agree(statusCode: StatusCode) {
        val answer = networkDataSource.agree(statusCode.value).data
        // A null body, a null flag or false all throw IllegalStateException, so callers treat a
        // refusal like a failed call.
        check(answer?.agreed == true) { "The agreement ${statusCode.value} was not accepted" }
    }
}
