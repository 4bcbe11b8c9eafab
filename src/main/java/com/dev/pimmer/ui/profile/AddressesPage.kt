/*
 * Shows the delivery addresses and swaps in the address form within the same page layout. showList
 * and edit replace the page's children. The enabled flag of backFromForm marks the form as open.
 * While it is set, the observer of the view model's state draws nothing. The view model is scoped
 * to the activity, so it outlives this page object.
 */
package com.dev.pimmer.ui.profile

import app.base.ViewModelFactory
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.addresses.AddressesViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.utils.network.Status

/**
 * The delivery addresses: a search over them, each with its default mark and its ways to be made
 * the default, moved up, deleted or (a tap) edited, and the add. The form opens in the page's
 * place; back or a save returns to the list.
 */
class AddressesPage(private val activity: FragmentActivity, container: LinearLayout) {

    private val addresses = ViewModelProvider(activity, ViewModelFactory())[AddressesViewModel::class.java]
    private val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val search = EditText(activity).apply {
        hint = activity.getString(R.string.pim_common_search)
        setSingleLine()
    }

    /**
     * It is disabled until a form opens. It is registered through addSectionBack, so Back reaches
     * it only while the section is uncovered.
     */
    private val backFromForm = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showList()
    }

    init {
        container.addView(page)
        activity.addSectionBack(backFromForm)
        // Only typing searches. A change made while the field lacks focus is ignored.
        search.doAfterTextChanged { if (search.hasFocus()) addresses.search(it?.toString().orEmpty()) }
        addresses.state.observe(activity) { result ->
            if (backFromForm.isEnabled) return@observe
            addresses.listed(result)
            list.removeAllViews()
            // A LOADING or ERROR state replaces the list with one line. A result whose data is not
            // a list triggers a fresh load, and that load's result is what gets drawn.
            when {
                result.status == Status.LOADING -> list.addView(row(activity.getString(R.string.pim_common_loading)))
                result.status == Status.ERROR -> list.addView(row(activity.getString(R.string.pim_common_error)))
                // A default set or an address deleted: the list as it is now.
                result.data !is List<*> -> addresses.load()
                else -> show(addresses.addresses)
            }
        }
        // This runs after the observer is attached, so the first load is drawn.
        showList()
    }

    private fun showList() {
        backFromForm.isEnabled = false
        page.removeAllViews()
        page.addView(search)
        page.addView(list)
        page.addView(row(activity.getString(R.string.pim_address_add)) { edit(DeliveryAddress()) })
        // The list loads every time it is shown, so a saved form's changes appear on return.
        addresses.load()
    }

    private fun show(shown: List<DeliveryAddress>) {
        if (shown.isEmpty()) list.addView(row(activity.getString(R.string.pim_address_none)))
        shown.forEach { address ->
            val line = listOf(address.addressName, "${address.street} ${address.house}".trim(), address.cityName).filter { it.isNotBlank() }.joinToString(", ")
            list.addView(row(if (address.main) activity.getString(R.string.pim_address_default, line) else line) { edit(address) })
            // Only an address that is not the default offers to become it.
            if (!address.main) list.addView(row(activity.getString(R.string.pim_address_make_default)) { addresses.makeDefault(address) })
            list.addView(row(activity.getString(R.string.pim_address_move_up)) { addresses.moveUp(address) })
            list.addView(row(activity.getString(R.string.pim_address_delete)) { addresses.delete(address) })
        }
    }

    private fun edit(address: DeliveryAddress) {
        backFromForm.isEnabled = true
        page.removeAllViews()
        // The form draws into this page's layout and calls showList once its save goes through.
        EditAddressPage(activity, page, address, ::showList)
    }

    private fun row(text: String, onClick: (() -> Unit)? = null) = TextView(activity).apply {
        this.text = text
        onClick?.let { click -> setOnClickListener { click() } }
    }
}
