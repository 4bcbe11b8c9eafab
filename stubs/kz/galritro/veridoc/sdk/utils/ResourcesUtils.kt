// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
package kz.galritro.veridoc.sdk.utils

import android.content.res.Configuration
import android.content.res.Resources

object ResourcesUtils {
    fun isLandscapeScreenOrientation(resources: Resources): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
