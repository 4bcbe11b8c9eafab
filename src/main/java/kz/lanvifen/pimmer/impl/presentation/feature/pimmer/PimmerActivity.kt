/*
 * Hosts the PimStore catalog screen, copying the navigation bar color onto the status bar and
 * choosing status bar icon contrast from the night mode. It also supplies the catalog's icon and
 * title from this module's resources.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.pimmer

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.dev.pimmer.ui.PimStoreActivity

import kz.lanvifen.pimmer.impl.R

internal class PimmerActivity : PimStoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            // Runs after super.onCreate, so whatever navigation bar color the base class has set
            // by then is what gets copied.
            statusBarColor = navigationBarColor
            val insetsController = WindowCompat.getInsetsController(window, decorView)
            // True only when the night bits equal UI_MODE_NIGHT_NO; UI_MODE_NIGHT_YES and
            // UI_MODE_NIGHT_UNDEFINED both give false.
            insetsController.isAppearanceLightStatusBars =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO
        }
    }

    override fun getCatalogIcon(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_tele2)
    }

    override fun getCatalogTitle(): String {
        return getString(R.string.tele2)
    }
}
