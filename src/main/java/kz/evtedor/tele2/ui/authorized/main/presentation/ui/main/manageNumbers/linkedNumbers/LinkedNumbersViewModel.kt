/*
 * Loads the linked accounts through a use case, adds an add-number button item at the end and
 * publishes the mixed list and an empty flag as one-shot events. Menu picks and add-button taps
 * emit their own events, which the screen turns into rename, delete, add-number or limit dialogs.
 * Deleting calls the delete use case and then loads the accounts again, so the list reflects the
 * state after the change.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.linkedNumbers

import android.app.Application
import androidx.lifecycle.LiveData
import java.lang.ref.WeakReference
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.LinkedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.UILinkedNumbersButton
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.LinkedNumbersUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.data.UILinkedNumbersData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.LinkedNumbersActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.UILinkedNumberMenu
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class LinkedNumbersViewModel(private val linkedNumbersUseCase: LinkedNumbersUseCase,
                             private val deleteNumberUseCase: DeleteNumberUseCase,
                             application: Application
) : CoreLaunchViewModel() {

    companion object {
        private const val MIN_LIST_SIZE = 1
    }

    private val _phonesList = SingleLiveEvent<List<Any>>()
    private val _isEmptyList = SingleLiveEvent<Boolean>()

    private val _renameDialog = SingleLiveEvent<LinkedNumbersAccountDTO>()
    private val _deleteDialog = SingleLiveEvent<LinkedNumbersAccountDTO>()
    private val _openAddPhoneNumber = SingleLiveEvent<Unit>()
    private val _showAddPhoneLimit = SingleLiveEvent<Unit>()
    /**
     * Holds only a weak reference to the application context, and its data is cleared in onCleared
     * when the view model is destroyed.
     */
    private val phoneNumbersListData = UILinkedNumbersData(WeakReference(application.applicationContext))

    val phonesList: LiveData<List<Any>> get() = _phonesList
    val isEmptyList: LiveData<Boolean> get() = _isEmptyList
    val renameDialog: LiveData<LinkedNumbersAccountDTO> get() = _renameDialog
    val deleteDialog: LiveData<LinkedNumbersAccountDTO> get() = _deleteDialog
    val openAddPhoneNumber: LiveData<Unit> get() = _openAddPhoneNumber
    val showAddPhoneLimit: LiveData<Unit> get() = _showAddPhoneLimit

    /**
     * Loads the accounts and logs a screen-open analytics event each time the view is created.
     */
    fun onViewCreated() {
        getAccounts()
        sendAnalyticalSimpleEvent("managedNumbers", javaClass.simpleName)
    }

    fun onAddPhoneClicked() {
        // Only account items are counted, so the trailing button is left out: with 10 accounts the
        // limit event fires, with 9 the add screen opens, and a list not yet loaded counts as 0.
        if (_phonesList.value?.filterIsInstance<LinkedNumbersAccountDTO>()?.size ?: 0 >= 10) _showAddPhoneLimit.value = Unit
        else _openAddPhoneNumber.value = Unit
    }

    /**
     * The success message is shown only when both the response and its message are non-null, but
     * the list is reloaded whenever a result arrives; a missing bindId is sent as an empty string.
     */
    fun deleteAccount(item: LinkedNumbersAccountDTO) {
        launch({
            deleteNumberUseCase.execute(item.bindId ?: "")
        }, result = { response ->
            response?.let { response.message?.let { message -> showSuccessMessage(message) } }
            getAccounts()
        })
    }

    fun getMenuList() = phoneNumbersListData.getMenuList()

    fun controlMenuAction(it: UILinkedNumberMenu, data: LinkedNumbersAccountDTO) {
        when (it.action) {
            LinkedNumbersActionType.RENAME -> _renameDialog.value = data
            LinkedNumbersActionType.DELETE -> _deleteDialog.value = data
        }
    }

    private fun getAccounts() {
        launch(
                {
                    linkedNumbersUseCase.execute(Unit)
                }, result = { accounts ->
            accounts?.let {
                val list = arrayListOf<Any>()
                list.addAll(it)
                // The button must stay last, since checkList treats a one-item list as having no
                // accounts; a null result leaves both events unchanged.
                list.add(UILinkedNumbersButton())
                checkList(list)
            }
        })
    }

    // The list always ends with the add-number button, so a single item means no linked numbers
    private fun checkList(list: ArrayList<Any>) {
        _isEmptyList.value = list.isEmpty() || list.size == MIN_LIST_SIZE
        _phonesList.value = list
    }

    override fun onCleared() {
        super.onCleared()

        phoneNumbersListData.clear()
    }

}
