package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.card.DigitalCardApiModel
import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit endpoint that lists the user's digital cards, wrapped in DataApiModel.
 */
interface DigitalCardDataSource {

    @GET("mfs/digital-cards")
    suspend fun getCards(): Response<DataApiModel<List<DigitalCardApiModel>>>
}
