/*
 * Builds the confirm-code request from a pair and forwards it to
 * ManageNumbersRepository.confirmOtp; it follows AddAttachedPhoneNumberSendOtpUseCase for the same
 * number.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** Attaches a number with the SMS code it received: param is (number, code). */
class AddAttachedPhoneNumberConfirmOtpUseCase(
    private val manageNumbersRepository: ManageNumbersRepository,
) : CoreUseCase<Pair<String, String>, ResultApi<AddPhoneNumberConfirmOtpDTO>> {

    /**
     * first is the msisdn and second the code. For example, ("m", "1234") becomes msisdn = "m",
     * code = "1234", and a swapped pair would send the code as the number.
     */
    override suspend fun execute(param: Pair<String, String>): ResultApi<AddPhoneNumberConfirmOtpDTO> =
        manageNumbersRepository.confirmOtp(AddPhoneNumberConfirmOtpRequestDTO(msisdn = param.first, code = param.second))
}
