package kz.lanvifen.page.impl.data.source.remote

import kz.lanvifen.page.api.data.model.PageApiModel
import retrofit2.http.GET
import retrofit2.http.Url

interface PageNetworkDataSource {

    /**
     * [url] is a path under the API base URL (or a full URL).
     */
    @GET
    suspend fun getPage(@Url url: String): PageResponse

    class PageResponse(val data: PageApiModel?)
}
