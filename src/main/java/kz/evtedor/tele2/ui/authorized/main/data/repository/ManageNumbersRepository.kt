/*
 * Each method makes one ApiService call inside safeApiCall and returns its ResultApi, and the
 * repository keeps no state of its own. Attaching a number must run in order: sendOtp for a
 * number, then confirmOtp for the same number with the received code, then setName. Linked and
 * managed numbers share one rename endpoint and one delete endpoint.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSetNameRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.DeleteManageOrLinkedNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.LinkedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManageNumbersMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManagedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.RenameManageOrLinkedNumberRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** Numbers linked to the account and numbers it controls; attaching one takes an SMS code, then a name. */
class ManageNumbersRepository(private val apiService: ApiService) {

    /**
     * Takes no argument, so the request carries no number of its own; the answer is a list of
     * LinkedNumbersAccountDTO.
     */
    suspend fun getUsersAttachedNumbers(): ResultApi<List<LinkedNumbersAccountDTO>> =
        safeApiCall { apiService.getUsersAttachedNumbers() }

    /**
     * Counterpart of getUsersAttachedNumbers for controlled numbers, answered as
     * ManagedNumbersAccountDTO.
     */
    suspend fun getUsersManagedNumbers(): ResultApi<List<ManagedNumbersAccountDTO>> =
        safeApiCall { apiService.getUsersManagedNumbers() }

    /**
     * One endpoint renames either kind of number; the body decides which binding is meant.
     */
    suspend fun renameLinkedOrManagedNumber(body: RenameManageOrLinkedNumberRequestDTO): ResultApi<ManageNumbersMessageDTO> =
        safeApiCall { apiService.renameLinkedOrManagedNumber(body) }

    /**
     * The same single endpoint unbinds either kind; DeleteNumberUseCase fills the body with just
     * the bindId.
     */
    suspend fun deleteLinkedOrManagedNumber(body: DeleteManageOrLinkedNumberRequestDTO): ResultApi<ManageNumbersMessageDTO> =
        safeApiCall { apiService.deleteLinkedOrManagedNumber(body) }

    /**
     * First attach step: asks the server to text a code to the number in the body.
     */
    suspend fun sendOtp(body: AddPhoneNumberSendOtpRequestDTO): ResultApi<AddPhoneNumberSendOtpDTO> =
        safeApiCall { apiService.addNumberSendOtp(body) }

    /**
     * Last attach step: gives the newly attached number its name.
     */
    suspend fun setName(body: AddPhoneNumberSetNameRequestDTO): ResultApi<ManageNumbersMessageDTO> =
        safeApiCall { apiService.addNumberSetName(body) }

    /**
     * Second attach step: sends back the SMS code together with the same number.
     */
    suspend fun confirmOtp(body: AddPhoneNumberConfirmOtpRequestDTO): ResultApi<AddPhoneNumberConfirmOtpDTO> =
        safeApiCall { apiService.addNumberConfirmOtp(body) }
}
