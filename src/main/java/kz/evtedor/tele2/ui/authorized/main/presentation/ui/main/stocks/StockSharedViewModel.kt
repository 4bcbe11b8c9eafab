package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.flow
import kz.evtedor.tele2.R
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.AcceptStockDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionData
import kz.evtedor.tele2.ui.authorized.main.data.models.StocksDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.model.StockWebDetailARG
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** The archive page's type; the other page ("ACTIVE") shows every promotion not expired. */
private const val ARCHIVED = "ARCHIVED"
private const val EXPIRED = "EXPIRED"

/**
 * The promotions screen, shared by its pages and the detail screens of the activity: the list of
 * a page, a promotion's details and joining one (with its question first when it has one).
 */
class StockSharedViewModel(
    private val apiService: ApiService,
    private val emptyListMessage: String,
) : CoreLaunchViewModel() {

    private val _uiList = MutableLiveData<List<Any>>()
    val uiList: LiveData<List<Any>> get() = _uiList

    private val _isDataLoaded = MutableLiveData<Boolean>()
    val isDataLoaded: LiveData<Boolean> get() = _isDataLoaded

    private val _showActivity = SingleLiveEvent<ActionData<Parcelable>>()
    val showActivity: LiveData<ActionData<Parcelable>> get() = _showActivity

    private val _successAccept = SingleLiveEvent<StocksDTO>()
    val successAccept: LiveData<StocksDTO> get() = _successAccept

    private val _showStockPopUp = SingleLiveEvent<StocksDTO>()
    val showStockPopUp: LiveData<StocksDTO> get() = _showStockPopUp

    /** The last type loaded, reloaded after a promotion is joined. */
    private var lastType: String? = null

    fun loadStocks(type: String, isRefresh: Boolean = false) {
        lastType = type
        if (!isRefresh) _isDataLoaded.value = false
        launchFlow(
            requestFlow = { flow { emit(apiService.getStocks()) } },
            result = { data ->
                val stocks = data.promotions.orEmpty().filter { (it.status?.code == EXPIRED) == (type == ARCHIVED) }
                _uiList.value = stocks.ifEmpty { listOf(emptyListMessage) }
                _isDataLoaded.value = true
            },
            loadingType = if (isRefresh) LoadingType.PULL_TO_REFRESH else LoadingType.DEFAULT,
        )
    }

    /** Native details open in the app; a promotion with a page only opens that page. */
    fun getStockDetail(stock: StocksDTO) {
        if (stock.details != null) {
            redirectToFragment(
                R.id.action_to_native_stock_detail_fragment,
                bundleOf("ARG_STOCK_WITH_NATIVE_DETAIL" to stock)
            )
        } else if (!stock.url.isNullOrEmpty()) {
            redirectToFragment(
                R.id.action_to_stock_detail_fragment,
                bundleOf("ARG_STOCK_WITH_LINK_DETAIL" to StockWebDetailARG(
                    stock.image.orEmpty(), stock.title.orEmpty(), stock.url, stock.subtitle.orEmpty()
                ))
            )
        }
    }

    /** The accept button: a promotion whose action asks a question shows it first. */
    fun doAction(stock: StocksDTO) {
        if (stock.actions?.firstOrNull()?.data?.confirmationTitle != null) {
            _showStockPopUp.value = stock
        } else {
            acceptStock(stock)
        }
    }

    fun acceptStock(stock: StocksDTO) {
        val id = stock.actions?.firstOrNull()?.data?.id ?: stock.id
        launchFlow(
            requestFlow = { flow { emit(apiService.acceptStock(AcceptStockDTO(id))) } },
            result = { message ->
                message.message?.let { showSuccessMessage(it) }
                _successAccept.value = stock
                lastType?.let { loadStocks(it, isRefresh = true) }
            },
        )
    }
}
