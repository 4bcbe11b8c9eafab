/*
 * Passes roaming state straight through to Preference: the current roaming country and the flag
 * for whether the roaming dialog is showing for the first time. Nothing is cached here.
 */
package kz.evtedor.tele2.common

import kz.evtedor.tele2.common.pref.Preference
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country

class RoamingDataSource(private val pref: Preference) {

    /**
     * Has no backing field, so each read returns whatever pref holds at that moment.
     */
    var currentRoamingCountry: Country
        get() {
            return pref.getRoamingCountry()
        }
        set(value) {
            pref.setRoamingCountry(value)
        }
    
    fun isFirstShowingRoamingDialog(defaultValue: Boolean): Boolean {
        return pref.isFirstShowingRoamingDialog(defaultValue)
    }

    fun setFirstShowingRoamingDialog(value: Boolean) {
        pref.setFirstShowingRoamingDialog(value)
    }
}
