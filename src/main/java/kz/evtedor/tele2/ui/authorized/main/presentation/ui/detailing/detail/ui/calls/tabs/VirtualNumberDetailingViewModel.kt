/*
 * Loads a detailing list for the phone number and period taken from screen arguments, and
 * publishes it with virtual-number info through one-shot LiveData events. It can also re-filter
 * that list to hide chargeless items. onRefresh has to run first, because it stores the arguments
 * that plugService later reuses to reload after plugging a service. detailsList keeps the last
 * full list, so the switch always filters from it and never from an earlier filtered result.
 * isDataLoaded goes false before each load or filter and true when it finishes.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.InfoVirtualDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingDetailUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesPlugUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model.UIDetailItem
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel

class VirtualNumberDetailingViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getDetailingDetailUseCase: GetDetailingDetailUseCase,
    private val servicesPlugUseCase: SetServicesPlugUseCase,
    application: Application
) : CoreAndroidLaunchViewModel(application, getDetailingDetailUseCase) {

    private var detailingData: DetailingDetailARG? = null

    private val _detailingItemData = SingleLiveEvent<List<Any>>()
    val detailingItemData: LiveData<List<Any>> get() = _detailingItemData
    private val _updateView = SingleLiveEvent<InfoVirtualDTO>()
    val updateView: LiveData<InfoVirtualDTO> get() = _updateView
    private val _isDataLoaded = SingleLiveEvent<Boolean>()
    val isDataLoaded: LiveData<Boolean> get() = _isDataLoaded


    private var detailsList: List<Any> = listOf()

    fun onRefresh(arguments: Bundle) {
        // If the key is missing, nothing loads and detailingData keeps its previous value.
        if (arguments.containsKey("ARG_DETAILING_TYPE_AND_PERIOD")) {
            detailingData = arguments.getParcelable("ARG_DETAILING_TYPE_AND_PERIOD")
            detailingData?.let {
                getDetailingDetail(it.type, it.startPeriod, it.endPeriod)
            }
        }
    }

    fun plugService(serviceId: Long) {
        launch({
            servicesPlugUseCase.execute(serviceId.toString())
        }) {servicePlugDTO ->
            servicePlugDTO?.let {dto ->
                dto.message?.let {
                    showSuccessMessage(it)
                }
            }
            // Reloads with the stored arguments so the list reflects the newly plugged service;
            // nothing reloads if onRefresh never stored any.
            detailingData?.let {
                getDetailingDetail(it.type, it.startPeriod, it.endPeriod)
            }
        }
    }

    /**
     * The request map carries the msisdn from getPhoneNumberUseCase alongside the period; the
     * result arrives in the callback.
     */
    private fun getDetailingDetail(detailType: String, periodStart: String, periodEnd: String) {
        _isDataLoaded.value = false
        getDetailingDetailUseCase.execute(
            mapOf(
                "type" to detailType,
                "periodStart" to periodStart,
                "periodEnd" to periodEnd,
                "msisdn" to getPhoneNumberUseCase.execute()
            )
        ) {
            // The first component is ignored; the second is the item list and the third the
            // virtual-number info.
            val (_, list, virtualInfo) = it
            // Kept unfiltered so the free-services switch can restore or re-filter it.
            detailsList = list
            _detailingItemData.value = detailsList
            _updateView.value = virtualInfo
            _isDataLoaded.value = true
        }
    }

    fun onFreeServicesSwitchChecked(isChecked: Boolean) {
        _isDataLoaded.value = false
        // With an empty list nothing is published; only the loaded flag toggles.
        if (detailsList.isNotEmpty()) {
            if (isChecked)  {
                val newList = mutableListOf<Any>()
                var lastDelimiter: Any? = null
                var used = false
                // Non-UIDetailItem entries act as section delimiters, and a delimiter is dropped
                // when no paid item follows it before the next one. For example, [D1, free, D2,
                // paid] adds D1, skips free, removes D1 at D2 because used is false, then adds D2
                // and paid, giving [D2, paid].
                detailsList.forEach { item ->
                    if (item is UIDetailItem) {
                        if (!item.chargeless) {
                            used = true
                            newList.add(item)
                        }
                    } else {
                        if (!used) {
                            lastDelimiter?.let { ld -> newList.remove(ld) }
                        }
                        newList.add(item)
                        lastDelimiter = item
                        used = false
                    }
                }

                // Handles the last section, which has no following delimiter to trigger the
                // removal.
                if (!used) {
                    lastDelimiter?.let { ld -> newList.remove(ld) }
                }

                _detailingItemData.value = newList
            } else {
                _detailingItemData.value = detailsList
            }
        }
        _isDataLoaded.value = true
    }
}
