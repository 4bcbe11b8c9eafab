/*
 * Submits an already built request for additional profile information through the profile
 * repository and returns its result.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.UpdateProfileAdditionalInformationDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.UpdateProfileAdditionalInformationRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class UpdateProfileAdditionalInformationUseCase(private val repos: ProfileRepository) :
    CoreUseCase<UpdateProfileAdditionalInformationRequestDTO, ResultApi<UpdateProfileAdditionalInformationDTO>> {

    /**
     * Nothing is mapped or checked here, so the object the caller builds is exactly what the
     * repository receives, and any validation lies with the caller or the repository.
     */
    override suspend fun execute(param: UpdateProfileAdditionalInformationRequestDTO): ResultApi<UpdateProfileAdditionalInformationDTO> =
        repos.makeUpdateProfileAdditionalInformation(param)
}
