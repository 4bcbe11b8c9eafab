/*
 * Adapts a city repository to a generic city chooser: repository City models become CityDvo items,
 * and clicks are recorded in analytics and saved as the selected city. getCities keeps the domain
 * list so that onButtonClicked can map a clicked CityDvo back to its City by id. buttonClicked
 * then stores the NavController and opens store choice. Navigation is injected lazily with that
 * controller, so it must be set before navigation is first read. Parceling writes one int and
 * rebuilds a fresh instance, so cached cities do not survive a parcel round trip.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.city

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import kz.lanvifen.chooser.city.api.presentation.feature.city.CityChooseEffect
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo
import kz.lanvifen.chooser.city.api.presentation.feature.city.behavior.ChooserCityBehavior
import kz.lanvifen.pimmer.api.domain.analytics.PimmerAnalytics
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.pimmer.impl.presentation.navigation.PimmerNavigation
import kz.zalvafen.core.domain.resource.ResourceManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PimmerChooserCityBehavior() : ChooserCityBehavior, KoinComponent {

    private val pimmerRepository: PimmerRepository by inject()

    private val pimmerAnalytics: PimmerAnalytics by inject()

    private val resourceManager: ResourceManager by inject()

    private lateinit var navController: NavController

    // Resolved on first use, so navController has to be set before that
    private val navigation: PimmerNavigation by inject { parametersOf(navController) }

    /**
     * Null until getCities succeeds; while it is null or lacks the clicked id, onButtonClicked
     * does nothing.
     */
    private var cities: List<City>? = null

    /**
     * Caches the full domain list before mapping, since only id and name reach the chooser.
     */
    override suspend fun getCities(): List<CityDvo> {
        return pimmerRepository.getCityList().also {
            cities = it
        }
            .map {
                CityDvo(id = it.id, name = it.name)
            }
    }

    override suspend fun getSelectedCity(): CityDvo? {
        return pimmerRepository.getSelectedCity()?.let {
            CityDvo(id = it.id, name = it.name)
        }
    }

    override suspend fun handleError(): CityChooseEffect {
        pimmerAnalytics.deliveryCategoryErrorScreenView()
        return CityChooseEffect.OpenErrorScreen
    }

    override suspend fun getSubtitle(): String? {
        return resourceManager.getString(R.string.to_see_nearby_stores)
    }

    override suspend fun onButtonClicked(cityDvo: CityDvo) {
        // Matches by id only; with duplicate ids such as [3, 3], firstOrNull picks the earlier
        // entry.
        cities?.firstOrNull { it.id == cityDvo.id }?.let {
            pimmerAnalytics.deliveryCategoryCityNameClick(it.code)
            pimmerRepository.setSelectedCity(it)
        }
    }

    override fun buttonClicked(navController: NavController, cityDvo: CityDvo) {
        // Assigned before navigation is read because its lazy injection passes this controller;
        // once resolved, navigation keeps the first controller on later calls.
        this.navController = navController
        navigation.openStoreChoose(null)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int and discards it, which keeps the parcel's writes and
        // reads in step.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PimmerChooserCityBehavior> {
            override fun createFromParcel(parcel: Parcel): PimmerChooserCityBehavior {
                parcel.readInt()
                // Injected fields resolve again on first use, and cities and navController start
                // unset.
                return PimmerChooserCityBehavior()
            }

            override fun newArray(size: Int): Array<PimmerChooserCityBehavior?> {
                return arrayOfNulls(size)
            }
        }
    }
}
