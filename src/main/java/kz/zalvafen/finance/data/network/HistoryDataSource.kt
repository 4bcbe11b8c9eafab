/*
 * A Retrofit call for operation history between two dates passed as plain strings. A null offset
 * or limit is omitted from the query.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.finance.data.model.main.history.HistoryContentResponseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryDataSource {

    @GET("mfs/history/operations")
    suspend fun getHistory(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Response<HistoryContentResponseApi>
}
