/*
 * Copies the registration form parameters into the request model that the auth repository sends,
 * and returns the repository's ResultApi unchanged. No field is checked, defaulted or reshaped on
 * the way, so any validation has to happen before execute is called.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ClientRegistrationRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.ClientRegistrationParam
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class ClientRegistrationUseCase(private val repos: AuthRepository) :
    CoreUseCase<ClientRegistrationParam, ResultApi<MessageDTO>> {

    override suspend fun execute(param: ClientRegistrationParam): ResultApi<MessageDTO> {
        // Each request field takes the parameter field of the same name. A field added to
        // ClientRegistrationParam must also be copied here, or it never reaches the repository.
        val newParam = param.let {
            ClientRegistrationRequestDTO(
                msisdn = it.msisdn,
                otpId = it.otpId,
                uin = it.uin,
                lastName = it.lastName,
                firstName = it.firstName,
                fathersName = it.fathersName,
                city = it.city,
                street = it.street,
                house = it.house,
                email = it.email,
                contactPhone = it.contactPhone,
                selfieId = it.selfieId,
                documentFacePhoto = it.documentFacePhoto,
                documentFrontSidePhoto = it.documentFrontSidePhoto,
                documentBackSidePhoto = it.documentBackSidePhoto,
                registerDevice = it.registerDevice
            )
        }
        return repos.clientRegistration(newParam)
    }
}
