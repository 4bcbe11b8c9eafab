/*
 * Implements the refill repository by calling the remote data source and turning its API models
 * into domain models through one injected mapper per type. Most calls unwrap a nullable response's
 * data field and fall back to an empty default object rather than failing. Tariff lookups send the
 * phone number held by the credential holder. Only the deprecated tariff call returns a Response
 * wrapper, turning exceptions into a failure.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.getBodyNullOrThrow
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.data.extension.getError
import kz.zalvafen.finance.data.mapper.refill.AvailableToAddRefillApiModelMapper
import kz.zalvafen.finance.data.mapper.refill.RefillApiModelMapper
import kz.zalvafen.finance.data.mapper.refill.RefillFormApiModelMapper
import kz.zalvafen.finance.data.mapper.refill.RefillFormResponseApiModelMapper
import kz.zalvafen.finance.data.mapper.tariff.TariffApiMapperDeprecated
import kz.zalvafen.finance.data.mapper.tariff.TariffApiModelMapper
import kz.zalvafen.finance.data.network.RefillDataSource
import kz.zalvafen.finance.data.storage.CredentialHolder
import kz.zalvafen.finance.domain.model.refill.AvailableToAddRefill
import kz.zalvafen.finance.domain.model.refill.Refill
import kz.zalvafen.finance.domain.model.refill.RefillForm
import kz.zalvafen.finance.domain.model.refill.RefillFormResponse
import kz.zalvafen.finance.domain.model.refill.Tariff
import kz.zalvafen.finance.domain.model.refill.TariffDeprecated
import kz.zalvafen.finance.domain.repository.RefillRepository

class DefaultRefillRepository(
  private val dataSource: RefillDataSource,
  private val apiExceptionHandler: ApiExceptionHandler,
  private val credentialHolder: CredentialHolder,
  private val refillFormApiModelMapper: RefillFormApiModelMapper,
  private val refillResponseApiMapper: RefillFormResponseApiModelMapper,
  private val tariffApiModelMapper: TariffApiModelMapper,
  private val tariffApiMapperDeprecated: TariffApiMapperDeprecated,
  private val refillApiModelMapper: RefillApiModelMapper,
  private val availableToAddRefillApiModelMapper: AvailableToAddRefillApiModelMapper
) : RefillRepository {

  override suspend fun setRefill(refillForm: RefillForm): RefillFormResponse {
    // A null response or null data yields a default RefillFormResponse, so a missing body is not
    // reported as an error here.
    return dataSource.setRefill(refillFormApiModelMapper.map(refillForm))?.data
      ?.let(refillResponseApiMapper::map)
      ?: RefillFormResponse()
  }

  override suspend fun getTariff(): Tariff {
    // The phone number is read from the credential holder on each call rather than cached; with no
    // data the result is a tariff with an empty list.
    return dataSource.getTariff(credentialHolder.phoneNumber)?.data
      ?.let(tariffApiModelMapper::map)
      ?: Tariff(emptyList())
  }

  override suspend fun getTariffDeprecated(): Response<TariffDeprecated> {
    return try {
      // The first lambda handles a success payload, and the second handles a failed response,
      // whose error is resolved through the exception handler.
      dataSource.getTariffDeprecated(credentialHolder.phoneNumber).map(
        { tariff -> Response.Success(tariffApiMapperDeprecated.map(tariff)) },
        { response -> Response.Failure(apiExceptionHandler.getError(response)) }
      )
    } catch (exception: Exception) {
      // Any exception thrown by the request or by the mapper becomes a Failure instead of
      // propagating to the caller.
      Response.Failure(exception)
    }
  }

  override suspend fun getRefills(): List<Refill> {
    // Null entries are dropped, and a missing body, data or list gives an empty list; for example,
    // [a, null, b] yields two refills.
    return dataSource.getRefills()?.data
      ?.refills?.mapNotNull { refillApiModel -> refillApiModel?.let(refillApiModelMapper::map) }
      .orEmpty()
  }

  override suspend fun deleteRefill(refillId: String) {
    // The returned body is discarded; the call is kept only for its check on the response.
    dataSource.deleteRefill(refillId).getBodyNullOrThrow()
  }

  override suspend fun checkAvailableToAddRefill(): AvailableToAddRefill {
    // Missing data yields a default AvailableToAddRefill instead of an error.
    return dataSource.checkAvailableToAddRefill()?.data
      ?.let(availableToAddRefillApiModelMapper::map)
      ?: AvailableToAddRefill()
  }
}
