/*
 * Wraps a bare number in an AddPhoneNumberSendOtpRequestDTO and calls
 * ManageNumbersRepository.sendOtp, the step before the confirm-code use case.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** Sends an SMS code to the number (param) that is to be attached to the account. */
class AddAttachedPhoneNumberSendOtpUseCase(
    private val manageNumbersRepository: ManageNumbersRepository,
) : CoreUseCase<String, ResultApi<AddPhoneNumberSendOtpDTO>> {

    /**
     * The number goes as given, with no formatting or check here, and the ResultApi comes back
     * unchanged.
     */
    override suspend fun execute(param: String): ResultApi<AddPhoneNumberSendOtpDTO> =
        manageNumbersRepository.sendOtp(AddPhoneNumberSendOtpRequestDTO(msisdn = param))
}
