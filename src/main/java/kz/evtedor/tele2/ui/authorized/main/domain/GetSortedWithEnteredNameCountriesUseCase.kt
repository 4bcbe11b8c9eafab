/*
 * Filters a country list by typed text. It keeps, in input order, the countries whose name
 * contains that text, ignoring case, and delivers them through a callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetSortedWithEnteredNameCountriesUseCase :
        CoreLaunchUseCase<Pair<String, List<Country>>, ArrayList<Any>>() {

    /**
     * This same list is cleared and refilled on every call, so a result handed out earlier changes
     * the next time execute runs.
     */
    private var tempList = arrayListOf<Any>()

    override fun execute(param: Pair<String, List<Country>>, result: (ArrayList<Any>) -> Unit) {
        val enteredWord = param.first
        val list = param.second
        tempList.clear()
        // Empty text skips filtering and returns a copy of the whole input list.
        if (enteredWord.isEmpty()) {
            tempList.addAll(list)
            return result(tempList)
        }
        list.forEach { item ->
            if (item.name.contains(enteredWord, true)) {
                tempList.add(item)
            }
        }
        return result(tempList)
    }

}
