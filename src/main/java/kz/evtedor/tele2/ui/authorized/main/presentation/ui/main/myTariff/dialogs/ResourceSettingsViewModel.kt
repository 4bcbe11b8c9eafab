/*
 * Drives a tariff resource settings dialog. It loads minutes, internet and SMS resources for one
 * of three action strings and publishes them through LiveData streams. It records the user's
 * slider deltas and submits them. onViewCreated picks a loader. Two loaders publish the raw
 * response through generateValuesByData, and the exchange loader maps it to display objects for
 * onSetResourceDVO. Both paths refill the shared per-type values and delta holders, then emit the
 * seek-bar start values and stop the shimmer. The slider setters and the three submit methods only
 * work on those holders, so a load must finish first; otherwise setters change nothing and submits
 * send an empty list.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.evtedor.tele2.common.analytics.Tele2Analytics
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ResourcesAdjustOrExchangeDataDTO
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffChangeAllUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetAdjustResourceInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDefaultResourceInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ResourceAdjustUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ResourceExchangeUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.repository.ExchangeResourceInfoRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.GetResourceAdjustOrExchangeDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.ResourcesAdjustOrExchangeDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.TariffFeatureDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper.ResourceExchangeDVOMapper
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.util.ext.getEmpty

/**
 * All collaborators come through the constructor. Requests run through the launch and
 * launchWithError helpers of CoreLaunchViewModel, except the exchange info load, which runs its
 * own coroutine.
 */
class ResourceSettingsViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val resourceAdjustUseCase: ResourceAdjustUseCase,
    private val resourceExchangeUseCase: ResourceExchangeUseCase,
    private val exchangeResourceInfoRepository: ExchangeResourceInfoRepository,
    private val getAdjustResourceInfoUseCase: GetAdjustResourceInfoUseCase,
    private val getDefaultResourceInfoUseCase: GetDefaultResourceInfoUseCase,
    private val changeTariffChangeAllUseCase: ChangeTariffChangeAllUseCase,
    private val tele2Analytics: Tele2Analytics,
    private val resourceExchangeDVOMapper: ResourceExchangeDVOMapper
) : CoreLaunchViewModel() {

    /**
     * Set only by generateValuesByData, so it emits only on the applyResources and adjustTariff
     * paths.
     */
    private val _resourcesMainDataLiveData = SingleLiveEvent<GetResourceAdjustOrExchangeResponseDTO>()
    val resourcesMainDataLiveData: LiveData<GetResourceAdjustOrExchangeResponseDTO> = _resourcesMainDataLiveData

    private val _resourcesSMSLiveData = SingleLiveEvent<ResourcesAdjustOrExchangeDataDTO>()
    val resourcesSMSLiveData: LiveData<ResourcesAdjustOrExchangeDataDTO> = _resourcesSMSLiveData

    private val _resourcesMinuteLiveData = SingleLiveEvent<ResourcesAdjustOrExchangeDataDTO>()
    val resourcesMinuteLiveData: LiveData<ResourcesAdjustOrExchangeDataDTO> = _resourcesMinuteLiveData

    private val _resourcesInternetLiveData = SingleLiveEvent<ResourcesAdjustOrExchangeDataDTO>()
    val resourcesInternetLiveData: LiveData<ResourcesAdjustOrExchangeDataDTO> = _resourcesInternetLiveData

    private val _resourcesFeatureLiveData = SingleLiveEvent<List<TariffFeatureDVO>>()
    val resourcesFeatureLiveData: LiveData<List<TariffFeatureDVO>> = _resourcesFeatureLiveData

    /**
     * The only stream here declared as a plain MutableLiveData rather than SingleLiveEvent. It is
     * set only by onSetResourceDVO.
     */
    private val _resourcesMainDVOLiveData = MutableLiveData<GetResourceAdjustOrExchangeDVO>()
    val resourcesMainDVOLiveData: LiveData<GetResourceAdjustOrExchangeDVO> = _resourcesMainDVOLiveData

    private val _resourcesSMSDVOLiveData = SingleLiveEvent<ResourcesAdjustOrExchangeDVO>()
    val resourcesSMSDVOLiveData: LiveData<ResourcesAdjustOrExchangeDVO> = _resourcesSMSDVOLiveData

    private val _resourcesMinuteDVOLiveData = SingleLiveEvent<ResourcesAdjustOrExchangeDVO>()
    val resourcesMinuteDVOLiveData: LiveData<ResourcesAdjustOrExchangeDVO> = _resourcesMinuteDVOLiveData

    private val _resourcesInternetDVOLiveData = SingleLiveEvent<ResourcesAdjustOrExchangeDVO>()
    val resourcesInternetDVOLiveData: LiveData<ResourcesAdjustOrExchangeDVO> = _resourcesInternetDVOLiveData

    private val _resultMessage = SingleLiveEvent<String>()
    val resultMessage: LiveData<String> = _resultMessage

    /**
     * Holds the start positions in the order minutes, SMS, internet. This differs from the order
     * in getExchangedListData.
     */
    private val _initSeekBarLiveData = SingleLiveEvent<Triple<Float, Float, Float>>()
    val initSeekBarLiveData: LiveData<Triple<Float, Float, Float>> = _initSeekBarLiveData

    private val _stopShimmer = SingleLiveEvent<Boolean>()
    val stopShimmer: LiveData<Boolean> = _stopShimmer

    private val _errorMessage = SingleLiveEvent<BaseError>()
    val errorMessage: LiveData<BaseError> = _errorMessage

    /**
     * Overwritten on every onViewCreated call and read later by changeTariffToChangeAll.
     */
    var tariffId: String = String.getEmpty()

    /**
     * Current minute amount used to place the slider. It stays at its previous value, 0f at first,
     * when a load has no voice resource.
     */
    private var minuteValue: Float = 0f
    /**
     * Holds the voice resource id and the pending delta. It is null until a load sees a voice
     * resource, and only non-null holders are submitted.
     */
    private var minuteData: AdjustOrExchangeResourceDTO? = null

    private var internetValue: Float = 0f
    private var internetData: AdjustOrExchangeResourceDTO? = null

    private var smsValue: Float = 0f
    private var smsData: AdjustOrExchangeResourceDTO? = null

    /**
     * One flag shared by all three setters and never reset. Only the first slider move of any
     * resource in this ViewModel's lifetime sends an analytics event.
     */
    private var isMinutesGbSmsHandled = false

    /**
     * Any action other than the three matched strings does nothing beyond storing tariffId. Only
     * applyResources uses the tariffId argument for loading.
     */
    fun onViewCreated(action: String, tariffId: String = String.getEmpty()) {
        this.tariffId = tariffId
        when (action) {
            "applyResources" -> {
                getDefaultResourcesInfo(tariffId)
            }
            "exchangeResources" -> viewModelScope.launch {
                // Runs straight in viewModelScope. Errors are read from the returned Response
                // instead of a launch helper.
                getExchangeResourcesTariffInfo()
            }
            "adjustTariff" -> {
                getAdjustResourcesTariffInfo()
            }
        }
    }

    /**
     * Types are compared in lower case, so "Voice" and "VOICE" both match. Unknown types are
     * ignored. If a type appears twice, the later entry replaces the holder and value of the
     * earlier one. A null features list leaves the feature stream untouched.
     */
    fun onSetResourceDVO(data: GetResourceAdjustOrExchangeDVO) {
        _resourcesMainDVOLiveData.value = data
        data.features?.let {
            _resourcesFeatureLiveData.value = it
        }
        data.resources?.forEach {
            when (it.type.lowercase()) {
                "voice" -> {
                    minuteValue = it.currentValueV2.toFloat()
                    // Each load creates a new holder with a delta of 0, which drops any delta set
                    // against earlier data.
                    minuteData = AdjustOrExchangeResourceDTO(unitDelta = 0, it.idResource)
                    _resourcesMinuteDVOLiveData.value = it
                }
                "data" -> {
                    internetValue = it.currentValueV2.toFloat()
                    internetData = AdjustOrExchangeResourceDTO(unitDelta = 0, it.idResource)
                    _resourcesInternetDVOLiveData.value = it
                }
                "sms" -> {
                    smsValue = it.currentValueV2.toFloat()
                    smsData = AdjustOrExchangeResourceDTO(unitDelta = 0, it.idResource)
                    _resourcesSMSDVOLiveData.value = it
                }
            }
        }
        // For example, voice 200 and SMS 50 with no data resource on a first load emit
        // Triple(200f, 50f, 0f).
        _initSeekBarLiveData.value = Triple(minuteValue, smsValue, internetValue)
        _stopShimmer.value = true
    }

    /**
     * Stores the delta as given. The action only picks the analytics event, and other action
     * strings store the delta without logging.
     */
    fun setMinuteAmount(action: String, minute: Int) {
        if (!isMinutesGbSmsHandled) {
            if (action == "adjustTariff") {
                tele2Analytics.onSetResourcesSliderMove()
            } else if (action == "exchangeResources") {
                tele2Analytics.onExchangeResourcesSliderMove()
            }
            isMinutesGbSmsHandled = true
        }
        // Before a load has created the holder, this safe call records nothing.
        minuteData?.unitDelta = minute
    }

    fun setGBAmount(action: String, gb: Int) {
        if (!isMinutesGbSmsHandled) {
            if (action == "adjustTariff") {
                tele2Analytics.onSetResourcesSliderMove()
            } else if (action == "exchangeResources") {
                tele2Analytics.onExchangeResourcesSliderMove()
            }
            isMinutesGbSmsHandled = true
        }
        internetData?.unitDelta = gb
    }

    fun setSMSAmount(action: String, sms: Int) {
        if (!isMinutesGbSmsHandled) {
            if (action == "adjustTariff") {
                tele2Analytics.onSetResourcesSliderMove()
            } else if (action == "exchangeResources") {
                tele2Analytics.onExchangeResourcesSliderMove()
            }
            isMinutesGbSmsHandled = true
        }
        smsData?.unitDelta = sms
    }

    /**
     * The phone number is fetched inside the request block. Success posts the response message,
     * which may be null, and then logs "success"; a BaseError is posted to errorMessage and logs
     * "error".
     */
    fun adjustResource() {
        launchWithError({
            resourceAdjustUseCase.execute(Pair(getPhoneNumberUseCase.execute(), getExchangedListData()))
        }, {
            _resultMessage.value = it?.message
            tele2Analytics.onSetResourcesSetClick("success")
        }, { it: BaseError ->
            _errorMessage.value = it
            tele2Analytics.onSetResourcesSetClick("error")
        })
    }

    fun exchangeResource() {
        // Logged before the request, whatever its outcome.
        tele2Analytics.onExchangeResourcesChangeClick()
        launchWithError({
            resourceExchangeUseCase.execute(Pair(getPhoneNumberUseCase.execute(), getExchangedListData()))
        }, {
            // The list is rebuilt from the holders when the success callback runs, not reused from
            // the request.
            tele2Analytics.onExchangeResourcesChangeSuccess(getExchangedListData())
            _resultMessage.value = it?.message
        }, { it: BaseError ->
            _errorMessage.value = it
            tele2Analytics.onExchangeResourcesChangeFailed()
        })
    }

    /**
     * Sends the stored tariffId, the current delta list and true. It uses launch with no error
     * callback, so nothing here posts errorMessage or logs analytics.
     */
    fun changeTariffToChangeAll() {
        launch({
            changeTariffChangeAllUseCase.execute(Triple(tariffId, getExchangedListData(), true))
        }, {
            _resultMessage.value = it?.message
        })
    }

    /**
     * Other actions, such as applyResources, log nothing.
     */
    fun onCancelClicked(action: String) {
        when (action) {
            "exchangeResources" -> {
                tele2Analytics.onExchangeResourcesCancelClick()
            }
            "adjustTariff" -> {
                tele2Analytics.onSetResourcesCancelClick()
            }
        }
    }

    // Collects the adjusted resources in the order sms, internet, minutes
    private fun getExchangedListData(): List<AdjustOrExchangeResourceDTO> {
        // The list holds the same holder objects the setters change, so it carries their current
        // deltas. For example, with SMS and data loaded but no voice, it is [sms, internet]. With
        // nothing loaded, it is empty.
        val list = mutableListOf<AdjustOrExchangeResourceDTO>()
        smsData?.let {
            list.add(it)
        }
        internetData?.let {
            list.add(it)
        }
        minuteData?.let {
            list.add(it)
        }
        return list
    }

    private suspend fun getExchangeResourcesTariffInfo() {
        val response = exchangeResourceInfoRepository.execute(getPhoneNumberUseCase.execute())
        // A Response that is neither Success nor Failure falls through both branches, so no error
        // is posted and the shimmer keeps running.
        if (response is Response.Success) {
            onSetResourceDVO(
                resourceExchangeDVOMapper.map(response.data)
            )
        } else if (response is Response.Failure) {
            _errorMessage.value = BaseError(message = response.data.message)
            // Stops the shimmer on failure too, because onSetResourceDVO, which normally does
            // this, is not reached.
            _stopShimmer.value = true
        }
    }

    private fun getDefaultResourcesInfo(tariffId: String) {
        launch({
            getDefaultResourceInfoUseCase.execute(tariffId)
        }, {
            // The non-null assertion throws if the use case gives a null result.
            generateValuesByData(it!!)
        }, loadingType = LoadingType.NONE)
    }

    private fun getAdjustResourcesTariffInfo() {
        launch({
            getAdjustResourceInfoUseCase.execute(getPhoneNumberUseCase.execute())
        }, {
            // Same handling as the default loader; only the request differs, keyed by phone number
            // instead of tariffId.
            generateValuesByData(it!!)
        }, loadingType = LoadingType.NONE)
    }

    /**
     * Mirrors onSetResourceDVO but publishes the raw DTOs on their own streams. It reads features
     * and resources without null checks and turns each feature into a TariffFeatureDVO that keeps
     * only title and icon.
     */
    private fun generateValuesByData(data: GetResourceAdjustOrExchangeResponseDTO) {
        _resourcesMainDataLiveData.value = data

        _resourcesFeatureLiveData.value = data.features.map {
            TariffFeatureDVO(it.title, it.icon)
        }
        data.resources.forEach {
            when (it.type.lowercase()) {
                "voice" -> {
                    minuteValue = it.currentValueV2.toFloat()
                    // Resets the voice delta to 0 for the freshly loaded resource, as in
                    // onSetResourceDVO.
                    minuteData = AdjustOrExchangeResourceDTO(unitDelta = 0, it.idResource)
                    _resourcesMinuteLiveData.value = it
                }
                "data" -> {
                    internetValue = it.currentValueV2.toFloat()
                    internetData = AdjustOrExchangeResourceDTO(unitDelta = 0, it.idResource)
                    _resourcesInternetLiveData.value = it
                }
                "sms" -> {
                    smsValue = it.currentValueV2.toFloat()
                    smsData = AdjustOrExchangeResourceDTO(unitDelta = 0, it.idResource)
                    _resourcesSMSLiveData.value = it
                }
            }
        }

        // Uses the same minutes, SMS, internet order as onSetResourceDVO, so both paths place the
        // sliders the same way.
        _initSeekBarLiveData.value = Triple(minuteValue, smsValue, internetValue)
        _stopShimmer.value = true
    }
}
