/*
 * Backs the finance main page: it turns screen actions into state updates and one-off navigation
 * effects. Each load fetches the page sections and banners, maps the sections into UI items and
 * keeps the full list in memory. The favorites section is split out, and every other section is
 * cut to a fixed number of operations for display. Two things are resolved only once data is
 * present: a pending destination given by the host, and a deeplink. Both are cleared once used, so
 * they open at most once.
 */
package kz.zalvafen.finance.presentation.main.operations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.repository.LanguageRepository
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.ChannelScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.finance.domain.analytics.BannerAnalytics
import kz.zalvafen.finance.domain.analytics.FavoriteAnalytics
import kz.zalvafen.finance.domain.analytics.MfsMainPageAnalytics
import kz.zalvafen.finance.domain.model.favorite.PaymentDetails
import kz.zalvafen.finance.domain.model.favorite.TransferDetails
import kz.zalvafen.finance.domain.model.language.Language
import kz.zalvafen.finance.domain.model.main.operations.AdBanner
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType
import kz.zalvafen.finance.domain.model.main.operations.MainPageCategory
import kz.zalvafen.finance.domain.model.main.operations.MainPageSectionType
import kz.zalvafen.finance.domain.repository.FavoriteRepository
import kz.zalvafen.finance.domain.repository.MainPageRepository
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.ad.banner.BannerLauncher
import kz.zalvafen.finance.presentation.main.MfsMainPageDeeplinkProvider
import kz.zalvafen.finance.presentation.mapper.ad.banner.AdBannerToDVOMapper
import kz.zalvafen.finance.presentation.mapper.favorite.TransferDetailsUiMapper
import kz.zalvafen.finance.presentation.mapper.main.operations.MfsMainPageItemMapper
import kz.zalvafen.finance.presentation.mapper.payment.regular.MfsFieldDataUiMapper
import kz.zalvafen.finance.presentation.mapper.payment.regular.PaymentServiceUiMapper
import kz.zalvafen.finance.presentation.model.main.operations.AdBannerDVO
import kz.zalvafen.finance.presentation.model.main.operations.FinanceOperationUi
import kz.zalvafen.finance.presentation.model.main.operations.MfsMainPageItem
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.navigation.main.operations.MainPageNavigation
import kz.zalvafen.mfs.common.util.getErrorInfo

/**
 * State and effects come from the delegated ChannelScreenController, which starts from an empty
 * MainPageUiState; setState, setEffect and uiState used below belong to it.
 */
