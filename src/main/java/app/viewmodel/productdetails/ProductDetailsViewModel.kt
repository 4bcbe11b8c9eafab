package app.viewmodel.productdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.ProductsRepositoryImpl
import com.dev.pimmer.models.ProductDetails
import com.dev.pimmer.models.ReportModel
import com.dev.pimmer.models.ReportRequest
import com.dev.pimmer.models.ReportResponse
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * A product's details page: the product of a store, the user's favourite mark on it, and a complaint
 * about it (the reasons the shop takes, then the one the user picks).
 */
class ProductDetailsViewModel(private val productRepository: ProductsRepositoryImpl) : ViewModel() {

    private val _details = MutableLiveData<Resource<ProductDetails>>()
    val details: LiveData<Resource<ProductDetails>> = _details

    private val _reasons = MutableLiveData<Resource<List<ReportModel>>>()
    val reasons: LiveData<Resource<List<ReportModel>>> = _reasons

    private val _report = MutableLiveData<Resource<ReportResponse>>()
    val report: LiveData<Resource<ReportResponse>> = _report

    private var storeId = ""

    fun load(storeId: String, productId: String) {
        this.storeId = storeId
        _details.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _details.value = productRepository.getProductById(storeId, productId) }
    }

    /** Marks the product favourite, or takes the mark off; the page shows the mark the shop keeps. */
    fun toggleFavorite() {
        val product = _details.value?.data ?: return
        viewModelScope.launch {
            val answer = productRepository.addProductToFavorites(product.productId, !product.favorite)
            answer.data?.firstOrNull { it.productId == product.productId }?.favorite?.let { favorite ->
                _details.value = Resource(Status.SUCCESS, product.copy(favorite = favorite), null)
            }
        }
    }

    fun loadReasons() {
        _reasons.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _reasons.value = productRepository.getReportReasons() }
    }

    fun sendReport(reason: ReportModel) {
        val product = _details.value?.data ?: return
        _report.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            _report.value = productRepository.sendReport(storeId, ReportRequest(product.productId, reason.complainId))
        }
    }
}
