/*
 * Drives a roaming comparison screen. It loads details for the selected country and service, turns
 * them into a mixed list of rows, and reacts to server-defined button actions by opening a confirm
 * dialog or navigating to the service category. The selected country, service and last button
 * action are kept in fields. Changing the country or service, or confirming a plug or unplug,
 * reloads the details. When a country is already set, the available services are fetched first, so
 * a service not offered there is swapped for the default before the details request.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import kotlin.Pair

import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ActionArgsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ButtonWithArgsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ComparisonsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingDetailsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingService
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableServicesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingDetailsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.IsFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesPlugUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesUnPlugUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIRoamingDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CategoryDetailARG
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.RoamingLineDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.UIRoamingFromValue
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.UIRoamingSelectCountryInfo
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.domain.util.ext.getEmpty

/**
 * Extends CoreLaunchViewModel, whose launch(request, onResult) runs each use case call and hands
 * its nullable result to the callback.
 */
class RoamingViewModel(
    private val getRoamingDetailsUseCase: GetRoamingDetailsUseCase,
    private val isFirstShowingTutorialWithoutRoamingUseCase: IsFirstShowingTutorialWithoutRoamingUseCase,
    private val setFirstShowingTutorialWithoutRoamingUseCase: SetFirstShowingTutorialWithoutRoamingUseCase,
    private val setServicesPlugUseCase: SetServicesPlugUseCase,
    private val setServicesUnPlugUseCase: SetServicesUnPlugUseCase,
    private val getRoamingAvailableServicesUseCase: GetRoamingAvailableServicesUseCase
) : CoreLaunchViewModel() {

    val showConfirmDialog: LiveData<UIRoamingDialogData>
        get() = _showConfirmDialog
    val infoList: LiveData<List<Any>>
        get() = _infoList
    val initTutorial: LiveData<Pair<View, String>>
        get() = _initTutorial
    /**
     * The button is wrapped in Event and held in MutableLiveData, while every other output is a
     * SingleLiveEvent.
     */
    val button: LiveData<Event<ButtonWithArgsDTO>>
        get() = _button
    val isDataLoaded: LiveData<Boolean>
        get() = _isDataLoaded
    val showCountryDialog: LiveData<Country?>
        get() = _showCountryDialog
    val showRoamingServiceDialog: LiveData<Pair<RoamingService?, Country?>>
        get() = _showRoamingServiceDialog
    val redirectToRoamingServiceDetail: LiveData<HashMap<String, CategoryDetailARG>>
        get() = _redirectToRoamingServiceDetail

    private val _showConfirmDialog = SingleLiveEvent<UIRoamingDialogData>()
    private val _infoList = SingleLiveEvent<List<Any>>()
    private val _initTutorial = SingleLiveEvent<Pair<View, String>>()
    private val _button = MutableLiveData<Event<ButtonWithArgsDTO>>()
    private val _isDataLoaded = SingleLiveEvent<Boolean>()
    private val _showCountryDialog = SingleLiveEvent<Country?>()
    private val _showRoamingServiceDialog = SingleLiveEvent<Pair<RoamingService?, Country?>>()
    private val _redirectToRoamingServiceDetail = SingleLiveEvent<HashMap<String, CategoryDetailARG>>()
    /**
     * Null means no country is chosen yet. This picks the branch in getRoamingDetails and gates
     * checkForCountryTutorial.
     */
    private var country: Country? = null
    private var service: RoamingService? = null
    /**
     * Stored from each details response but never read in this class. The button's args are passed
     * back in through buttonClicked instead.
     */
    private var toggleActionArgs: ActionArgsDTO? = null
    private var buttonActionArgs: ActionArgsDTO? = null
    /**
     * Written by buttonClicked and read by confirmClicked. Any value other than "connectService"
     * leads to an unplug.
     */
    private var action: String = String.getEmpty()
    /**
     * Fallback service put in place when the available services for the chosen country do not
     * contain the current one.
     */
    private var defaultService = RoamingService("5", "Без подключенных услуг", "0 ₸")

    fun onViewCreated(context: Context) {
        getRoamingDetails(context)
        sendAnalyticalSimpleEvent("roamingServicePageMainUser", javaClass.simpleName)
    }

    /**
     * Shows the compare hint only when the intent carries a UIRoamingFromValue extra with
     * isFromDialog true. A null intent or a missing extra does nothing.
     */
    fun checkForTutorial(context: Context, intent: Intent?, view: View) {
        val isFromDialog =
            intent?.getParcelableExtra<UIRoamingFromValue>("ROAMING_IS_FROM_DIALOG_DATA")
        isFromDialog?.let {
            if (it.isFromDialog) {
                _initTutorial.value =
                    Pair(view, context.getString(R.string.roaming_choose_service_to_compare))
            }
        }
    }

    /**
     * Shows the choose-country hint only while no country is selected and the stored flag allows
     * it. It then stores false so the flag blocks later showings.
     */
    fun checkForCountryTutorial(context: Context, view: View){
        if(country == null) {
            if(isFirstShowingTutorialWithoutRoamingUseCase.execute()) {
                _initTutorial.value =
                    Pair(view, context.getString(R.string.roaming_choose_country_hint))
                setFirstShowingTutorialWithoutRoamingUseCase.execute(false)
            }
        }
    }

    /**
     * _isDataLoaded goes false at once and true only after the details callback runs. Both
     * branches end by calling setMainInfoValues with the response.
     */
    private fun getRoamingDetails(context: Context) {
        _isDataLoaded.value = false
        if (country != null) {
            // The outer call uses launch's default loading type, and only the nested details call
            // passes LoadingType.NONE.
            launch({ getRoamingAvailableServicesUseCase.execute(country?.countryCode ?: "") },
                { response ->
                    // Fall back to the default service when the selected one isn't offered for this country
                    if (response?.services?.contains(service) == false) {
                        service = defaultService
                    }

                    // Sends an empty string for a missing country code or service id.
                    val requestBody = Pair(country?.countryCode ?: "", service?.id ?: "")
                    launch({ getRoamingDetailsUseCase.execute(requestBody) },
                        { response2 ->
                            country = response2?.comparedCountry
                            service = response2?.comparedService
                            response2?.button?.let {
                                _button.value = Event(it)
                                buttonActionArgs = it.actionArgs
                            }
                            setMainInfoValues(context, response2)
                            toggleActionArgs = response2?.toggle?.actionArgs
                            _isDataLoaded.value = true
                        }, loadingType = LoadingType.NONE)
                }
            )
        } else {
            // The country is null here, so its code is always empty, while a previously chosen
            // service id may still be sent.
            val requestBody = Pair(country?.countryCode ?: "", service?.id ?: "")
            launch({ getRoamingDetailsUseCase.execute(requestBody) },
                { response ->
                    country = response?.comparedCountry
                    service = response?.comparedService
                    response?.button?.let {
                        _button.value = Event(it)
                        buttonActionArgs = it.actionArgs
                    }
                    setMainInfoValues(context, response)
                    toggleActionArgs = response?.toggle?.actionArgs
                    _isDataLoaded.value = true
                }, loadingType = LoadingType.NONE)
        }
    }

    /**
     * Flattens the comparison groups and puts a RoamingLineDTO after each one, including the last.
     * For example, [[a,b],[c]] appends a, b, line, c, line. With null comparisons the list is
     * published without comparison rows.
     */
    private fun controlRoamingComparisons(comparisons: List<List<ComparisonsDTO>>?, list: ArrayList<Any>) {
        comparisons?.forEach { roamingComparison ->
            list.addAll(roamingComparison)
            list.add(RoamingLineDTO())
        }

        _infoList.value = list
    }

    /**
     * Rows are built in a fixed order: toggle, then the country (or a placeholder plus the
     * select-country info row), then the service, then the comparisons.
     */
    private fun setMainInfoValues(context: Context, details: RoamingDetailsDTO?) {
        val list = arrayListOf<Any>()
        details?.toggle?.let { list.add(it) }

        if (details?.comparedCountry != null) {
            list.add(details.comparedCountry)
        } else {
            // The placeholder country has an empty first value, the choose-country label and no
            // icon, as there is no compared country to take one from.
            val chooseCountries = String.getEmpty()
            list.add(
                Country(
                    chooseCountries,
                    context.getString(R.string.roaming_choose_country),
                    String.getEmpty()
                )
            )
            list.add(UIRoamingSelectCountryInfo())
        }

        details?.comparedService?.let { list.add(it) }

        controlRoamingComparisons(details?.comparisons, list)
    }

    /**
     * Stores the action before branching, so confirmClicked can tell connect from disconnect.
     * Unknown actions are still stored but emit nothing.
     */
    fun buttonClicked(context: Context, action: String, actionArgs: ActionArgsDTO?) {
        this.action = action
        when (action) {
            "showRoamingServices" -> {
                val roaming = context.getString(R.string.roaming)
                // The map carries the current country, which may be null, under the key the detail
                // screen reads.
                val hm = hashMapOf<String, CategoryDetailARG>(Pair(
                    "ARG_SERVICE_CATEGORY_DATA",
                    CategoryDetailARG("roaming", roaming, country)
                ))
                _redirectToRoamingServiceDetail.value = hm
            }
            "connectService" -> {
                // Converts the action args into dialog data with a Gson round trip, so fields are
                // matched by JSON name. If actionArgs is null, Gson writes "null" and reads back
                // null, so the dialog receives null. Parse errors are rethrown wrapped in
                // Exception.
                _showConfirmDialog.value = try {
                    val gson = Gson()
                    val jsonString = gson.toJson(actionArgs)
                    gson.fromJson(jsonString, UIRoamingDialogData::class.java)
                }catch (ex: Exception) {
                    throw Exception(ex)
                }
            }
            "disconnectService" -> {
                _showConfirmDialog.value = try {
                    val gson = Gson()
                    val jsonString = gson.toJson(actionArgs)
                    gson.fromJson(jsonString, UIRoamingDialogData::class.java)
                }catch (ex: Exception) {
                    throw Exception(ex)
                }
            }
        }
    }

    /**
     * A null serviceId does nothing. Otherwise the last stored action picks plug or unplug.
     */
    fun confirmClicked(context: Context, serviceId: String?) {
        serviceId?.let { id ->
            when (action) {
                "connectService" -> {
                    setServicePlug(context, id)
                }
                else -> {
                    setServiceUnplug(context, id)
                }
            }
        }
    }

    /**
     * Reloads with the new service. If a country is set, it may still be replaced by
     * defaultService when not offered there.
     */
    fun changedServiceItem(context: Context, it: RoamingService) {
        service = it
        getRoamingDetails(context)
    }

    /**
     * Setting a country switches later reloads to the branch that checks available services first.
     */
    fun changedCountryItem(context: Context, it: Country) {
        country = it
        getRoamingDetails(context)
    }

    fun showCountryClicked() {
        _showCountryDialog.value = country
    }

    fun showRoamingServiceClicked() {
        val pair = Pair(service, country)
        _showRoamingServiceDialog.value = pair
    }

    /**
     * Shows the response message if present, then reloads the details even when the response is
     * null.
     */
    private fun setServicePlug(context: Context, serviceId: String) {
        launch({ setServicesPlugUseCase.execute(serviceId) },
            {
                it?.apply {
                    message?.let { message -> showSuccessMessage(message) }
                }
                getRoamingDetails(context)
            }
        )
    }

    /**
     * Mirrors setServicePlug, but with the unplug use case.
     */
    private fun setServiceUnplug(context: Context, serviceId: String) {
        launch({ setServicesUnPlugUseCase.execute(serviceId) },
            {
                it?.apply {
                    message?.let { message -> showSuccessMessage(message) }
                }
                getRoamingDetails(context)
            }
        )
    }
    private fun getAvailableServices(country: Country) {
    }
}