@Suppress("TooManyFunctions")
class MfsMainPageViewModel(
    private val mainPageRepository: MainPageRepository,
    private val mfsMainPageItemMapper: MfsMainPageItemMapper,
    private val favoriteRepository: FavoriteRepository,
    private val transferDetailsUiMapper: TransferDetailsUiMapper,
    private val mfsFieldDataUiMapper: MfsFieldDataUiMapper,
    private val paymentServiceUiMapper: PaymentServiceUiMapper,
    private val favoriteAnalytics: FavoriteAnalytics,
    private val mfsMainPageDeeplinkProvider: MfsMainPageDeeplinkProvider,
    private val mfsMainPageAnalytics: MfsMainPageAnalytics,
    private val mfsThemeProvider: MfsThemeProvider,
    private val adBannerToDVOMapper: AdBannerToDVOMapper,
    private val languageRepository: LanguageRepository,
    private val bannerAnalytics: BannerAnalytics,
) : ViewModel(), ScreenController<MainPageAction, MainPageUiState, MainPageEffect> by ChannelScreenController(
    initialState = MainPageUiState(),
) {

    /**
     * A destination requested by the host that is waiting for the page data. It is cleared only
     * when a matching operation is found and opened.
     */
    private var destination: FinanceOperationType? = null

    /**
     * Holds every loaded section except favorites, with untrimmed operation lists. It is replaced
     * on each successful load. The "all" buttons, banner "showAllPayments" and the pending
     * destination all search this list.
     */
    private var mainPageItemsUi = mutableListOf<MfsMainPageItem>()

    init {
        // Runs once per ViewModel instance, not on every refresh or relaunch.
        mfsMainPageAnalytics.onMainPageOpened()
    }

    /**
     * Routes each screen action to its handler. Several handlers only emit an effect, while others
     * start coroutines on viewModelScope.
     */
    override fun action(action: MainPageAction) {
        when (action) {
            is MainPageAction.OnBannerClick -> onBannerClick(action.banner)
            is MainPageAction.OnAllBtnClick -> onAllBtnClick(action.mainPageItem)
            is MainPageAction.OnFinanceOperationClick -> onFinanceOperationClick(action.financeOperation)
            is MainPageAction.OnFavoriteClick -> onFavoriteClick(action.financeOperation)
            MainPageAction.OnFavoriteAllBtnClick -> onFavoriteAllBtnClick()
            MainPageAction.OnRefreshPage -> onRefreshPage()
            MainPageAction.OnRetry -> onRetry()
            is MainPageAction.OnDispose -> onDispose(action.positionState)
            // The first load reuses onRefresh directly, so unlike retry and pull-to-refresh it
            // sets neither loading nor refreshing flags.
            MainPageAction.OnLaunch -> onRefresh()
        }
    }

    /**
     * Data may arrive before or after this call. If the sections are already loaded the
     * destination is resolved now; otherwise onMainPageDataFetched resolves it after the next
     * load.
     */
    fun onMainPageDestinationReady(destination: FinanceOperationType) {
        this.destination = destination
        if (mainPageItemsUi.isNotEmpty()) {
            onMainPageDestinationExist()
        }
    }

    /**
     * Routes a banner button by tokens parsed from its url. Known operation types navigate
     * directly. An UNKNOWN type still handles the raw token "showAllPayments"; otherwise urlType
     * picks browser or web view, and any other urlType does nothing.
     */
    fun onBannerBtnClicked(banner: AdBannerDVO) = viewModelScope.launchSafe {
        bannerAnalytics.onBannerBtnClick(banner.url)
        delay(100)
        val url = banner.url
        // Takes the text between "type-" and the next comma, e.g. "type-payment,code-42" gives
        // "payment". If "type-" is absent, substringAfter returns the whole url, so the token
        // becomes everything before the first comma.
        val typeParam = url.substringAfter("type-").substringBefore(",")
        val type = FinanceOperationType.getOperationTypeOrDefault(typeParam)
        when (type) {
            FinanceOperationType.PAYMENT_CATEGORY -> navigateToPaymentCategory(url = url, type = type)
            FinanceOperationType.PAYMENT -> navigateToPayment(url = url)
            FinanceOperationType.UNKNOWN -> {
                when (typeParam) {
                    "showAllPayments" -> navigateToAllPayments()
                    else -> {
                        when(banner.urlType){
                            AdBanner.UrlType.EXTERNAL -> openBrowser(banner.url)
                            AdBanner.UrlType.WEB_VIEW -> setEffectSafely(MainPageEffect.NavigateToNextDestination(
                                MainPageNavigation.ToWebView(
                                    url = banner.url
                                )),
                            )
                            else -> {}
                        }
                    }
                }
            }

            else -> navigateToFinanceOperation(
                FinanceOperation(
                    type = type,
                ),
            )
        }
    }

    private fun openBrowser(url: String) {
        setEffectSafely(
            effect = MainPageEffect.NavigateToNextDestination(
                destination = MainPageNavigation.ToBrowser(
                    url = url
                ),
            ),
        )
    }

    /**
     * Saves the Int reported when the screen is disposed into state, so it survives in uiState
     * after the composable leaves.
     */
    private fun onDispose(positionState: Int) = viewModelScope.launchSafe {
        setState(uiState.value.copy(positionState = positionState))
    }

    /**
     * Clears the old error and shows loading, then reloads. The state change is launched and
     * onRefresh is called without waiting for it.
     */
    private fun onRetry() {
        viewModelScope.launchSafe {
            setState(
                uiState.value.copy(
                    errorInfo = null,
                    lceState = LCEState.Loading,
                )
            )
        }
        onRefresh()
    }

    /**
     * Pull-to-refresh also asks the host, through an effect, to refresh user data. isRefreshing is
     * set back to false by onMainPageDataFetched or by the error handler in getMainPageData.
     */
    private fun onRefreshPage() {
        viewModelScope.launchSafe {
            setState(uiState.value.copy(isRefreshing = true))
        }
        setEffectSafely(MainPageEffect.RefreshUserData)
        onRefresh()
    }

    /**
     * getMainPageData and getBanners each launch their own coroutine, so sections and banners load
     * independently. checkDeepLink runs synchronously right away.
     */
    private fun onRefresh() {
        getMainPageData()
        getBanners()
        checkDeepLink()
    }

    /**
     * The clicked item comes from the trimmed list, so its section is looked up again by title in
     * the full list to pass every operation on, not just the first four.
     */
    private fun onAllBtnClick(mainPageItem: MfsMainPageItem) {
        val item = mainPageItemsUi.find { it.title == mainPageItem.title }!!
        showAllPayments(
            title = mainPageItem.title,
            financialOperations = item.financialOperations,
        )
    }

    private fun onFavoriteAllBtnClick() {
        favoriteAnalytics.onShowAllFavoritesBtnClick()
        setEffectSafely(
            effect = MainPageEffect.NavigateToNextDestination(
                destination = MainPageNavigation.ToFavouriteListPage,
            ),
        )
    }

    /**
     * The favorite id is read from the field with code "favoriteId" and must parse as an Int. Only
     * PAYMENT and TRANSFER favorites fetch details; the fetch handlers clear isRefreshing on
     * success.
     */
    private fun onFavoriteClick(item: FinanceOperation) {
        viewModelScope.launchSafe { setState(uiState.value.copy(isRefreshing = true)) }
        val fields = item.fields ?: return
        val id = fields.find { it.code == "favoriteId" }?.value ?: return
        favoriteAnalytics.onMainPageFavoriteClick(favoriteType = item.code)
        viewModelScope.launch {
            when (item.type) {
                FinanceOperationType.PAYMENT -> fetchPaymentDetails(id = id.toInt())
                FinanceOperationType.TRANSFER -> fetchTransferDetails(id = id.toInt())
                else -> {}
            }
        }
    }

    private fun onFinanceOperationClick(financeOperation: FinanceOperation) {
        mfsMainPageAnalytics.onCategoryClick(financeOperation.code)
        navigateToFinanceOperation(financeOperation)
    }

    /**
     * Reads tokens from a banner url of comma-separated "key-value" parts. For
     * "code-utilities,titleRu-A,titleKK-B" with locale "ru", the code is "utilities" and the title
     * is "A".
     */
    private fun navigateToPaymentCategory(
        url: String,
        type: FinanceOperationType,
    ) {
        val code = url.substringAfter("code-").substringBefore(",")
        // Only Russian ("ru") uses titleRu; every other language reads titleKK.
        val title = when (languageRepository.getCurrentLocale(Language.RU.lang)) {
            Language.RU.lang -> url.substringAfter("titleRu-").substringBefore(",")
            else -> url.substringAfter("titleKK-").substringBefore(",")
        }
        navigateToFinanceOperation(
            FinanceOperation(title = title, type = type, code = code),
        )
    }

    /**
     * Both tokens are parsed the same way. templateId must be an integer string, because toInt
     * throws otherwise.
     */
    private fun navigateToPayment(url: String) {
        val code = url.substringAfter("code-").substringBefore(",")
        val templateId = url.substringAfter("templateId-").substringBefore(",")
        val destination = MainPageNavigation.ToPaymentPage(
            paymentServiceUi = PaymentServiceUi(
                code = code,
                templateId = templateId.toInt(),
            ),
        )
        setEffectSafely(MainPageEffect.NavigateToNextDestination(destination))
    }

    /**
     * If no PAYMENTS section is loaded yet, the banner click does nothing.
     */
    private fun navigateToAllPayments() {
        val item = mainPageItemsUi.find {
            it.mainPageSectionType == MainPageSectionType.PAYMENTS
        } ?: return
        showAllPayments(
            title = item.title,
            financialOperations = item.financialOperations,
        )
    }

    /**
     * Converts domain operations into UI models for the list page, copying title, image, code,
     * type and path; categoryCode is passed as null.
     */
    private fun showAllPayments(
        title: String,
        financialOperations: List<FinanceOperation>,
    ) {
        val listOfPaymentTypeUi = financialOperations.map {
            FinanceOperationUi(
                title = it.title,
                imageUrl = it.image,
                code = it.code,
                type = it.type,
                path = it.path,
            )
        }
        val destination = MainPageNavigation.ToPaymentListPage(
            categoryTitle = title,
            categoryCode = null,
            listOfPaymentTypeUi = listOfPaymentTypeUi,
        )
        setEffectSafely(MainPageEffect.NavigateToNextDestination(destination))
    }

    /**
     * Maps the banner to its display model and hands it to the banner page through a
     * BannerLauncher.
     */
    private fun onBannerClick(banner: AdBanner) {
        bannerAnalytics.onBannerClick(banner.code)
        val bannerLauncher = BannerLauncher(
            bannerDvo = adBannerToDVOMapper.map(banner),
        )
        setEffectSafely(
            effect = MainPageEffect.NavigateToNextDestination(
                destination = MainPageNavigation.ToBannerPage(bannerLauncher),
            ),
        )
    }

    /**
     * A deeplink is acted on only when it is non-empty, recognized by the provider, and has
     * navigation args. It is blanked before routing, so a type that has no page here is also
     * consumed rather than retried on the next refresh.
     */
    private fun checkDeepLink() {
        val serviceNavigationArgs = mfsMainPageDeeplinkProvider.getServiceNavigationArgs()
        if (mfsMainPageDeeplinkProvider.deeplink.isNotEmpty() &&
            mfsMainPageDeeplinkProvider.isMfsDeeplink() &&
            serviceNavigationArgs != null
        ) {
            mfsMainPageDeeplinkProvider.deeplink = ""
            val destination = when (serviceNavigationArgs.type) {
                FinanceOperationType.PAYMENT -> MainPageNavigation.ToPaymentPage(
                    paymentServiceUi = serviceNavigationArgs.paymentServiceUi!!,
                )

                FinanceOperationType.TRANSFER_CATEGORY ->
                    MainPageNavigation.ToPhoneTransferPage()

                FinanceOperationType.SIM_TO_CARD ->
                    MainPageNavigation.ToSimToCardPage

                FinanceOperationType.AUTO_PAY ->
                    MainPageNavigation.ToRefillRouteResolverPage

                FinanceOperationType.QR_PAY ->
                    MainPageNavigation.ToScanQrPage

                FinanceOperationType.FAVORITES ->
                    MainPageNavigation.ToFavouriteListPage

                FinanceOperationType.REFILL_BALANCE ->
                    MainPageNavigation.ToRefillBalancePage

                else -> return
            }
            setEffectSafely(MainPageEffect.NavigateToNextDestination(destination))
        }
    }

    /**
     * Failure responses go to onError, which has an empty body, so no state changes on failure.
     */
    suspend fun fetchTransferDetails(id: Int) =
        when (val response = favoriteRepository.getTransferDetails(id)) {
            is Response.Success -> onTransferDetailsFetched(response.data)
            is Response.Failure -> onError()
        }

    private fun onTransferDetailsFetched(details: TransferDetails) {
        val destination = MainPageNavigation.ToPhoneTransferPage(
            detailsUi = transferDetailsUiMapper.map(details),
        )
        // State and effect are set in the same coroutine, so the refreshing flag is cleared before
        // the navigation effect is sent.
        viewModelScope.launchSafe {
            setState(uiState.value.copy(isRefreshing = false))
            setEffect(MainPageEffect.NavigateToNextDestination(destination))
        }
    }

    suspend fun fetchPaymentDetails(id: Int) =
        when (val response = favoriteRepository.getPaymentDetails(id)) {
            is Response.Success -> onPaymentDetailsFetched(response.data)
            is Response.Failure -> onError()
        }

    /**
     * Every detail field is mapped for the payment page, which opens for the mapped service with
     * these prefilled fields.
     */
    private fun onPaymentDetailsFetched(details: PaymentDetails) {
        val fields = details.fields.map {
            mfsFieldDataUiMapper.map(it)
        }
        val destination = MainPageNavigation.ToPaymentPage(
            paymentServiceUi = paymentServiceUiMapper.map(details.service),
            fields = fields,
        )
        viewModelScope.launchSafe {
            setState(uiState.value.copy(isRefreshing = false))
            setEffect(MainPageEffect.NavigateToNextDestination(destination))
        }
    }

    /**
     * On any exception, refreshing stops and the error is kept both as errorInfo and as an LCE
     * error state. On success the list goes to onMainPageDataFetched.
     */
    private fun getMainPageData() {
        viewModelScope.launchSafe(
            onError = {
                setState(
                    uiState.value.copy(
                        isRefreshing = false,
                        errorInfo = it.getErrorInfo(),
                        lceState = LCEState.Error(it),
                    )
                )
            },
        ) {
            val list = mainPageRepository.getMainPage()
            onMainPageDataFetched(list)
        }
    }

    /**
     * Order matters: the full list must be assigned and favorites removed before
     * getTrimmedMainPageItems reads the field. The state's mainPageItemsUi receives only the
     * favorites section, with its "all" button forced on, or null if there is none.
     */
    private fun onMainPageDataFetched(list: List<MainPageCategory>) = viewModelScope.launchSafe {
        mainPageItemsUi = list.map { mfsMainPageItemMapper.map(it) }.toMutableList()
        val favorites = mainPageItemsUi.find { it.mainPageSectionType == MainPageSectionType.FAVORITES }
        favorites?.let { mainPageItemsUi.remove(it) }
        setState(
            uiState.value.copy(
                isRefreshing = false,
                mainPageItemsUi = favorites?.copy(shouldShowAllBtn = true),
                mainPageItemsUiTrimmed = getTrimmedMainPageItems(),
                errorInfo = null,
                lceState = LCEState.Content,
            )
        )
        // Resolves a destination that the host set before this load finished.
        if (destination != null) {
            onMainPageDestinationExist()
        }
    }

    /**
     * Returns display copies in which each section has at most MAX_NUMBER_OF_PAYMENTS operations.
     * A section with 6 operations keeps the first 4 and gets shouldShowAllBtn = true; a section
     * with 4 is left as is, and its flag is not touched.
     */
    private fun getTrimmedMainPageItems(): ImmutableList<List<MfsMainPageItem>> {
        // Works on copies so the full operation lists stay available for "show all".
        val res = mainPageItemsUi.map { it.copy(financialOperations = it.financialOperations.map { it.copy() }) }
        res.forEach {
            if (it.financialOperations.size > MAX_NUMBER_OF_PAYMENTS) {
                it.financialOperations = it.financialOperations.subList(0, MAX_NUMBER_OF_PAYMENTS)
                it.shouldShowAllBtn = true
            }
        }
        return immutableListOf(res)
    }

    /**
     * Searches every loaded section for the first operation whose type matches the pending
     * destination. If none matches, the destination stays pending for the next load.
     */
    private fun onMainPageDestinationExist() {
        val operation = mainPageItemsUi
            .flatMap { it.financialOperations }
            .find { it.type == destination }
            ?: return
        destination = null
        navigateToFinanceOperation(operation)
    }

    /**
     * Maps an operation type to its page; any type not listed here emits nothing. Compared with
     * checkDeepLink, this also covers PAYMENT_CATEGORY and WEB_VIEW but not PAYMENT.
     */
    private fun navigateToFinanceOperation(financeOperation: FinanceOperation) {
        val destination = when (financeOperation.type) {
            FinanceOperationType.TRANSFER_CATEGORY -> MainPageNavigation.ToPhoneTransferPage()

            FinanceOperationType.SIM_TO_CARD -> MainPageNavigation.ToSimToCardPage

            FinanceOperationType.AUTO_PAY -> MainPageNavigation.ToRefillRouteResolverPage

            FinanceOperationType.QR_PAY -> MainPageNavigation.ToScanQrPage

            FinanceOperationType.FAVORITES -> MainPageNavigation.ToFavouriteListPage

            FinanceOperationType.REFILL_BALANCE -> MainPageNavigation.ToRefillBalancePage

            FinanceOperationType.PAYMENT_CATEGORY -> {
                MainPageNavigation.ToPaymentListPage(
                    categoryTitle = financeOperation.title,
                    categoryCode = financeOperation.code,
                )
            }

            FinanceOperationType.WEB_VIEW -> MainPageNavigation.ToWebView(financeOperation.path)

            else -> return
        }
        setEffectSafely(MainPageEffect.NavigateToNextDestination(destination))
    }

    private fun getBanners() {
        viewModelScope.launchSafe {
            // The theme enum name is lowercased before being sent as the banner query.
            val theme = mfsThemeProvider.theme.name.lowercase()
            val banners = mainPageRepository.getBanners(theme)
            setState(uiState.value.copy(banners = immutableListOf(banners)))
        }
    }

    private fun onError() {}

    companion object {
        /**
         * The most operations a section shows on the main page before its "all" button appears.
         */
        const val MAX_NUMBER_OF_PAYMENTS = 4
    }
}
