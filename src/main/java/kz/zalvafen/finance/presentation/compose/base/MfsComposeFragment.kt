/*
 * Base Compose fragment that renders its content inside the theme from an injected
 * MfsThemeProvider.
 */
package kz.zalvafen.finance.presentation.compose.base

import androidx.compose.runtime.Composable
import kz.zalvafen.core.ui.compose.base.BaseComposeFragment
import kz.zalvafen.finance.presentation.MfsThemeProvider
import org.koin.android.ext.android.inject

abstract class MfsComposeFragment : BaseComposeFragment() {

    /**
     * Koin's inject is lazy, so the provider is resolved on the first AppTheme call.
     */
    private val mfsThemeProvider by inject<MfsThemeProvider>()

    @Composable
    override fun AppTheme(content: @Composable () -> Unit) {
        mfsThemeProvider.ComposeTheme(content)
    }
}
