/*
 * Passes the use cases straight to CoreLaunchViewModel and keeps the Application for
 * getApplication.
 */
package kz.lanvifen.deprecated.core_application.presentation.viewModel

import android.app.Application
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutine

/**
 * A CoreLaunchViewModel that holds the Application, as AndroidViewModel does.
 */
abstract class CoreAndroidLaunchViewModel(
    private val application: Application,
    vararg useCases: CoreCoroutine
) : CoreLaunchViewModel(*useCases) {

    /**
     * T is not checked here, so asking for the wrong subclass fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
