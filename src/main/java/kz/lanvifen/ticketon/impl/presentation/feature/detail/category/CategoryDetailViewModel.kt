/*
 * Checks the launcher's url once, at creation, and publishes it as state only when it is an http
 * or https link to an allowed host. The close action becomes a CloseScreen effect.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

class CategoryDetailViewModel(
    private val launcher: CategoryDetailLauncher,
) : ViewModel(), ScreenController<CategoryDetailAction, CategoryDetailUiState, CategoryDetailEffect> by DefaultScreenController(CategoryDetailUiState()) {

    private val allowedHost = listOf("ticketon.kz", "m.ticketon.kz")

    /**
     * Initialisers run in declaration order, so allowedHost is already set here; placing this
     * block above it would let getData see null.
     */
    init {
        getData()
    }

    override fun action(action: CategoryDetailAction) {
        when (action) {
            is CategoryDetailAction.OnCloseClicked -> closeScreen()
        }
    }

    private fun closeScreen() {
        viewModelScope.launchSafe {
            setEffect(CategoryDetailEffect.CloseScreen)
        }
    }

    private fun getData() {
        // If parsing throws, no state is set and the default stays.
        try {
            with(launcher.routeUrl) {
                val uri = Uri.parse(this@with)
                val scheme = uri.scheme
                val host = uri.host

                // Only pages on the allowed hosts are shown; local files and foreign hosts yield an empty url
                val routeUrl = when {
                    // A url without a scheme, such as "ticketon.kz/a", has a null scheme and so
                    // becomes empty.
                    scheme != "https" && scheme != "http" -> ""
                    host !in allowedHost -> ""
                    else -> this@with
                }

                setState(CategoryDetailUiState(routeUrl))
            }
        } catch (e: Throwable) {
        }
    }


}
