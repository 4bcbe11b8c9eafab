package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingItemDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.DetailingRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingSendEmailUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.DETAILING_TYPE_CALLS
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.MainNumberDetailingLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.service.api.data.mapper.ServiceParamApiMapper
import kz.lanvifen.service.api.data.model.ServiceParamApiModel
import kz.lanvifen.service.api.presentation.mapper.ServiceParamDvoMapper
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.lanvifen.user.api.domain.repository.UserProfileRepository

/**
 * The spending of the number in use by category, for today, the last week or a month; a category
 * opens its charges, and a month's statement is sent to the profile's notification e-mail (set
 * first when there is none).
 */
class DetailingViewModel(
    private val repository: DetailingRepository,
    private val sendEmailUseCase: GetDetailingSendEmailUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val serviceParamApiMapper: ServiceParamApiMapper,
    private val serviceParamDvoMapper: ServiceParamDvoMapper,
) : CoreLaunchViewModel() {

    enum class Period { TODAY, WEEK, MONTH }

    sealed class Navigation {
        class OpenDetailingDetail(val arg: DetailingDetailARG) : Navigation()
        class OpenCallsDetailing(val launcher: MainNumberDetailingLauncher) : Navigation()
        object OpenChangeNotificationEmail : Navigation()
        class ShowError(val serviceParamDvo: ServiceParamDvo) : Navigation()
    }

    /** The months whose statement may be asked for: this one and the five before it, newest first. */
    val months: List<YearMonth> = (0L until MONTHS).map { YearMonth.now().minusMonths(it) }

    private val _period = MutableLiveData(Period.TODAY)
    val period: LiveData<Period> get() = _period

    private val _month = MutableLiveData(months.first())
    val month: LiveData<YearMonth> get() = _month

    private val _categories = MutableLiveData<List<DetailingItemDTO>>()
    val categories: LiveData<List<DetailingItemDTO>> get() = _categories

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /** Why the last load failed, or null once it succeeded. */
    private val _loadError = MutableLiveData<String?>()
    val loadError: LiveData<String?> get() = _loadError

    /** Counts the loads asked for, so that only the latest one updates the screen. */
    private var loads = 0

    private val _navigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> get() = _navigation

    fun onPeriodSelected(period: Period) {
        _period.value = period
        load()
    }

    fun onMonthSelected(month: YearMonth) {
        _month.value = month
        if (_period.value == Period.MONTH) load()
    }

    /** The spending of the period shown; a refusal the server explains opens its sheet. */
    fun load() {
        val asked = range()
        val call = ++loads
        _loadError.value = null
        launchWithError<DetailingDTO?, Any>(
            block = {
                repository.makeGetDetailing(mapOf(
                    "msisdn" to getPhoneNumberUseCase.execute(),
                    "periodStart" to asked.first.toString(),
                    "periodEnd" to asked.second.toString(),
                ))
            },
            result = { dto -> if (range() == asked) _categories.value = dto?.data.orEmpty() },
            errorBlock = { error ->
                if (call != loads) return@launchWithError
                if (error is ServiceParamApiModel) {
                    _navigation.value = Navigation.ShowError(serviceParamDvoMapper.map(serviceParamApiMapper.map(error)))
                } else {
                    _loadError.value = error.toString()
                }
            },
            loading = { if (call == loads) _isLoading.value = it },
        )
    }

    /** Calls open the calls' details of the main and the virtual number; any other type its charges by day. */
    fun onCategoryClicked(item: DetailingItemDTO) {
        val (start, end) = range()
        val arg = DetailingDetailARG(item.type, start.toString(), end.toString(), item.spendingType)
        _navigation.value = if (item.type == DETAILING_TYPE_CALLS) {
            Navigation.OpenCallsDetailing(MainNumberDetailingLauncher(arg))
        } else {
            Navigation.OpenDetailingDetail(arg)
        }
    }

    /** Sends the chosen month's statement to the profile's notification e-mail. */
    fun onSendEmailClicked() {
        viewModelScope.launch {
            val email = try {
                userProfileRepository.getProfile()?.notificationEmail
            } catch (e: Exception) {
                showError(e.message.orEmpty())
                return@launch
            }
            if (email.isNullOrBlank()) {
                _navigation.value = Navigation.OpenChangeNotificationEmail
                return@launch
            }
            val month = _month.value ?: months.first()
            when (val sent = sendEmailUseCase.execute(Triple(email, month.toString(), getPhoneNumberUseCase.execute()))) {
                is ResultApi.Success -> showSuccessMessage(sent.data?.message.orEmpty())
                is ResultApi.Error -> showError(sent.message)
            }
        }
    }

    /** The first and the last day of the period shown. */
    private fun range(): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now()
        return when (_period.value) {
            Period.WEEK -> today.minusDays(6) to today
            Period.MONTH -> (_month.value ?: months.first()).let { it.atDay(1) to minOf(it.atEndOfMonth(), today) }
            else -> today to today
        }
    }

    private companion object {
        const val MONTHS = 6L
    }
}
