/*
 * Builds NavDirections for the actions that leave the resource exchange form. Three factories
 * return argument-free ActionOnlyNavDirections. The limits action carries an availableDate string
 * in its Bundle.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.lanvifen.lifestyle.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class ResourceExchangeFormFragmentDirections private constructor() {
    /**
     * Because this is a data class, two limits directions with the same date compare equal.
     */
    private data class FromResourceExchangeFragmentToLimitsFragment(
        val availableDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.from_resourceExchangeFragment_to_limits_fragment

        /**
         * A new Bundle is built on each read, holding the date under the key availableDate.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
                result.putString("availableDate", this.availableDate)
            return result
        }
    }

    companion object {
        fun fromResourceExchangeFragmentToResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.from_resourceExchangeFragment_to_result_fragment)

        fun fromResourceExchangeFragmentToPreviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.from_resourceExchangeFragment_to_preview_fragment)

        fun fromResourceExchangeFragmentToLimitsFragment(
            availableDate: String
        ): NavDirections = FromResourceExchangeFragmentToLimitsFragment(availableDate)

        fun toChangeTariff(): NavDirections = ActionOnlyNavDirections(R.id.toChangeTariff)
    }
}
