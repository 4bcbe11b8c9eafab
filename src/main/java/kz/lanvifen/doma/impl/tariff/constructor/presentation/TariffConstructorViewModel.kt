/*
 * Runs the tariff constructor. Every change of SIM or service calls load, which asks the
 * repository for the options and then their cost, keeps the result in details and redraws the
 * state. The selections for the next request are read back from details, not from the state. plug
 * turns the last loaded selection into either a creation sheet or a tariff change, depending on
 * the launcher's flow.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow
import kz.lanvifen.doma.impl.common.presentation.result.DomaErrorResultBehavior
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.group.presentation.feature.admin.creating.CreatingGroupBottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffAdditionService
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffDetails
import kz.lanvifen.doma.impl.tariff.constructor.domain.repository.HomeTariffRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The home-internet tariff constructor: each choice of SIM or service asks the server for the
 * options and cost again; the plug button confirms the group's creation in a sheet
 * ([TariffNavigationFlow.CREATION]) or changes the group's tariff ([TariffNavigationFlow.CHANGING]).
 */
internal class TariffConstructorViewModel(
    private val launcher: TariffConstructorLauncher,
    private val homeTariffRepository: HomeTariffRepository,
    private val groupRepository: GroupRepository,
) : ViewModel(),
    ScreenController<TariffConstructorAction, TariffConstructorUiState, TariffConstructorEffect> by DefaultScreenController(TariffConstructorUiState()) {

    /**
     * The last options that loaded in full; null until the first load succeeds, and left as it was
     * when a load fails.
     */
    private var details: HomeTariffDetails? = null

    init {
        // An empty SIM type and no services ask the server for its default selection.
        load(simType = "", services = emptyList())
    }

    override fun action(action: TariffConstructorAction) {
        // A service switch rebuilds the list. With X and Y selected, turning Y off gives [X], and
        // turning Z on gives [X, Y, Z]. The filter first drops the switched type, so it is never
        // listed twice.
        when (action) {
            is TariffConstructorAction.OnSimSelected -> load(action.type.name, selectedServices())
            is TariffConstructorAction.OnAdditionServiceSwitched -> load(
                selectedSim(),
                selectedServices().filter { it != action.type.name } + listOfNotNull(action.type.name.takeIf { action.on })
            )
            TariffConstructorAction.OnPlugButtonClick -> plug()
            TariffConstructorAction.OnBackClick -> viewModelScope.launchSafe { setEffect(TariffConstructorEffect.CloseScreen) }
        }
    }

    /**
     * Empty when nothing is loaded or no SIM is marked selected, which the repository treats as
     * asking for the server's choice.
     */
    private fun selectedSim(): String = details?.sim?.firstOrNull { it.selected }?.type?.name.orEmpty()

    /**
     * Only services the server marked selected, leaving out UNKNOWN types.
     */
    private fun selectedServices(): List<String> =
        details?.services.orEmpty().filter { it.selected && it.type != HomeTariffAdditionService.Type.UNKNOWN }.map { it.type.name }

    private fun load(simType: String, services: List<String>) {
        // Clears the old error at the start of each load; a failure sets isLoading back to false
        // and shows the exception's message.
        setState { copy(isLoading = true, error = null) }
        viewModelScope.launchSafe(onError = { setState { copy(isLoading = false, error = it.message.orEmpty()) } }) {
            val loaded = homeTariffRepository.getTariffDetails(simType, services, launcher.flow)
            // The cost is asked for the selection the server returned, falling back to the
            // requested SIM type when none is marked, so both answers describe the same options.
            val cost = homeTariffRepository.getTariffCost(loaded.sim.firstOrNull { it.selected }?.type?.name ?: simType,
                loaded.services.filter { it.selected }.map { it.type.name }, launcher.flow)
            // Stored only after both calls succeed, so details never holds options whose cost
            // failed to load.
            details = loaded
            // toPlainString keeps scientific notation out of the shown cost; for example, 1.2E+4
            // prints as 12000.
            setState {
                copy(
                    isLoading = false,
                    internet = loaded.internet?.let { InternetOptionDvo(it.title, it.subtitle, it.cost) },
                    sims = loaded.sim.map { SimOptionDvo(it.title, it.type, it.subtitle, it.cost, it.selected) },
                    services = loaded.services.map { AdditionalServiceDvo(it.title, it.type, it.subtitle, it.cost, it.selected) },
                    monthlyCost = cost.monthlyCost.toPlainString(),
                )
            }
        }
    }

    private fun plug() {
        // Nothing happens before the first successful load.
        val loaded = details ?: return
        val services = selectedServices()
        val simType = selectedSim()
        val typeName = loaded.internet?.type.orEmpty()
        setState { copy(isPlugButtonLoading = true, error = null) }
        viewModelScope.launchSafe(onError = { setState { copy(isPlugButtonLoading = false, error = it.message.orEmpty()) } }) {
            when (launcher.flow) {
                TariffNavigationFlow.CREATION -> {
                    // The cost is fetched again for the sheet, which needs the monthly cost, the
                    // current cost and the days left in the month.
                    val cost = homeTariffRepository.getTariffCost(simType, services, launcher.flow)
                    setState { copy(isPlugButtonLoading = false) }
                    setEffect(
                        TariffConstructorEffect.ShowBottomSheet(
                            CreatingGroupBottomSheetBehavior(
                                routerMsisdn = launcher.routerMsisdn,
                                monthlyCost = cost.monthlyCost.toPlainString(),
                                currentCost = cost.currentCost.toPlainString(),
                                daysUntilMonthEnd = cost.daysUntilMonthEnd.toPlainString(),
                                services = services,
                                simType = simType,
                                typeName = typeName,
                                defaultErrorResultBehavior = DomaErrorResultBehavior(DomaErrorResultBehavior.Reason.DEFAULT),
                                noInternetErrorResultBehavior = DomaErrorResultBehavior(DomaErrorResultBehavior.Reason.NO_INTERNET),
                                serverErrorErrorResultBehavior = DomaErrorResultBehavior(DomaErrorResultBehavior.Reason.SERVER),
                                noBalanceErrorResultBehavior = DomaErrorResultBehavior(DomaErrorResultBehavior.Reason.NO_BALANCE),
                            )
                        )
                    )
                }
                TariffNavigationFlow.CHANGING -> {
                    // Changes the group around the router number from the launcher; the server's
                    // message opens the group's page.
                    val message = groupRepository.changeGroup(launcher.routerMsisdn, services, simType, typeName)
                    setState { copy(isPlugButtonLoading = false) }
                    setEffect(TariffConstructorEffect.OpenGroupDetails(GroupDetailsLauncher(message)))
                }
            }
        }
    }
}
