package com.dev.pimmer.ui.profile

import app.base.ViewModelFactory
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.viewmodel.addressedit.EditAddressViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.ui.countries.CitiesFragment
import com.dev.pimmer.ui.countries.CountriesFragment
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.ui.views.PimEditTextView
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The address form: its name, the country and city (chosen on the countries page and its cities),
 * street, house, apartment and comment, saved as a new address or over [address]; once the save goes through, [done] returns to the list; a failed one says so and keeps the form.
 */
class EditAddressPage(
    private val activity: FragmentActivity,
    container: LinearLayout,
    private val address: DeliveryAddress,
    private val done: () -> Unit,
) {

    private val form = ViewModelProvider(activity, ViewModelFactory())[EditAddressViewModel::class.java]

    private val name = field(R.string.pim_address_name, address.addressName)
    private val city = TextView(activity).apply { setOnClickListener { NavigationUtil.getInstance().navigate(CountriesFragment()) } }
    private val street = field(R.string.pim_address_street, address.street)
    private val house = field(R.string.pim_address_house, address.house)
    private val apartment = field(R.string.pim_address_apartment, address.apartment)
    private val comment = field(R.string.pim_address_comment, address.comment)
    private val status = TextView(activity)

    /** Whether this form sent the save being answered (the view model keeps the last one). */
    private var saving = false
    private var waiting: Job? = null

    init {
        form.addressSaved.value = address
        showCity(address)
        // The city chosen on the cities page lands in the form's address.
        activity.supportFragmentManager.setFragmentResultListener(CitiesFragment.CITY_CHOSEN, activity) { _, result ->
            val country = result.getParcelable<CountryModel>(CitiesFragment.COUNTRY)!!
            val draft = (form.addressSaved.value ?: address).copy(
                countryId = country.countryId, countryName = country.countryName, countryCode = country.countryCode,
                cityId = result.getString(CitiesFragment.CITY_ID).orEmpty(), cityName = result.getString(CitiesFragment.CITY_NAME).orEmpty(),
            )
            form.addressSaved.value = draft
            showCity(draft)
        }
        listOf(name, city, street, house, apartment, comment).forEach(container::addView)
        container.addView(Button(activity).apply {
            setText(R.string.pim_account_save)
            setOnClickListener { save() }
        })
        container.addView(status)
        form.saveState.observe(activity) { result ->
            if (saving && result.status == Status.LOADING) status.setText(R.string.pim_common_loading)
            if (saving && result.status == Status.ERROR) { status.setText(R.string.pim_common_error); saving = false; waiting?.cancel() }
        }
    }

    private fun save() {
        saving = true
        // A save that goes through sends the form back to the list.
        waiting = activity.lifecycleScope.launch {
            form.eventFlow.first()
            saving = false
            done()
        }
        val draft = form.addressSaved.value ?: address
        form.save(
            draft.copy(
                addressName = name.text.trim(),
                street = street.text.trim(),
                house = house.text.trim(),
                apartment = apartment.text.trim(),
                comment = comment.text.trim(),
            )
        )
    }

    private fun showCity(address: DeliveryAddress) {
        city.text = if (address.cityName.isBlank()) activity.getString(R.string.pim_address_choose_city)
        else activity.getString(R.string.pim_address_city, address.cityName, address.countryName)
    }

    private fun field(title: Int, value: String) = PimEditTextView(activity).apply {
        this.title = activity.getString(title)
        text = value
    }
}
