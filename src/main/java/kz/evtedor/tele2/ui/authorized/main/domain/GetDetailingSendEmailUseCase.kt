/*
 * Sends call detailing by email. It unpacks a three-string parameter into a
 * DetailingSendEmailRequestDTO and sends that through DetailingRepository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Triple
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingSendEmailRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.DetailingRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetDetailingSendEmailUseCase(
    private val repo: DetailingRepository
) :
    CoreUseCase<Triple<String, String, String>, ResultApi<MessageDTO?>> {

    override suspend fun execute(param: Triple<String, String, String>): ResultApi<MessageDTO?> {
        // The order is email, date, type. The third element is sent as the msisdn field, and the
        // date goes into month. The format is always fixed to "all", so callers cannot choose it.
        val (email, date, type) = param
        val request = DetailingSendEmailRequestDTO(
            msisdn = type,
            email = email,
            month = date,
            format = "all"
        )
        return repo.makeSendDetailingEmail(request = request)
    }
}
