/*
 * Implements the exchange repository over ApiService. Reads take the phone number from
 * UserRepository, or take a tariff id, and toInfo maps each response DTO to ResourcesExchangeInfo.
 * Writes wrap the changes in request DTOs carrying the same phone number and return only the
 * response's message. The survey comes from CsiRepository under one of two fixed keys. There is no
 * catch here, so exceptions from the network calls reach the caller.
 */
package kz.lanvifen.resource.exchange.impl.data

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffRequestDTO
import kz.lanvifen.csi.api.domain.model.CsiFeedback
import kz.lanvifen.csi.api.domain.repository.CsiRepository
import kz.lanvifen.resource.exchange.impl.domain.model.AdjustOrExchangeResource
import kz.lanvifen.resource.exchange.impl.domain.model.Resource
import kz.lanvifen.resource.exchange.impl.domain.model.ResourcesExchangeInfo
import kz.lanvifen.resource.exchange.impl.domain.repository.ExchangeResourceInfoRepository
import kz.lanvifen.user.api.domain.repository.UserRepository

/**
 * The exchange over the app's API for the number in use. A switch of tariff sends changeAll: the
 * amounts chosen here replace what the number holds.
 */
class DefaultExchangeResourceInfoRepository(
    private val apiService: ApiService,
    private val userRepository: UserRepository,
    private val csiRepository: CsiRepository,
) : ExchangeResourceInfoRepository {

    /**
     * The phone number is read on every call rather than stored in this object.
     */
    override suspend fun getResourceInfoAdjust() = apiService.getResourceInfoAdjust(userRepository.getPhoneNumber()).toInfo()

    /**
     * A null tariffId is sent as the empty string, which the interface describes as asking for the
     * number's own tariff.
     */
    override suspend fun getExchangeResourceDefault(tariffId: String?) = apiService.getDefaultResourceInfo(tariffId.orEmpty()).toInfo()

    override suspend fun getExchangeResourceData() = apiService.getResourceInfoExchange(userRepository.getPhoneNumber()).toInfo()

    override suspend fun doAdjustResource(body: List<AdjustOrExchangeResource>): String? =
        apiService.doAdjustResource(AdjustOrExchangeResourceRequestDTO(userRepository.getPhoneNumber(), body.toDto())).message

    override suspend fun doExchangeResourceData(body: List<AdjustOrExchangeResource>): String? =
        apiService.doExchangeResource(AdjustOrExchangeResourceRequestDTO(userRepository.getPhoneNumber(), body.toDto())).message

    /**
     * changeAll = true marks the amounts in body as replacing what the number holds once the new
     * tariff applies.
     */
    override suspend fun doChangeToTariff(tariffId: String, body: List<AdjustOrExchangeResource>): String? =
        apiService.changeToTariff(ChangeTariffRequestDTO(userRepository.getPhoneNumber(), tariffId, body.toDto(), changeAll = true)).message

    /**
     * Picks one of the two survey keys below according to whether the change went through.
     */
    override suspend fun getCsiForm(isSuccess: Boolean): CsiFeedback =
        csiRepository.getFeedback(if (isSuccess) CHANGE_TARIFF_SUCCESS_CSI else CHANGE_TARIFF_FAILURE_CSI)

    /**
     * Maps each change one to one, keeping the list's order, into the API's DTO.
     */
    private fun List<AdjustOrExchangeResource>.toDto() = map { AdjustOrExchangeResourceDTO(it.unitDelta, it.idResource) }

    private fun GetResourceAdjustOrExchangeResponseDTO.toInfo() = ResourcesExchangeInfo(
        title = title,
        subtitle = subtitle,
        youHaveReachedTheResourceLimit = youHaveReachedTheResourceLimit,
        resources = resources.map {
            // unitMaxAmount is parsed leniently. Text that is not a whole number gives null, which
            // DataGrounder treats as bounded only by the slider's total.
            Resource(it.idResource, it.type, it.currentValueV2.toInt(), it.unitPrice, it.unitMinAmount, it.unitMaxAmount.toIntOrNull())
        },
    )

    /**
     * Keys passed to CsiRepository.getFeedback.
     */
    private companion object {
        const val CHANGE_TARIFF_SUCCESS_CSI = "change_tariff_success"
        const val CHANGE_TARIFF_FAILURE_CSI = "change_tariff_failure"
    }
}
