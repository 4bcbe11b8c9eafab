/*
 * Holds the pending choice and emits it only when the select button is clicked, so row taps alone
 * never end the dialog.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.zalvafen.finance.presentation.model.PickItemUi

class PickItemViewModel : ViewModel() {

    private var selectedItem : PickItemUi? = null

    private val _selectedPickItem = MutableLiveData<PickItemUi>()
    val selectedPickItem: LiveData<PickItemUi> = _selectedPickItem

    fun onLaunch(selectedItem: PickItemUi?) {
        this.selectedItem = selectedItem
    }

    fun onItemSelected(item: PickItemUi) {
        selectedItem = item
    }

    fun onSelectBtnClick() {
        // With no selection the return skips the assignment, so nothing is emitted.
        _selectedPickItem.value = selectedItem ?: return
    }
}
