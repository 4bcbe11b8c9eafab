/*
 * Supplies the Pimmer reactions of an agreements screen. An error is logged as an error-screen
 * event. A click whose action matches the Pimmer status code logs a go-to-shop event and opens the
 * route resolver with the stored deeplink. Analytics and navigation come from Koin. Only the
 * deeplink goes into a parcel, and CREATOR rebuilds the behavior from it.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.agreements

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavController
import kz.lanvifen.agreements.api.domain.model.StatusCode
import kz.lanvifen.agreements.api.presentation.feature.agreements.behavior.AgreementsBehavior
import kz.lanvifen.pimmer.api.domain.analytics.PimmerAnalytics
import kz.lanvifen.pimmer.impl.presentation.navigation.PimmerNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DefaultPimmerAgreementsBehavior(
    private val pimmerSdkDeeplink: String?
) : AgreementsBehavior, KoinComponent {

    private val pimmerAnalytics: PimmerAnalytics by inject()

    // Resolved lazily, so navController must be assigned before first access
    private val navigation: PimmerNavigation by inject {
        parametersOf(navController)
    }

    private lateinit var navController: NavController

    override val statusCode: StatusCode
        get() = StatusCode.Pimmer

    override fun handleError() {
        pimmerAnalytics.deliveryCategoryErrorScreenView()
    }

    override fun buttonClicked(navController: NavController, action: String) {
        // Any other action is ignored, with no event and no navigation.
        if (action == statusCode.value) {
            pimmerAnalytics.mainGotoShopClick()
            // Navigation is resolved only once, so later clicks update this field but keep the
            // navigation built from the first controller.
            this.navController = navController
            navigation.openRouteResolver(pimmerSdkDeeplink)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pimmerSdkDeeplink)
    }

    class Creator : Parcelable.Creator<DefaultPimmerAgreementsBehavior> {
        override fun createFromParcel(parcel: Parcel): DefaultPimmerAgreementsBehavior =
            DefaultPimmerAgreementsBehavior(parcel.readString())

        override fun newArray(size: Int): Array<DefaultPimmerAgreementsBehavior?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
