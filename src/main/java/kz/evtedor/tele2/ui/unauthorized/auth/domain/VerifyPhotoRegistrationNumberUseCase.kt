/*
 * Sends a phone number and a token to the auth repository to verify the registration photos, and
 * returns the repository's result as is.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyPhotoRequestData
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyPhotoResultDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class VerifyPhotoRegistrationNumberUseCase(
    private val repos: AuthRepository
) : CoreUseCase<Pair<String, String>, ResultApi<VerifyPhotoResultDTO>> {

    override suspend fun execute(param: Pair<String, String>): ResultApi<VerifyPhotoResultDTO> {
        // The pair order matters: first is the msisdn and second is the token. Both are Strings,
        // so swapped values still compile but reach the server in the wrong fields.
        val msisdn = param.first
        val token = param.second
        val modelData = VerifyPhotoRequestData(
            msisdn = msisdn,
            token = token
        )
        return repos.verifyPhotosNumberRegistration(modelData)
    }

}
