/*
 * Maps errors for the exchange. For an HttpException, it reads the error body as JSON with Gson
 * and builds GetRequestApiError when a code is found. Every other case goes to the base mapper.
 */
package kz.lanvifen.resource.exchange.impl.presentation.mapper

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kz.lanvifen.resource.exchange.impl.domain.network.models.GetRequestApiError
import kz.zalvafen.core.domain.error.BaseErrorMapper
import retrofit2.HttpException

/**
 * A refusal whose body carries a code gives [GetRequestApiError] (with the sheet's texts from its
 * params, when sent); anything else goes to [base].
 */
class ResourceExchangeErrorMapper(
    private val base: BaseErrorMapper,
    private val gson: Gson = Gson(),
) : BaseErrorMapper {

    override fun map(throwable: Throwable): Throwable {
        // runCatching turns any failure while reading or parsing the body into null, so a
        // malformed body also goes to base. use closes the stream afterwards.
        val body = (throwable as? HttpException)?.let { http ->
            runCatching { http.response()?.errorBody()?.charStream()?.use { gson.fromJson(it, ErrorBody::class.java) } }.getOrNull()
        }
        // params.code wins over the top-level code. For example,
        // {"code":"X","params":{"code":"TS104"}} gives "TS104", while {"code":"MA101"} without
        // params gives "MA101".
        val code = body?.params?.code ?: body?.code
        return if (body != null && code != null) {
            // The sheet texts come only from params, while the message comes from the top level of
            // the body.
            GetRequestApiError(code, body.params?.title, body.params?.subTitle, body.params?.button, body.message)
        } else {
            base.map(throwable)
        }
    }

    private class ErrorBody(
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("params") val params: Params?,
    )

    private class Params(
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("subTitle") val subTitle: String?,
        @SerializedName("button") val button: String?,
    )
}
