/*
 * Builds the navigation action to the exchange result screen, which takes no arguments. The
 * private constructor makes the companion function the only way in.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.lanvifen.lifestyle.R

class ResourcePreviewFragmentDirections private constructor() {
  companion object {
    fun fromResourceExchangeFragmentToResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.from_resourceExchangeFragment_to_result_fragment)
  }
}
