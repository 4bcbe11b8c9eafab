package kz.lanvifen.csi.impl.data

import kz.lanvifen.csi.api.domain.model.CsiFeedback
import retrofit2.http.GET
import retrofit2.http.Path

interface CsiApi {
    @GET("v1/csi/form/{type}")
    suspend fun getFeedback(@Path("type") type: String): CsiFeedback
}
