/*
 * Keeps the country handed in by the dialog and, when navigation is requested, posts a map that
 * wraps that country in a RoamingFormLauncher to showActivity observers. The country must be set
 * before navigation is requested.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.dialogs

import android.os.Parcelable

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.roaming.impl.presentation.model.CountryDVO
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher

class RoamingBottomDialogViewModel : CoreLaunchViewModel() {

    /**
     * Must be set through onSetRoamingCountryData before onNavigateToRoaming runs, or reading it
     * throws.
     */
    private lateinit var countryDVO: CountryDVO

    private val _showActivity = SingleLiveEvent<HashMap<String, Parcelable>>()
    val showActivity: LiveData<HashMap<String, Parcelable>> get() = _showActivity

    fun onSetRoamingCountryData(countryDVO: CountryDVO) {
        this.countryDVO = countryDVO
    }

    fun onNavigateToRoaming() {
        val data = RoamingFormLauncher(countryDVO)
        // The map carries exactly one entry, under the key "launcher".
        _showActivity.postValue(hashMapOf("launcher" to data))
    }
}
