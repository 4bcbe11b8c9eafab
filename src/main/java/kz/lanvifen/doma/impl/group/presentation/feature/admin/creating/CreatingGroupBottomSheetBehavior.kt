/*
 * Drives a bottom sheet that confirms creating a group and shows the days left in the month, the
 * current cost and the monthly cost. Pressing the primary button runs handlePrimaryButtonClicked,
 * which sends the router number, services, SIM type and type name to the repository and keeps the
 * returned message. On success, onPrimaryButtonClicked logs an analytics event and opens group
 * details with that message. On failure, handleErrorStateOnPrimaryButtonClicked logs a different
 * event and opens a result screen chosen by the exception type. The four ResultBehavior arguments
 * come from the caller and are parcelled with the sheet. The repository, the analytics object and
 * message are injected or set at runtime and are skipped by parcelling.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.creating

import androidx.navigation.NavController

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.doma.impl.DomaNavGraphDirections
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.common.analytics.DomaAnalytics
import kz.lanvifen.doma.impl.group.domain.exception.NotEnoughFundsException
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.domain.error.DataConnectionError
import kz.zalvafen.core.domain.error.ServerResponseError
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * [noInternetErrorResultBehavior] Результат с ошибкой на нажатие кнопки [primaryButtonText] при отсутствии интернета
 * [serverErrorErrorResultBehavior] Результат с ошибкой на нажатие кнопки [primaryButtonText] при ошибке сервера
 * [noBalanceErrorResultBehavior] Результат с ошибкой на нажатие кнопки [primaryButtonText] при нехватке средств
 */
@Parcelize
class CreatingGroupBottomSheetBehavior(
    private val routerMsisdn: String,
    private val monthlyCost: String,
    private val currentCost: String,
    private val daysUntilMonthEnd: String,
    private val services: List<String>,
    private val simType: String,
    private val typeName: String,
    private val defaultErrorResultBehavior: ResultBehavior,
    private val noInternetErrorResultBehavior: ResultBehavior,
    private val serverErrorErrorResultBehavior: ResultBehavior,
    private val noBalanceErrorResultBehavior: ResultBehavior
) : BottomSheetBehavior, KoinComponent {

    /**
     * Репозитории/сервисы
     */
    @IgnoredOnParcel
    private val groupRepository: GroupRepository by inject()

    /**
     * Аналитика
     */
    @IgnoredOnParcel
    private val domaAnalytics: DomaAnalytics by inject()

    /**
     * Данные, получаемые в [handlePrimaryButtonClicked] и используемые в [onPrimaryButtonClicked]
     */
    @IgnoredOnParcel
    private var message: String? = null

    /**
     * UI
     */
    override val type: BottomSheetBehavior.Type
        get() = BottomSheetBehavior.Type.LeftSide

    override val title: ResourceText
        get() = ResourceText.Res(R.string.doma_creating_group_title)

    /**
     * Format arguments go in the order days, current cost, monthly cost, and this order must match
     * the placeholders in the string resource.
     */
    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.doma_creating_group_description, daysUntilMonthEnd, currentCost, monthlyCost)

    override val primaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.doma_plug)

    override val secondaryButtonText: ResourceText
        get() = ResourceText.Res(R.string.doma_cancel)

    /**
     * Нажатие на кнопку [primaryButtonText]
     */
    override suspend fun handlePrimaryButtonClicked() {
        // Only the repository's return value is stored here. Any exception thrown by the call
        // leaves message unchanged and is handled by the error callback.
        message = groupRepository.createGroup(
            routerMsisdn = routerMsisdn,
            services = services,
            simType = simType,
            typeName = typeName
        )
    }

    /**
     * Ошибка на нажатие кнопки [primaryButtonText]
     */
    override fun handleErrorStateOnPrimaryButtonClicked(
        throwable: Throwable,
        navController: NavController
    ) {
        // The failure event is logged once for every error, before the result screen is chosen, so
        // each error branch below is counted.
        domaAnalytics.uponUnsuccessfulConfirmationOfTariff()

        // Branches are tried top to bottom and the first matching type wins. For example, an
        // IllegalStateException matches none of the three named types, so it falls through to else
        // and opens defaultErrorResultBehavior.
        when (throwable) {
            is NotEnoughFundsException -> {
                // Each error case wraps its own caller-supplied behavior in a ResultLauncher and
                // navigates forward to the result screen rather than going back.
                navController.navigate(DomaNavGraphDirections.toResultScreen(ResultLauncher(noBalanceErrorResultBehavior)))
            }
            is DataConnectionError -> {
                navController.navigate(DomaNavGraphDirections.toResultScreen(ResultLauncher(noInternetErrorResultBehavior)))
            }
            is ServerResponseError -> {
                navController.navigate(DomaNavGraphDirections.toResultScreen(ResultLauncher(serverErrorErrorResultBehavior)))
            }
            else -> {
                navController.navigate(DomaNavGraphDirections.toResultScreen(ResultLauncher(defaultErrorResultBehavior)))
            }
        }
    }

    override fun onPrimaryButtonClicked(
        navController: NavController
    ) {
        domaAnalytics.uponSuccessfulConfirmationOfTariff()

        // The message is passed as it is, so it can be null if the repository returned null.
        navController.navigate(
            DomaNavGraphDirections.toGroupDetailsScreen(
                GroupDetailsLauncher(
                    message = message
                )
            )
        )
    }

    /**
     * Нажатие на кнопку [secondaryButtonText]
     */
    override fun onSecondaryButtonClicked(
        navController: NavController
    ) {
        // The cancel button only closes the sheet. It calls neither the repository nor analytics.
        navController.navigateUp()
    }
}
