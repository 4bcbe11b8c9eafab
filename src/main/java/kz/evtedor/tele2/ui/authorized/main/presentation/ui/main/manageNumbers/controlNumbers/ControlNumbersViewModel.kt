/*
 * Backs the managed-numbers screen: onViewCreated loads the attached accounts, and checkList
 * publishes them as a List<Any> together with a flag saying whether the list is empty.
 * deleteAccount removes one account and then calls getAccounts again, so the list is refreshed
 * after each successful deletion.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.controlNumbers

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManagedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ManageNumbersUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class ControlNumbersViewModel(
    private val controlNumbersUseCase: ManageNumbersUseCase,
    private val deleteNumberUseCase: DeleteNumberUseCase
) : CoreLaunchViewModel() {

    private val _phonesList = SingleLiveEvent<List<Any>>()
    val phonesList: LiveData<List<Any>> get() = _phonesList

    private val _isEmptyList = SingleLiveEvent<Boolean>()
    val isEmptyList: LiveData<Boolean> get() = _isEmptyList

    fun onViewCreated() {
        getAccounts()
        "managingNumbers".sendAnalyticalSimpleEvent(javaClass.simpleName)
    }

    /** Get full list of attached accounts from API **/
    private fun getAccounts() {
        // A null response leaves both the list and the empty flag unchanged.
        launch(
            block = { controlNumbersUseCase.execute(Unit) },
            result = { it?.let { checkList(it) } }
        )
    }

    /** Delete managed account via API and reload the list **/
    fun deleteAccount(item: ManagedNumbersAccountDTO) {
        // A null bindId is sent as an empty string. After success the list is reloaded whether or
        // not the response has a message.
        launch(
            block = { deleteNumberUseCase.execute(item.bindId?.toString() ?: "") },
            result = {
                it?.message?.let(::showSuccessMessage)
                getAccounts()
            }
        )
    }

    /** Publish obtained list and whether it is empty **/
    private fun checkList(accounts: List<ManagedNumbersAccountDTO>) {
        // The accounts are copied into a List<Any>, and isEmptyList is set before phonesList.
        val list = mutableListOf<Any>()
        list.addAll(accounts)
        _isEmptyList.value = list.isEmpty()
        _phonesList.value = list
    }
}
