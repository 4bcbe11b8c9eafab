package kz.lanvifen.doma.impl.tariff.constructor.data.network

import kz.lanvifen.doma.impl.tariff.constructor.data.model.HomeTariffCostApiModel
import kz.lanvifen.doma.impl.tariff.constructor.data.model.HomeTariffDetailsApiModel
import kz.lanvifen.doma.impl.tariff.constructor.data.model.HomeTariffOptionsApiModelRequest
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.http.Body
import retrofit2.http.POST

internal interface HomeTariffNetworkDataSource {

    /** The options of the home-internet tariff, marked as chosen in the request. */
    @POST("v1/home-internet/tariff")
    suspend fun getTariffDetails(@Body body: HomeTariffOptionsApiModelRequest): DataApiModel<HomeTariffDetailsApiModel>

    /** What the chosen options cost a month, and now, for the days left of this month. */
    @POST("v1/home-internet/tariff/cost")
    suspend fun getTariffCost(@Body body: HomeTariffOptionsApiModelRequest): DataApiModel<HomeTariffCostApiModel>
}
