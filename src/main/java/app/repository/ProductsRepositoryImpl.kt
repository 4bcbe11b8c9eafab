/*
 * Builds ProductApi requests for product details, report reasons, report submission, paged product
 * listings and favorite updates, and turns each result into a Resource through ResponseHandler.
 * The detail and report calls pass the ApiConstants language, app version and device id along with
 * the literal "Android" platform. Listing calls go through the imported fetchProducts extension.
 * The favorite call sends only its request body.
 */
package app.repository

import app.api.ApiConstants
import app.api.ProductApi
import app.api.fetchProducts
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.DataF
import com.dev.pimmer.models.FavoriteData
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.ProductDetails
import com.dev.pimmer.models.ReportData
import com.dev.pimmer.models.ReportModel
import com.dev.pimmer.models.ReportRequest
import com.dev.pimmer.models.ReportResponse

/**
 * Wraps ProductApi calls so each returns a Resource; any Exception thrown by a call goes to
 * resultHandler instead of propagating.
 */
class ProductsRepositoryImpl(
    private val productsApi: ProductApi,
    private val resultHandler: ResponseHandler
){

    suspend fun getProductById(id: String, slug: String): Resource<ProductDetails> {
        return try {
            // Identifies the product by both id and slug, followed by the common request metadata.
            val response = productsApi.getProductDetails(
                id, slug,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID

            )
            return resultHandler.handle(response)
        } catch (e: Exception) {
            resultHandler.handle(e)
        }
    }

    suspend fun getReportReasons(): Resource<List<ReportModel>> {
        return try {
            val response = productsApi.getReportModels(
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            return resultHandler.handle(response)
        } catch (e: Exception) {
            resultHandler.handle(e)
        }
    }

    suspend fun sendReport(id: String, data: ReportRequest): Resource<ReportResponse> {
        return try {
            // The caller's ReportRequest is wrapped in ReportData before it is sent as the body.
            val reportData = ReportData(data)
            val response = productsApi.submitReport(
                id,
                reportData,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID

            )
            return resultHandler.handle(response)
        } catch (e: Exception) {
            resultHandler.handle(e)
        }
    }

        /**
         * These parameter names do not line up with fetchProducts: orderBy is sent as searchWord,
         * sortOrder as sortKey and sortKey as screenType. With the defaults, sortKey is 0 and
         * screenType is 100.
         */
        suspend fun getProductsOfCategory(
            id: String,
            slug: String,
            pickup: Boolean?,
            pageNumber: Int,
            pageSize: Int,
            orderBy: String? = null,
            sortKey: Int = 100,
        sortOrder: Int = 0
    ): Resource<OuterProductModel> {
        return try {
            // A null pickup is treated like false. When pickup is true, the call sends
            // isMarketplace 1 and orderBy 0; any other value sends 0 and 1.
            val result = productsApi.fetchProducts(
                parentId = id,
                isMarketplace = if (pickup == true) 1 else 0,
                slug = slug,
                pageNumber = pageNumber,
                pageSize = pageSize,
                searchWord = orderBy,
                orderBy = if (pickup == true) 0 else 1,
                sortKey = sortOrder,
                screenType = sortKey,
            )
            resultHandler.handle(result)
        }catch (e: Exception){
            resultHandler.handle(e)
        }
    }

    suspend fun getRecommendedGoodsCount(
        parentId: String,
        slug: String,
        isLocal: Boolean,
        pageNumber: Int,
        pageSize: Int,
        searchWord: String?
    ): Resource<OuterProductModel> {
        return try {
            // Converts the flag to the 1/0 form that fetchProducts takes, so true becomes 1 and
            // false becomes 0.
            val resolvedIsLocal = if (isLocal) 1 else 0
            // Unlike getProductsOfCategory, this call fixes orderBy and sortKey at 0 and
            // screenType at 1.
            val result = productsApi.fetchProducts(
                parentId = parentId,
                isMarketplace = resolvedIsLocal,
                slug = slug,
                pageNumber = pageNumber,
                pageSize = pageSize,
                searchWord = searchWord,
                orderBy = 0,
                sortKey = 0,
                screenType = 1
            )
            resultHandler.handle(result)
        } catch (e: Exception) {
            resultHandler.handle(e)
        }
    }

    suspend fun addProductToFavorites(id: String, isFavourite: Boolean): Resource<List<DataF>> {
        return try{
            // Sends a one-item list, so each call updates a single product. The flag is passed
            // through unchanged, so false goes out in the same request.
            val request = FavoriteData(listOf(DataF(id, isFavourite)))
            val response = productsApi.updateFavorite(request)
            return resultHandler.handle(response)
        } catch (e: Exception){
            resultHandler.handle(e)
        }
    }
}
